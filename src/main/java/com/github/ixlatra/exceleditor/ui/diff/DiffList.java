/*
 * Holds one shared list of cell differences, rebuilt by each compare call. The entries are kept in
 * order of row then column, and also in a map keyed by cell for lookup by entryAt.
 */
package com.github.ixlatra.exceleditor.ui.diff;

import com.github.ixlatra.exceleditor.ui.base.CellDiffType;
import com.github.ixlatra.exceleditor.ui.base.DiffEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.swing.table.TableModel;

/**
 * The differences of the current comparison, row by row.
 */
public class DiffList {
    private static final DiffList INSTANCE = new DiffList();
    private final List<DiffEntry> entries = new ArrayList<>();
    private final Map<Long, DiffEntry> entriesByCell = new HashMap<>();

    private DiffList() {
    }

    public static DiffList getInstance() {
        return INSTANCE;
    }

    /**
     * Compares two tables of the same size: equal values give no entry, a value on one side only an
     * INSERTED entry, different values on both sides a MODIFIED one.
     */
    public void compare(TableModel left, TableModel right) {
        entries.clear();
        entriesByCell.clear();
        // Only the left model's size is walked, so both tables need the same rows and columns, as
        // CellNavigator.refresh pads them.
        for (int row = 0; row < left.getRowCount(); row++) {
            for (int column = 0; column < left.getColumnCount(); column++) {
                Object leftValue = left.getValueAt(row, column);
                Object rightValue = right.getValueAt(row, column);
                boolean leftEmpty = leftValue == null || "".equals(leftValue);
                boolean rightEmpty = rightValue == null || "".equals(rightValue);
                // Null and "" count as the same empty value; a Long 5 and a Double 5.0 differ
                // under Objects.equals.
                if (leftEmpty && rightEmpty || Objects.equals(leftValue, rightValue)) {
                    continue;
                }
                // For "" against "x" the entry is INSERTED, for "x" against "y" MODIFIED.
                DiffEntry entry = new DiffEntry(row, column, leftEmpty || rightEmpty ? CellDiffType.INSERTED : CellDiffType.MODIFIED);
                entries.add(entry);
                entriesByCell.put(key(row, column), entry);
            }
        }
    }

    public DiffEntry entryAt(int row, int column) {
        // null where the cell has no difference.
        return entriesByCell.get(key(row, column));
    }

    private static long key(int row, int column) {
        // Row in the high 32 bits, column in the low: row 2, column 3 gives 2 · 2^32 + 3, so
        // distinct cells with non-negative indexes never share a key.
        return (long) row << 32 | column;
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public int size() {
        return entries.size();
    }

    public DiffEntry get(int i) {
        return entries.get(i);
    }

    public List<DiffEntry> getEntries() {
        return entries;
    }
}
