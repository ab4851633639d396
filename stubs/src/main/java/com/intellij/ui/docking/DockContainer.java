// Stand-in for the IntelliJ Platform (the host): a place that docked contents can go to.
package com.intellij.ui.docking;

import javax.swing.JComponent;

public interface DockContainer {
    JComponent getContainerComponent();
}
