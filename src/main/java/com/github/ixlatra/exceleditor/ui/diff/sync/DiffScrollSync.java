/*
 * Ties the scroll bars of the left and right main tables to the vertical bars of the two diff
 * tables. All four views scroll to the same vertical value, and the two main tables also share a
 * horizontal value. One listener is registered on six bars; the diff panes' horizontal bars are
 * not among them.
 */
package com.github.ixlatra.exceleditor.ui.diff.sync;

import com.github.ixlatra.exceleditor.ui.base.DefaultTableView;
import com.github.ixlatra.exceleditor.ui.diff.b.DiffTablePanel;
import com.intellij.ui.components.JBScrollPane;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class DiffScrollSync implements AdjustmentListener {
    private final JBScrollPane leftScrollPane;
    private final JBScrollPane rightScrollPane;
    private final JBScrollPane leftDiffScrollPane;
    private final JBScrollPane rightDiffScrollPane;

    public DiffScrollSync(DiffTablePanel leftPanel, DiffTablePanel rightPanel) {
        this.leftScrollPane = leftPanel.getTablePanel().getScrollPane();
        // Read once at construction. If activeCount is nonzero, DefaultTableView.syncCounter is
        // raised after registration, and DiffSelectionSync checks that counter when it is built.
        boolean active = BaseDiffMouseListener.activeCount != 0;
        this.rightScrollPane = rightPanel.getTablePanel().getScrollPane();
        this.leftDiffScrollPane = leftPanel.getDiffScrollPanel();
        this.rightDiffScrollPane = rightPanel.getDiffScrollPanel();

        // 添加滚动监听器
        this.leftScrollPane.getVerticalScrollBar().addAdjustmentListener(this);
        this.leftScrollPane.getHorizontalScrollBar().addAdjustmentListener(this);
        this.leftDiffScrollPane.getVerticalScrollBar().addAdjustmentListener(this);
        this.rightScrollPane.getVerticalScrollBar().addAdjustmentListener(this);
        this.rightScrollPane.getHorizontalScrollBar().addAdjustmentListener(this);
        this.rightDiffScrollPane.getVerticalScrollBar().addAdjustmentListener(this);
        if (active) {
            DefaultTableView.syncCounter++;
        }
    }

    @Override
    public void adjustmentValueChanged(AdjustmentEvent e) {
        boolean active = BaseDiffMouseListener.activeCount != 0;
        // A main vertical bar drives the other main bar and both diff bars directly, so one user
        // scroll reaches every pane in a single call. The events this causes echo the same value
        // back and stop once nothing changes.
        if (e.getSource() == leftScrollPane.getVerticalScrollBar()) {
            rightScrollPane.getVerticalScrollBar().setValue(e.getValue());
            leftDiffScrollPane.getVerticalScrollBar().setValue(e.getValue());
            rightDiffScrollPane.getVerticalScrollBar().setValue(e.getValue());
            if (!active) return;
        }
        if (e.getSource() == leftScrollPane.getHorizontalScrollBar()) {
            rightScrollPane.getHorizontalScrollBar().setValue(e.getValue());
            if (!active) return;
        }
        if (e.getSource() == rightScrollPane.getVerticalScrollBar()) {
            leftScrollPane.getVerticalScrollBar().setValue(e.getValue());
            leftDiffScrollPane.getVerticalScrollBar().setValue(e.getValue());
            rightDiffScrollPane.getVerticalScrollBar().setValue(e.getValue());
            if (!active) return;
        }
        if (e.getSource() == rightScrollPane.getHorizontalScrollBar()) {
            leftScrollPane.getHorizontalScrollBar().setValue(e.getValue());
            if (!active) return;
        }
        // A diff bar drives only the main bar on its own side. That main bar's event then reaches
        // the other main bar and the other diff bar through the branches above. For example,
        // dragging the right diff bar to 120 sets the right main bar to 120, and its event sets
        // the left main bar and the left diff bar to 120.
        if (e.getSource() == leftDiffScrollPane.getVerticalScrollBar()) {
            leftScrollPane.getVerticalScrollBar().setValue(e.getValue());
            if (!active) return;
        }
        if (e.getSource() == rightDiffScrollPane.getVerticalScrollBar()) {
            rightScrollPane.getVerticalScrollBar().setValue(e.getValue());
        }
    }
}
