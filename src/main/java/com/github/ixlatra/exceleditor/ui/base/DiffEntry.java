package com.github.ixlatra.exceleditor.ui.base;

/**
 * A cell of a table: a difference of a comparison, or a search match (no type).
 */
public class DiffEntry {
    private final int row;
    private final int column;
    private final CellDiffType type;

    public DiffEntry(int row, int column, CellDiffType type) {
        this.row = row;
        this.column = column;
        this.type = type;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public CellDiffType getType() {
        return type;
    }
}
