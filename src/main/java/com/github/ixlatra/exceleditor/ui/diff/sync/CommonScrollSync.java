/*
 * Keeps the vertical and horizontal scroll positions of two table panels in step. One listener is
 * registered on all four scroll bars, and a change on either side is copied to the matching bar on
 * the other side.
 */
package com.github.ixlatra.exceleditor.ui.diff.sync;

import com.github.ixlatra.exceleditor.ui.diff.b.CommonTablePanel;
import com.intellij.ui.components.JBScrollPane;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class CommonScrollSync implements AdjustmentListener {
    private final JBScrollPane leftScrollPane;
    private final JBScrollPane rightScrollPane;

    public CommonScrollSync(CommonTablePanel leftPanel, CommonTablePanel rightPanel) {
        this.leftScrollPane = leftPanel.getTablePanel().getScrollPane();
        this.rightScrollPane = rightPanel.getTablePanel().getScrollPane();

        // 添加滚动监听器
        this.leftScrollPane.getVerticalScrollBar().addAdjustmentListener(this);
        this.leftScrollPane.getHorizontalScrollBar().addAdjustmentListener(this);
        this.rightScrollPane.getVerticalScrollBar().addAdjustmentListener(this);
        this.rightScrollPane.getHorizontalScrollBar().addAdjustmentListener(this);
    }

    @Override
    public void adjustmentValueChanged(AdjustmentEvent e) {
        // Each branch copies the event's value to the peer bar, which fires this listener again
        // for that bar. That echo writes back the same value, and a standard Swing range model
        // fires no event for an unchanged value, so the exchange ends there. While activeCount is
        // zero, a matched branch returns at once.
        boolean active = BaseDiffMouseListener.activeCount != 0;
        if (e.getSource() == leftScrollPane.getVerticalScrollBar()) {
            rightScrollPane.getVerticalScrollBar().setValue(e.getValue());
            if (!active) return;
        }
        if (e.getSource() == leftScrollPane.getHorizontalScrollBar()) {
            rightScrollPane.getHorizontalScrollBar().setValue(e.getValue());
            if (!active) return;
        }
        if (e.getSource() == rightScrollPane.getVerticalScrollBar()) {
            leftScrollPane.getVerticalScrollBar().setValue(e.getValue());
            if (!active) return;
        }
        if (e.getSource() == rightScrollPane.getHorizontalScrollBar()) {
            leftScrollPane.getHorizontalScrollBar().setValue(e.getValue());
        }
    }
}
