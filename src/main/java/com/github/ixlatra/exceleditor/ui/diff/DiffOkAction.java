/*
 * Button action that disposes its ExcelDiffDialog and then closes it with the OK exit code.
 */
package com.github.ixlatra.exceleditor.ui.diff;

import com.intellij.openapi.ui.DialogWrapper;

import java.awt.event.ActionEvent;

class DiffOkAction extends DialogWrapper.DialogWrapperAction {
    final ExcelDiffDialog dialog;

    DiffOkAction(ExcelDiffDialog dialog, String name) {
        // The qualified super call binds this inner DialogWrapperAction to the given dialog as its
        // enclosing instance.
        dialog.super(name);
        this.dialog = dialog;
    }

    @Override
    protected void doAction(ActionEvent e) {
        dialog.dispose();
        dialog.close(DialogWrapper.OK_EXIT_CODE);
    }
}
