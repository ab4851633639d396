package com.github.ixlatra.exceleditor.ui;

import com.intellij.openapi.wm.ToolWindow;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;

/**
 * Hands the focus that a tab's panel gains to the component the tool window wants focused.
 */
public class ToolWindowFocusListener extends FocusAdapter {
    private final ToolWindow toolWindow;

    public ToolWindowFocusListener(ToolWindow toolWindow) {
        this.toolWindow = toolWindow;
    }

    @Override
    public void focusGained(FocusEvent e) {
        JComponent component = ExcelEditorView.getComponentToFocus(toolWindow);
        if (component != null) {
            component.requestFocusInWindow();
        }
    }
}
