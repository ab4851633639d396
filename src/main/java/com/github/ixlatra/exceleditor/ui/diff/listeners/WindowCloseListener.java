/*
 * Runs a supplied Runnable when the given window starts closing, then unregisters itself from that
 * window.
 */
package com.github.ixlatra.exceleditor.ui.diff.listeners;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseListener extends WindowAdapter {
    final Runnable onClose;
    final Window window;
    final ExcelDiffManagerImpl manager;
    WindowCloseListener(ExcelDiffManagerImpl manager, Runnable onClose, Window window) {
        this.manager = manager;
        this.onClose = onClose;
        this.window = window;
    }

    // Runs the close callback once, then detaches itself from the window.
    @Override
    public void windowClosing(WindowEvent event) {
        // The callback runs before removal, so if it throws, removal is skipped and the listener
        // stays attached for the next closing event.
        this.onClose.run();
        this.window.removeWindowListener(this);
    }
}
