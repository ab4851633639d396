/*
 * Enables itself from ExcelFileAvailability and, when run, hands the chosen file with a TabState
 * to the project's ExcelEditorView through getOrInitWidget.
 */
package com.github.ixlatra.exceleditor.ui;

import com.github.ixlatra.exceleditor.table.ExcelFileAvailability;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.wm.ToolWindowManager;

/**
 * Opens the selected workbook in the plugin's tool window, or selects its tab where it is open.
 */
public class OpenExcelFileAction extends AnAction {
    @Override
    public void update(AnActionEvent e) {
        // Shown and enabled only where ExcelFileAvailability allows the event's context.
        e.getPresentation().setEnabledAndVisible(ExcelFileAvailability.available(e));
    }

    @Override
    public void actionPerformed(AnActionEvent e) {
        Project project = e.getProject();
        VirtualFile file = e.getData(CommonDataKeys.VIRTUAL_FILE);
        ToolWindowManager.getInstance(project).getToolWindow(ExcelEditorToolWindowFactory.ID).getContentManager();
        TabState tabState = new TabState();
        // The tab is keyed by the full path, so two files with the same name in different folders
        // get separate tabs, each shown by its short name.
        tabState.tabName = file.getPath();
        tabState.displayName = file.getName();
        ExcelEditorView.getInstance(project).getOrInitWidget(tabState, file);
    }
}
