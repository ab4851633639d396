package com.github.ixlatra.exceleditor.ui;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.wm.ToolWindow;

/**
 * Application service that keeps the project and tool window the view was set up with.
 */
public class DefaultExcelReaderRunnerFactory {
    private Project project;
    private ToolWindow toolWindow;

    public void create(Project project) {
        this.project = project;
    }

    public void initToolWindow(ToolWindow toolWindow) {
        this.toolWindow = toolWindow;
    }
}
