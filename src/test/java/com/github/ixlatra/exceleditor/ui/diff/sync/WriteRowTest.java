/*
 * Opens a diff of two small workbooks and clicks rows in the left and right gutters. After each
 * click it checks the files on disk and the shared DiffList. A left click copies the whole row
 * into the right file. A click on an equal row leaves the left file's bytes as they were.
 */
package com.github.ixlatra.exceleditor.ui.diff.sync;

import static com.github.ixlatra.exceleditor.Workbooks.cell;
import static com.github.ixlatra.exceleditor.Workbooks.create;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.ixlatra.exceleditor.ui.base.DiffEntry;
import com.github.ixlatra.exceleditor.ui.diff.DiffList;
import com.github.ixlatra.exceleditor.ui.diff.ExcelDiffDialog;
import com.github.ixlatra.exceleditor.ui.diff.b.DiffNavigator;
import com.github.ixlatra.exceleditor.ui.diff.listeners.ExcelDiffManagerImpl;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JTable;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WriteRowTest {
    @TempDir
    Path dir;

    @Test
    void gutterClickWritesTheRowIntoTheOtherFile() throws Exception {
        // Rows 0, 1 and 3 differ from the right file, rows 2 and 4 match it, and row 3 holds only
        // an empty cell.
        VirtualFile left = create(dir.resolve("left.xlsx"), new Object[][]{{"a", 1, "keep"}, {"b"}, {"same"}, {null}, {"below"}});
        VirtualFile right = create(dir.resolve("right.xlsx"), new Object[][]{{"a", 5, null, "gone"}, {"c"}, {"same"}, {"only right"}, {"below"}});
        ExcelDiffDialog dialog = new ExcelDiffManagerImpl(new Project()).showDiff(left, right);
        try {
            JTable leftGutter = dialog.getDiffPanel().getLeft().getDiffTable();
            JTable rightGutter = dialog.getDiffPanel().getRight().getDiffTable();

            DiffNavigator navigator = DiffNavigator.attach(DiffList.getInstance());
            // Four steps move the navigator forward before the write, so the previous() check
            // afterwards shows where it stands once row 0's entries are gone.
            for (int step = 0; step < 4; step++) {
                navigator.next();
            }
            click(leftGutter, 0);
            Cell number = cell(right, 0, 1);
            assertEquals(CellType.NUMERIC, number.getCellType());
            assertEquals(1.0, number.getNumericCellValue());
            assertEquals("keep", cell(right, 0, 2).getStringCellValue());
            // The right file's gone cell has no counterpart on the left and ends up blank, so the
            // row is replaced rather than merged.
            assertEquals(CellType.BLANK, cell(right, 0, 3).getCellType());
            assertTrue(DiffList.getInstance().getEntries().stream().noneMatch(entry -> entry.getRow() == 0));
            DiffEntry kept = DiffList.getInstance().get(0);
            assertArrayEquals(new int[]{1, 0}, new int[]{kept.getRow(), kept.getColumn()});
            assertEquals(3, navigator.previous().getRow());

            byte[] before = Files.readAllBytes(dir.resolve("left.xlsx"));
            click(rightGutter, 2);
            assertArrayEquals(before, Files.readAllBytes(dir.resolve("left.xlsx")));

            click(leftGutter, 3);
            // Writing left's empty row 3 clears right's only right cell, while below stays on row
            // 4, so no rows shift; only the b against c entry remains.
            assertNull(cell(right, 3, 0));
            assertEquals("below", cell(right, 4, 0).getStringCellValue());
            assertEquals(1, DiffList.getInstance().size());
        } finally {
            dialog.close(0);
        }
    }

    private static void click(JTable gutter, int row) {
        // One pixel below the row's top edge keeps the point inside that row; at the default
        // height of 16, row 3 gives y = 49.
        int y = gutter.getRowHeight() * row + 1;
        // dispatchEvent hands the click to the table's listeners on this thread, so the assertions
        // after it already see the write.
        gutter.dispatchEvent(new MouseEvent(gutter, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, y, 1, false));
    }
}
