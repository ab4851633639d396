// Stand-in for the IntelliJ Platform (the host): two components side by side, split at a proportion.
package com.intellij.openapi.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class Splitter extends JPanel {
    private final JSplitPane splitPane;

    public Splitter(boolean vertical, float proportion) {
        super(new BorderLayout());
        splitPane = new JSplitPane(vertical ? JSplitPane.VERTICAL_SPLIT : JSplitPane.HORIZONTAL_SPLIT);
        add(splitPane, BorderLayout.CENTER);
        setProportion(proportion);
    }

    public void setFirstComponent(JComponent component) {
        splitPane.setLeftComponent(component);
    }

    public void setSecondComponent(JComponent component) {
        splitPane.setRightComponent(component);
    }

    public void setProportion(float proportion) {
        splitPane.setResizeWeight(proportion);
        // JSplitPane ignores this call until shown, so before that only the resize weight applies.
        splitPane.setDividerLocation((double) proportion);
    }
}
