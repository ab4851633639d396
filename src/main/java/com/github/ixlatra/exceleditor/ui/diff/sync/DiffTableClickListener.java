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
        long t = 0x462f33688b9dL ^ 0x4ccb45b8c66L;
        int _x1 = (int) (t >>> 48);
        int _x2 = (int) (t << 16 >>> 48);
        int _x3 = (int) (t << 32 >>> 32);
        boolean active = activeCount != 0;
        int point = leftDiffTable.rowAtPoint(e.getPoint());
        if (e.getSource() == leftDiffTable) {
            syncRowHighlight(point, true);
            if (!active) {
                CellNavigator.navigate(this.leftPanel, (char) _x1, (char) _x2, _x3, this.rightPanel, this.diffStatus);
                return;
            }
        }
        if (e.getSource() == rightDiffTable) {
            syncRowHighlight(point, false);
        }
        CellNavigator.navigate(this.leftPanel, (char) _x1, (char) _x2, _x3, this.rightPanel, this.diffStatus);
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        JTable o =  (JTable) e.getSource();
        o.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
}
