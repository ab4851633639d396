package com.github.ixlatra.exceleditor.ui.base;

/**
 * A cell's value as it is and as it is to be written.
 */
public class CellChange {
    private final int row;
    private final int column;
    private final Object oldValue;
    private final Object newValue;

    public CellChange(int row, int column, Object oldValue, Object newValue) {
        this.row = row;
        this.column = column;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }
}
