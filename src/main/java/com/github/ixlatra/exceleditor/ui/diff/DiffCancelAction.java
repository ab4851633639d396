/*
 * Button action that disposes its ExcelDiffDialog and then closes it with the cancel exit code.
 */
package com.github.ixlatra.exceleditor.ui.diff;

import com.intellij.openapi.ui.DialogWrapper;

import java.awt.event.ActionEvent;

class DiffCancelAction extends DialogWrapper.DialogWrapperAction {
    final ExcelDiffDialog dialog;

    DiffCancelAction(ExcelDiffDialog dialog, String name) {
        // DialogWrapperAction is an inner class of DialogWrapper, so the owning dialog instance
        // must qualify the super call.
        dialog.super(name);
        this.dialog = dialog;
    }

    @Override
    protected void doAction(ActionEvent e) {
        dialog.dispose();
        dialog.close(DialogWrapper.CANCEL_EXIT_CODE);
    }
}
