package com.github.ixlatra.exceleditor.ui;

import com.intellij.ide.util.PropertiesComponent;
import com.intellij.openapi.wm.ToolWindow;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Holds a file's component in its tab of the tool window.
 */
public class ExcelPanel extends JPanel {
    public ExcelPanel(PropertiesComponent properties, int unusedHigh, ToolWindow toolWindow, char unusedMid, int unusedLow) {
        super(new BorderLayout());
    }

    public void setContent(JComponent content) {
        removeAll();
        add(content, BorderLayout.CENTER);
        revalidate();
    }

    /** Lets the panel take the focus, which its focus listener hands on. */
    public void initialize(char unusedHigh, int unusedMid, char unusedLow) {
        setFocusable(true);
    }
}
