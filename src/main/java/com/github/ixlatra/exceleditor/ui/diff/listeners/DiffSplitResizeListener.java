/*
 * Resets the splitter of the diff panel held by a DiffPanelHolder to an even split whenever a
 * component this listener is attached to is resized.
 */
package com.github.ixlatra.exceleditor.ui.diff.listeners;

import com.github.ixlatra.exceleditor.ui.diff.DiffPanelHolder;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class DiffSplitResizeListener extends ComponentAdapter {
    final DiffPanelHolder splitHolder;
    final ExcelDiffManagerImpl manager;

    DiffSplitResizeListener(ExcelDiffManagerImpl manager, DiffPanelHolder splitHolder) {
        this.manager = manager;
        this.splitHolder = splitHolder;
    }

    // Keeps both sides of the diff splitter equally sized after a resize.
    @Override
    public void componentResized(ComponentEvent e) {
        // The holder's panel may have no splitter yet; a null splitter means the event is ignored,
        // otherwise 0.5F gives each pane half the space.
        if (splitHolder.getDiffPanel().getSplitter() != null) {
            splitHolder.getDiffPanel().getSplitter().setProportion(0.5F);
        }
    }
}
