/*
 * Asks for a cell reference in a small dialog with a label and a ten-column text field. Its OK
 * button is a GotoCellAction built with this dialog, placed next to the standard cancel action.
 * onCellSelected hands keyboard focus back to the table.
 */
package com.github.ixlatra.exceleditor.ui.support;

import com.github.ixlatra.exceleditor.text.TextProvider;
import com.intellij.openapi.ui.DialogWrapper;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Asks for a cell as "row:column" and selects it in the table.
 */
public class MyCellDialog extends DialogWrapper {
    final JTable table;
    final JTextField textField = new JTextField(10);

    public MyCellDialog(JTable table) {
        // No project is passed, so the dialog is not tied to one.
        super(null);
        this.table = table;
        setTitle(TextProvider.getText("goto.cell.title"));
        init();
    }

    @Override
    protected JComponent createCenterPanel() {
        JPanel panel = new JPanel(new BorderLayout(8, 0));
        panel.add(new JLabel(TextProvider.getText("goto.cell.label")), BorderLayout.WEST);
        panel.add(textField, BorderLayout.CENTER);
        return panel;
    }

    @Override
    protected Action[] createActions() {
        return new Action[]{new GotoCellAction(this, TextProvider.getText("button.ok")), getCancelAction()};
    }

    void onCellSelected() {
        table.requestFocusInWindow();
    }
}
