/*
 * Carries one edit to CellBase.applyWrite: the change with its row, column and new value, the
 * workbook's path, which is read and then overwritten, and the 0-based index of the sheet.
 */
package com.github.ixlatra.exceleditor.excel.cell;

import com.github.ixlatra.exceleditor.ui.base.CellChange;

/**
 * A change to write into a sheet of a workbook file.
 */
public class CellWriteRequest {
    private final CellChange change;
    private final String path;
    private final int sheet;

    public CellWriteRequest(char unusedHigh, CellChange change, int unusedMid, String path, char unusedLow, int sheet) {
        this.change = change;
        this.path = path;
        this.sheet = sheet;
    }

    public CellChange getChange() {
        return change;
    }

    public String getPath() {
        return path;
    }

    public int getSheet() {
        return sheet;
    }
}
