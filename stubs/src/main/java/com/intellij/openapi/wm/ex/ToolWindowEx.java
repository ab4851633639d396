// Stand-in for the IntelliJ Platform (the host): the IDE's own side of a tool window.
package com.intellij.openapi.wm.ex;

import com.intellij.openapi.wm.ToolWindow;

public interface ToolWindowEx extends ToolWindow {
}
