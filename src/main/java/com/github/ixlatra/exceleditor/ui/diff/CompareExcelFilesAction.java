/*
 * Offers a side-by-side comparison when exactly two files are selected, and hands them in the
 * order of the selection array to ExcelDiffManagerImpl.showDiff.
 */
package com.github.ixlatra.exceleditor.ui.diff;

import com.github.ixlatra.exceleditor.table.SupportedExtensions;
import com.github.ixlatra.exceleditor.ui.diff.listeners.ExcelDiffManagerImpl;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.vfs.VirtualFile;

/**
 * Compares the two selected workbooks side by side.
 */
public class CompareExcelFilesAction extends AnAction {
    @Override
    public void update(AnActionEvent e) {
        VirtualFile[] files = e.getData(CommonDataKeys.VIRTUAL_FILE_ARRAY);
        // Both extensions are checked case-insensitively through SupportedExtensions, so
        // "Book.XLSX" with "old.xls" qualifies, while one file or three hides the action.
        e.getPresentation().setEnabledAndVisible(files != null && files.length == 2
                && SupportedExtensions.isSupported(files[0].getExtension())
                && SupportedExtensions.isSupported(files[1].getExtension()));
    }

    @Override
    public void actionPerformed(AnActionEvent e) {
        VirtualFile[] files = e.getData(CommonDataKeys.VIRTUAL_FILE_ARRAY);
        new ExcelDiffManagerImpl(e.getProject()).showDiff(files[0], files[1]);
    }
}
