/*
 * Opens a comparison of the first sheet of two files. showDiff builds both sides and has
 * CellNavigator fill them and the shared DiffList. It then wires scroll, selection and click
 * syncing between the sides, and last builds and shows the dialog. The resize listeners and the
 * close listener receive this manager.
 */
package com.github.ixlatra.exceleditor.ui.diff.listeners;

import com.github.ixlatra.exceleditor.navigation.CellNavigator;
import com.github.ixlatra.exceleditor.ui.diff.DiffAction;
import com.github.ixlatra.exceleditor.ui.diff.DiffList;
import com.github.ixlatra.exceleditor.ui.diff.DiffPanel;
import com.github.ixlatra.exceleditor.ui.diff.DiffStatus;
import com.github.ixlatra.exceleditor.ui.diff.ExcelDiffDialog;
import com.github.ixlatra.exceleditor.ui.diff.b.DiffTablePanel;
import com.github.ixlatra.exceleditor.ui.diff.sync.DiffScrollSync;
import com.github.ixlatra.exceleditor.ui.diff.sync.DiffSelectionSync;
import com.github.ixlatra.exceleditor.ui.diff.sync.DiffTableClickListener;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.vfs.VirtualFile;

import java.awt.Window;

/**
 * Compares the first sheets of two workbooks side by side.
 */
public class ExcelDiffManagerImpl {
    private final Project project;

    public ExcelDiffManagerImpl(Project project) {
        this.project = project;
    }

    public ExcelDiffDialog showDiff(VirtualFile leftFile, VirtualFile rightFile) {
        DiffTablePanel left = new DiffTablePanel(leftFile, 0, leftFile.getName(), DiffAction.COPY_TO);
        DiffTablePanel right = new DiffTablePanel(rightFile, 0, rightFile.getName(), DiffAction.COPY_FROM);
        DiffStatus diffStatus = new DiffStatus(leftFile, rightFile);
        // Must run before the dialog is built, because the dialog's constructor selects the first
        // entry of DiffList and sets its buttons from it. The same DiffStatus also goes to the
        // click listener below.
        CellNavigator.refresh(left, (char) 0, (char) 0, 0, right, diffStatus);
        // These objects are built for their side effects; this method keeps no reference to them.
        new DiffScrollSync(left, right);
        new DiffSelectionSync(left, right);
        new DiffTableClickListener(left, right, DiffList.getInstance(), diffStatus);

        DiffPanel diffPanel = new DiffPanel(left, right);
        ExcelDiffDialog dialog = new ExcelDiffDialog(project, diffPanel);
        Window window = dialog.getWindow();
        window.addComponentListener(new DialogSplitResizeListener(this, dialog));
        diffPanel.addComponentListener(new DiffSplitResizeListener(this, dialog));
        // On window close, the dialog is disposed and then closed with the cancel exit code.
        window.addWindowListener(new WindowCloseListener(this, () -> {
            dialog.dispose();
            dialog.close(DialogWrapper.CANCEL_EXIT_CODE);
        }, window));
        dialog.show();
        return dialog;
    }
}
