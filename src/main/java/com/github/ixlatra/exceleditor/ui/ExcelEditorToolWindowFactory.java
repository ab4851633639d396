package com.github.ixlatra.exceleditor.ui;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowFactory;
import com.intellij.openapi.wm.ex.ToolWindowEx;

/**
 * Sets up the plugin's tool window, registered in plugin.xml under {@link #ID}.
 */
public class ExcelEditorToolWindowFactory implements ToolWindowFactory {
    public static final String ID = "ExcelEditor";

    @Override
    public void createToolWindowContent(Project project, ToolWindow toolWindow) {
        ExcelEditorView.getInstance(project).initToolWindow((ToolWindowEx) toolWindow);
    }
}
