package com.github.ixlatra.exceleditor.excel.base;

import org.apache.poi.ss.util.CellReference;

import java.util.Vector;

/**
 * A sheet's values as table rows, all as wide as the widest, with columns headed A, B, C...
 */
public class TableData {
    private final Vector<Vector<Object>> rows;
    private final Vector<String> columnNames = new Vector<>();

    public TableData(Vector<Vector<Object>> rows) {
        this.rows = rows;
        int width = 0;
        for (Vector<Object> row : rows) {
            width = Math.max(width, row.size());
        }
        padTo(rows.size(), width);
    }

    /** Adds empty rows and cells up to that many rows and columns. */
    public void padTo(int rowCount, int columnCount) {
        while (rows.size() < rowCount) {
            rows.add(new Vector<>());
        }
        for (Vector<Object> row : rows) {
            while (row.size() < columnCount) {
                row.add("");
            }
        }
        while (columnNames.size() < columnCount) {
            columnNames.add(CellReference.convertNumToColString(columnNames.size()));
        }
    }

    public Vector<Vector<Object>> getRows() {
        return rows;
    }

    public Vector<String> getColumnNames() {
        return columnNames;
    }
}
