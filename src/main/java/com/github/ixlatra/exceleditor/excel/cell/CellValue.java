/*
 * Holds a cell's value as an untyped Object, plus a mutable flag recording whether that value has
 * been edited.
 */
package com.github.ixlatra.exceleditor.excel.cell;

public class CellValue {
    private boolean edited;
    private Object value;

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
