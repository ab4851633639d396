// Stand-in for the IntelliJ Platform (the host): a tool window of the IDE's frame.
package com.intellij.openapi.wm;

import com.intellij.openapi.Disposable;
import com.intellij.ui.content.ContentManager;

import javax.swing.JComponent;

public interface ToolWindow {
    String getId();

    /** The tool window's contents; the first call runs the factory registered for its id. */
    ContentManager getContentManager();

    JComponent getComponent();

    Disposable getDisposable();

    void show();

    boolean isVisible();

    boolean isActive();

    /** Shows and activates the tool window, then runs the runnable. */
    void activate(Runnable runnable, boolean autoFocusContents, boolean forced);
}
