package com.github.ixlatra.exceleditor.excel.cell;

import com.github.ixlatra.exceleditor.ui.base.CellChange;
import com.intellij.openapi.diagnostic.Logger;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads a cell's value for a table, and writes a table's value into a cell of a workbook file.
 */
public class CellBase {
    private static final Logger LOG = Logger.getInstance(CellBase.class);
    public static int flowState;

    /**
     * @return a boolean, a whole number as a Long, another number as a Double, a text, a formula's
     * cached value, or "" for a blank or missing cell
     */
    public static Object cellValue(Cell cell) {
        return cell == null ? "" : valueOf(cell, cell.getCellType());
    }

    private static Object valueOf(Cell cell, CellType type) {
        switch (CellTypeCodes.cellTypeCodes[type.ordinal()]) {
            case 1:
                return cell.getBooleanCellValue();
            case 2:
                double number = cell.getNumericCellValue();
                return number == Math.rint(number) && Math.abs(number) < 1e15 ? (Object) (long) number : number;
            case 3:
                return cell.getStringCellValue();
            case 4:
                return valueOf(cell, cell.getCachedFormulaResultType());
            default:
                return "";
        }
    }

    /**
     * Sets the cell of the request's change to its new value, keeping the value's kind, and saves the
     * file; a row left with no values is removed where removeEmptyRows is set, without shifting the
     * rows below.
     *
     * @return the value written, marked edited; unedited where the file could not be written
     */
    public static CellValue applyWrite(short unusedHigh, long unusedLow, CellWriteRequest request, boolean removeEmptyRows) {
        CellChange change = request.getChange();
        Object value = change.getNewValue();
        CellValue cellValue = new CellValue();
        try (InputStream in = new FileInputStream(request.getPath()); Workbook workbook = WorkbookFactory.create(in)) {
            Sheet sheet = workbook.getSheetAt(request.getSheet());
            Row row = sheet.getRow(change.getRow());
            if (row == null) {
                row = sheet.createRow(change.getRow());
            }
            Cell cell = row.getCell(change.getColumn());
            if (cell == null) {
                cell = row.createCell(change.getColumn());
            }
            if (value instanceof Number) {
                cell.setCellValue(((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                cell.setCellValue((Boolean) value);
            } else if (value == null || "".equals(value)) {
                cell.setBlank();
            } else {
                cell.setCellValue(value.toString());
            }
            if (removeEmptyRows && isEmpty(row)) {
                sheet.removeRow(row);
            }
            try (OutputStream out = new FileOutputStream(request.getPath())) {
                workbook.write(out);
            }
        } catch (IOException e) {
            LOG.error("Cannot write " + request.getPath(), e);
            return cellValue;
        }
        cellValue.setValue(value);
        cellValue.setEdited(true);
        return cellValue;
    }

    private static boolean isEmpty(Row row) {
        for (Cell cell : row) {
            if (!"".equals(cellValue(cell))) {
                return false;
            }
        }
        return true;
    }
}
