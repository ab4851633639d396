/*
 * Handles clicks and hover on the two diff tables. A click applies the clicked row's diff entries
 * from the clicked side through writeRow, then refreshes cell navigation for both panels. Hovering
 * over either table shows a hand cursor.
 */
package com.github.ixlatra.exceleditor.ui.diff.sync;

import com.github.ixlatra.exceleditor.navigation.CellNavigator;
import com.github.ixlatra.exceleditor.ui.diff.DiffList;
import com.github.ixlatra.exceleditor.ui.diff.DiffStatus;
import com.github.ixlatra.exceleditor.ui.diff.b.DiffTablePanel;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

public class DiffTableClickListener extends BaseDiffMouseListener {
    public DiffTableClickListener(
            DiffTablePanel leftPanel,
            DiffTablePanel rightPanel,
            DiffList diffModel,
            DiffStatus diffStatus) {
        super(leftPanel, rightPanel, diffModel, diffStatus);
        this.leftDiffTable.addMouseListener(this);
        this.rightDiffTable.addMouseListener(this);
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // unpack the navigator arguments from one packed value
        long key = 0x462f33688b9dL ^ 0x4ccb45b8c66L;
        // The three arguments are bit fields of key: the top 16 bits, the next 16 bits and the low
        // 32 bits. The first two are passed as char.
        int keyHigh = (int) (key >>> 48);
        int keyMid = (int) (key << 16 >>> 48);
        int keyLow = (int) (key << 32 >>> 32);
        boolean active = activeCount != 0;
        int point = leftDiffTable.rowAtPoint(e.getPoint());
        // While activeCount is zero, a left click refreshes and returns here; otherwise it falls
        // through to the refresh at the end. Either way, each click calls refresh exactly once.
        if (e.getSource() == leftDiffTable) {
            writeRow(point, true);
            if (!active) {
                CellNavigator.refresh(this.leftPanel, (char) keyHigh, (char) keyMid, keyLow, this.rightPanel, this.diffStatus);
                return;
            }
        }
        if (e.getSource() == rightDiffTable) {
            writeRow(point, false);
        }
        CellNavigator.refresh(this.leftPanel, (char) keyHigh, (char) keyMid, keyLow, this.rightPanel, this.diffStatus);
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        // The cast holds because this listener is added only to the two diff tables.
        JTable table = (JTable) e.getSource();
        table.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
}
