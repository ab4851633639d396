package com.github.ixlatra.exceleditor;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.actionSystem.DataKey;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/** Test helpers: workbooks made with POI, and action events as the IDE makes them. */
public final class Workbooks {
    private Workbooks() {
    }

    /** Writes a workbook with a sheet for each array of rows; a null value leaves its cell out. */
    public static VirtualFile create(Path path, Object[][]... sheets) throws IOException {
        try (Workbook workbook = path.toString().endsWith(".xls") ? new HSSFWorkbook() : new XSSFWorkbook()) {
            for (int s = 0; s < sheets.length; s++) {
                Sheet sheet = workbook.createSheet("Sheet" + (s + 1));
                for (int r = 0; r < sheets[s].length; r++) {
                    Row row = sheet.createRow(r);
                    for (int c = 0; c < sheets[s][r].length; c++) {
                        Object value = sheets[s][r][c];
                        if (value instanceof Number) {
                            row.createCell(c).setCellValue(((Number) value).doubleValue());
                        } else if (value != null) {
                            row.createCell(c).setCellValue(value.toString());
                        }
                    }
                }
            }
            try (OutputStream out = Files.newOutputStream(path)) {
                workbook.write(out);
            }
        }
        return LocalFileSystem.getInstance().findFileByPath(path.toString());
    }

    /** The cell of the file's first sheet, read back with POI; null where its row or cell is missing. */
    public static Cell cell(VirtualFile file, int row, int column) throws IOException {
        try (InputStream in = file.getInputStream(); Workbook workbook = WorkbookFactory.create(in)) {
            Row sheetRow = workbook.getSheetAt(0).getRow(row);
            return sheetRow == null ? null : sheetRow.getCell(column);
        }
    }

    /** Runs the action's update and, where it is enabled, its actionPerformed; gives whether it was enabled. */
    public static <T> boolean perform(AnAction action, Project project, DataKey<T> key, T value) {
        Map<DataKey<?>, Object> data = new HashMap<>();
        data.put(CommonDataKeys.PROJECT, project);
        data.put(key, value);
        AnActionEvent event = new AnActionEvent(data);
        action.update(event);
        if (event.getPresentation().isEnabled()) {
            action.actionPerformed(event);
        }
        return event.getPresentation().isEnabled();
    }
}
