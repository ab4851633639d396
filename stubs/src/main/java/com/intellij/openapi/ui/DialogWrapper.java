// Stand-in for the IntelliJ Platform (the host): a dialog with a center panel and a row of buttons, on a JDialog.
package com.intellij.openapi.ui;

import com.intellij.openapi.project.Project;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

public abstract class DialogWrapper {
    public static final int OK_EXIT_CODE = 0;
    public static final int CANCEL_EXIT_CODE = 1;

    private final JDialog dialog = new JDialog();
    private int exitCode = CANCEL_EXIT_CODE;

    /**
     * The project is ignored in this stub; the platform uses it to pick the dialog's parent
     * window.
     */
    protected DialogWrapper(Project project) {
        dialog.setModal(true);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    }

    protected abstract JComponent createCenterPanel();

    /** The dialog's buttons. */
    protected abstract Action[] createActions();

    /** Builds the dialog from the center panel and the actions, each action a button, the first the default. */
    protected void init() {
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        for (Action action : createActions()) {
            JButton button = new JButton(action);
            if (buttons.getComponentCount() == 0) {
                dialog.getRootPane().setDefaultButton(button);
            }
            buttons.add(button);
        }
        dialog.getContentPane().add(createCenterPanel(), BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.pack();
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void setModal(boolean modal) {
        dialog.setModal(modal);
    }

    public void setSize(int width, int height) {
        dialog.setSize(width, height);
    }

    /** Shows the dialog; a modal one returns when it is closed. */
    public void show() {
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }

    public Window getWindow() {
        return dialog;
    }

    public int getExitCode() {
        return exitCode;
    }

    public void close(int exitCode) {
        this.exitCode = exitCode;
        dispose();
    }

    public void dispose() {
        dialog.dispose();
    }

    /**
     * A new Cancel action is made on each call here, while the platform returns the same action
     * each time.
     */
    public Action getCancelAction() {
        return new DialogWrapperAction("Cancel") {
            @Override
            protected void doAction(ActionEvent e) {
                close(CANCEL_EXIT_CODE);
            }
        };
    }

    public abstract class DialogWrapperAction extends AbstractAction {
        protected DialogWrapperAction(String name) {
            super(name);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            doAction(e);
        }

        protected abstract void doAction(ActionEvent e);
    }
}
