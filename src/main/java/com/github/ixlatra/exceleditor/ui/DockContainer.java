package com.github.ixlatra.exceleditor.ui;

import javax.swing.JComponent;

/**
 * The view's tool window as a place for docked contents.
 */
public class DockContainer implements com.intellij.ui.docking.DockContainer {
    private final ExcelEditorView view;

    public DockContainer(ExcelEditorView view) {
        this.view = view;
    }

    @Override
    public JComponent getContainerComponent() {
        return view.getToolWindow().getComponent();
    }
}
