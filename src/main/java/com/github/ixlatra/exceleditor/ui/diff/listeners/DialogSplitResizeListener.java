/*
 * Resets the splitter inside an ExcelDiffDialog's diff panel to an even split whenever a component
 * this listener is attached to is resized.
 */
package com.github.ixlatra.exceleditor.ui.diff.listeners;

import com.github.ixlatra.exceleditor.ui.diff.ExcelDiffDialog;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class DialogSplitResizeListener extends ComponentAdapter {
    final ExcelDiffDialog dialog;
    final ExcelDiffManagerImpl manager;

    DialogSplitResizeListener(ExcelDiffManagerImpl manager, ExcelDiffDialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    // Keeps both sides of the dialog's diff splitter equally sized after a resize.
    @Override
    public void componentResized(ComponentEvent e) {
        // The splitter is fetched again on every event and may be null; in that case the resize is
        // ignored, otherwise 0.5F gives each side half the space.
        if (dialog.getDiffPanel().getSplitter() != null) {
            dialog.getDiffPanel().getSplitter().setProportion(0.5F);
        }
    }
}
