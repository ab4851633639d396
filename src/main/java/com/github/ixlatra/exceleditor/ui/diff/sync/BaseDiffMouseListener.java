/*
 * Shared base for the mouse listeners on the two diff tables. It caches both panels' main and diff
 * tables, and for a row index it collects the diff entries recorded at that row. It then hands
 * them, with the side that triggered the write, to RowSelector.writeRowChanges along with the two
 * main tables. Nothing is written while the DiffStatus reports locked.
 */
package com.github.ixlatra.exceleditor.ui.diff.sync;

import com.github.ixlatra.exceleditor.ui.base.DiffEntry;
import com.github.ixlatra.exceleditor.ui.diff.DiffList;
import com.github.ixlatra.exceleditor.ui.diff.DiffStatus;
import com.github.ixlatra.exceleditor.ui.diff.b.DiffTablePanel;
import com.github.ixlatra.exceleditor.excel.cell.RowSelector;

import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

public abstract class BaseDiffMouseListener extends MouseAdapter {
    protected final JTable leftTable;
    protected final JTable rightTable;
    protected final JTable leftDiffTable;
    protected final JTable rightDiffTable;
    protected final DiffList diffModel;
    protected final DiffTablePanel leftPanel;
    protected final DiffTablePanel rightPanel;
    protected final DiffStatus diffStatus;
    /**
     * Shared by every sync class in this package, and each one reads it at call time. While it is
     * zero, the sync loops visit every item and the chained branches return after their first
     * match.
     */
    public static int activeCount = 0;

    public BaseDiffMouseListener(DiffTablePanel leftPanel, DiffTablePanel rightPanel, DiffList diffModel, DiffStatus diffStatus) {
        this.leftTable = leftPanel.getTablePanel().getTable();
        this.rightTable = rightPanel.getTablePanel().getTable();
        this.leftDiffTable = leftPanel.getDiffTable();
        this.rightDiffTable = rightPanel.getDiffTable();
        this.diffModel = diffModel;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.diffStatus = diffStatus;
    }

    /**
     * Returns the entries whose row equals rowIndex, in model order, or an empty list when none
     * match. A nonzero activeCount stops the loop after the first entry, whether or not that entry
     * matched.
     */
    protected List<DiffEntry> findRowsAt(int rowIndex) {
        List<DiffEntry> result = new ArrayList<>();
        boolean active = activeCount != 0;
        for (DiffEntry entry : diffModel.getEntries()) {
            if (entry.getRow() == rowIndex) {
                result.add(entry);
            }
            if (active) break;
        }
        return result;
    }

    protected void writeRow(int mousePointRow, boolean isLeftTrigger) {
        if (this.diffStatus.isLocked()) {
            return;
        }
        List<DiffEntry> rowsAt = findRowsAt(mousePointRow);
        RowSelector.writeRowChanges(rowsAt, isLeftTrigger, this.leftTable, this.rightTable);
    }
}
