/*
 * Turns one sheet of a workbook file into a TableData of cell values, and lists a workbook's sheet
 * names. Each call opens and parses the file anew, and try-with-resources closes it. loadSheet
 * fills a panel's table model the first time it is asked and then fits the columns. read is also
 * used on its own to reload a sheet.
 */
package com.github.ixlatra.exceleditor.excel;

import com.github.ixlatra.exceleditor.excel.base.TableData;
import com.github.ixlatra.exceleditor.excel.cell.CellBase;
import com.github.ixlatra.exceleditor.table.TableLayoutUtils;
import com.github.ixlatra.exceleditor.ui.base.SearchPanel;
import com.github.ixlatra.exceleditor.ui.support.DiffTableModel;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.vfs.VirtualFile;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Reads the sheets of a workbook (.xls or .xlsx) into tables.
 */
public class SheetLoader {
    private static final Logger LOG = Logger.getInstance(SheetLoader.class);

    /** Fills the panel's table with the sheet at that index of its file, the first time only. */
    public void loadSheet(int index, SearchPanel panel, String title) {
        DiffTableModel model = (DiffTableModel) panel.getTable().getModel();
        // Each tab's sheet is parsed once; later calls with an already loaded model do nothing.
        if (model.isLoaded()) {
            return;
        }
        try {
            model.setData(read(model.getFile(), index));
        } catch (IOException e) {
            LOG.error("Cannot read sheet " + title + " of " + model.getFile().getPath(), e);
            // Returns before fitting the columns, as no data was set.
            return;
        }
        TableLayoutUtils.autoFitColumns(panel.getTable());
    }

    public static List<String> sheetNames(VirtualFile file) throws IOException {
        try (InputStream in = file.getInputStream(); Workbook workbook = WorkbookFactory.create(in)) {
            List<String> names = new ArrayList<>();
            for (Sheet sheet : workbook) {
                names.add(sheet.getSheetName());
            }
            return names;
        }
    }

    /** The sheet's rows and cells one to one: table row i is the sheet's row i + 1. */
    public static TableData read(VirtualFile file, int index) throws IOException {
        try (InputStream in = file.getInputStream(); Workbook workbook = WorkbookFactory.create(in)) {
            Sheet sheet = workbook.getSheetAt(index);
            Vector<Vector<Object>> rows = new Vector<>();
            // getLastRowNum is the index of the last row, so the bound is inclusive.
            for (int r = 0; r <= sheet.getLastRowNum(); r++) {
                // A row that was never written comes back null and gives an empty row, which
                // TableData widens with "" cells.
                Row row = sheet.getRow(r);
                Vector<Object> values = new Vector<>();
                // getLastCellNum is one past the last cell's index, so for a row whose cells are 0
                // to 4 it gives 5 and c runs from 0 to 4.
                for (int c = 0; row != null && c < row.getLastCellNum(); c++) {
                    values.add(CellBase.cellValue(row.getCell(c)));
                }
                rows.add(values);
            }
            return new TableData(rows);
        }
    }
}
