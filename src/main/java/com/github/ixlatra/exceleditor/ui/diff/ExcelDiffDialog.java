/*
 * Shows a comparison in a non-modal dialog whose toolbar steps through the shared list from
 * DiffList. A single navigator is attached to that list when the dialog is built, and it moves
 * between the entries. Each step selects the entry's cell in both tables, then sets each button's
 * enabled state from the navigator's new position. The constructor selects the first entry itself,
 * so the list must be filled before the dialog is built.
 */
package com.github.ixlatra.exceleditor.ui.diff;

import com.github.ixlatra.exceleditor.text.TextProvider;
import com.github.ixlatra.exceleditor.ui.base.DiffEntry;
import com.github.ixlatra.exceleditor.ui.diff.b.DiffNavigator;
import com.github.ixlatra.exceleditor.ui.diff.b.DiffTablePanel;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.DialogWrapper;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Shows a comparison, with buttons that step through its differences.
 */
public class ExcelDiffDialog extends DialogWrapper implements DiffPanelHolder {
    private final DiffPanel diffPanel;
    /**
     * Runs before the constructor body, so the navigator is attached to whatever the list holds at
     * that moment.
     */
    private final DiffNavigator navigator = DiffNavigator.attach(DiffList.getInstance());
    final JButton previousButton = new JButton(TextProvider.getText("diff.previous"));
    final JButton nextButton = new JButton(TextProvider.getText("diff.next"));

    public ExcelDiffDialog(Project project, DiffPanel diffPanel) {
        super(project);
        this.diffPanel = diffPanel;
        previousButton.addActionListener(e -> select(navigator.previous()));
        nextButton.addActionListener(e -> select(navigator.next()));
        setTitle(TextProvider.getText("diff.title"));
        // Non-modal, so show() returns at once and the caller gets the dialog back while it is
        // still open.
        setModal(false);
        // init() builds the center panel through createCenterPanel, so diffPanel and both buttons
        // must be set before this call.
        init();
        setSize(1000, 600);
        DiffList diffList = DiffList.getInstance();
        // With no differences nothing is selected, but select(null) still sets the buttons, and
        // next stays disabled.
        select(diffList.isEmpty() ? null : diffList.get(0));
    }

    @Override
    public DiffPanel getDiffPanel() {
        return diffPanel;
    }

    @Override
    protected JComponent createCenterPanel() {
        JPanel toolbar = new JPanel(new FlowLayout(FlowLayout.LEFT));
        toolbar.add(previousButton);
        toolbar.add(nextButton);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(toolbar, BorderLayout.NORTH);
        panel.add(diffPanel, BorderLayout.CENTER);
        return panel;
    }

    @Override
    protected Action[] createActions() {
        return new Action[]{new DiffOkAction(this, TextProvider.getText("button.ok")), new DiffCancelAction(this, TextProvider.getText("button.cancel"))};
    }

    /** Selects and scrolls to the entry's cell on both sides, and enables the steps left to take. */
    private void select(DiffEntry entry) {
        if (entry != null) {
            for (DiffTablePanel side : new DiffTablePanel[]{diffPanel.getLeft(), diffPanel.getRight()}) {
                side.getTablePanel().getTable().changeSelection(entry.getRow(), entry.getColumn(), false, false);
            }
        }
        previousButton.setEnabled(!navigator.isFirst());
        nextButton.setEnabled(!DiffList.getInstance().isEmpty() && !navigator.isLast());
    }
}
