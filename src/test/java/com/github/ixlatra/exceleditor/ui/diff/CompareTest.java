/*
 * Checks the comparison end to end on small workbooks written with POI. The first test opens the
 * dialog through ExcelDiffManagerImpl. It checks the shared DiffList, the cell colours on each
 * side, and stepping with both the dialog's buttons and a separate navigator. The second test
 * drives CellNavigator directly to check equal sheets and the padding of sheets of different
 * sizes.
 */
package com.github.ixlatra.exceleditor.ui.diff;

import static com.github.ixlatra.exceleditor.Workbooks.create;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.ixlatra.exceleditor.navigation.CellNavigator;
import com.github.ixlatra.exceleditor.ui.base.CellDiffType;
import com.github.ixlatra.exceleditor.ui.base.DiffEntry;
import com.github.ixlatra.exceleditor.ui.diff.b.DiffNavigator;
import com.github.ixlatra.exceleditor.ui.diff.b.DiffTablePanel;
import com.github.ixlatra.exceleditor.ui.diff.listeners.ExcelDiffManagerImpl;
import com.intellij.openapi.diff.DiffColors;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.awt.Color;
import java.nio.file.Path;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CompareTest {
    @TempDir
    Path dir;

    @Test
    void comparisonColoursAndStepsThroughTheDifferences() throws Exception {
        // Left {a,1},{b,2} is compared with right {a,5},{b,2,new}. Cell (0,1) changes from 1 to 5,
        // and (1,2) exists only on the right, so the list holds one modified entry and one
        // inserted entry.
        VirtualFile left = create(dir.resolve("left.xlsx"), new Object[][]{{"a", 1}, {"b", 2}});
        VirtualFile right = create(dir.resolve("right.xls"), new Object[][]{{"a", 5}, {"b", 2, "new"}});
        ExcelDiffDialog dialog = new ExcelDiffManagerImpl(new Project()).showDiff(left, right);
        try {
            DiffList diffList = DiffList.getInstance();
            assertEquals(2, diffList.size());
            assertEntry(diffList.get(0), 0, 1, CellDiffType.MODIFIED);
            assertEntry(diffList.get(1), 1, 2, CellDiffType.INSERTED);

            JTable leftTable = dialog.getDiffPanel().getLeft().getTablePanel().getTable();
            JTable rightTable = dialog.getDiffPanel().getRight().getTablePanel().getTable();
            // The modified cell gets the diff-modified background on the left, and the inserted
            // cell gets the inserted background on the right. Cell (0,0) is equal on both sides
            // and gets neither.
            assertEquals(DiffColors.DIFF_MODIFIED.getDefaultAttributes().getBackgroundColor(), background(leftTable, 0, 1));
            assertEquals(DiffColors.DIFF_INSERTED.getDefaultAttributes().getBackgroundColor(), background(rightTable, 1, 2));
            assertNotEquals(DiffColors.DIFF_MODIFIED.getDefaultAttributes().getBackgroundColor(), background(leftTable, 0, 0));
            assertNotEquals(DiffColors.DIFF_INSERTED.getDefaultAttributes().getBackgroundColor(), background(leftTable, 0, 0));

            // The dialog starts on the first entry, so previous is disabled and next is enabled.
            assertSelectedOnBothSides(leftTable, rightTable, 0, 1);
            assertArrayEquals(new boolean[]{false, true}, new boolean[]{dialog.previousButton.isEnabled(), dialog.nextButton.isEnabled()});
            dialog.nextButton.doClick();
            assertSelectedOnBothSides(leftTable, rightTable, 1, 2);
            assertArrayEquals(new boolean[]{true, false}, new boolean[]{dialog.previousButton.isEnabled(), dialog.nextButton.isEnabled()});
            dialog.previousButton.doClick();
            assertSelectedOnBothSides(leftTable, rightTable, 0, 1);
            dialog.nextButton.doClick();

            // A fresh navigator on the same list starts at the first entry. previous gives null
            // and stays put, next moves to the last entry, further next calls give null, and
            // previous goes back to the first entry.
            DiffNavigator navigator = DiffNavigator.attach(diffList);
            assertNull(navigator.previous());
            assertNull(navigator.previous());
            assertEntry(navigator.next(), 1, 2, CellDiffType.INSERTED);
            assertNull(navigator.next());
            assertNull(navigator.next());
            assertTrue(navigator.isLast());
            assertEntry(navigator.previous(), 0, 1, CellDiffType.MODIFIED);
        } finally {
            dialog.close(0);
        }
        // A second comparison refills the shared list with the same two entries. Its constructor
        // has already selected the first entry and set the buttons, so that state is still there
        // after closing.
        ExcelDiffDialog again = new ExcelDiffManagerImpl(new Project()).showDiff(left, right);
        again.close(0);
        assertSelectedOnBothSides(again.getDiffPanel().getLeft().getTablePanel().getTable(), again.getDiffPanel().getRight().getTablePanel().getTable(), 0, 1);
        assertArrayEquals(new boolean[]{false, true}, new boolean[]{again.previousButton.isEnabled(), again.nextButton.isEnabled()});
    }

    @Test
    void equalSheetsDifferNowhereAndSheetsOfOtherSizesArePadded() throws Exception {
        VirtualFile small = create(dir.resolve("small.xlsx"), new Object[][]{{"a"}});
        DiffTablePanel left = new DiffTablePanel(small, 0, "small", DiffAction.COPY_TO);
        DiffTablePanel right = new DiffTablePanel(small, 0, "small", DiffAction.COPY_FROM);
        // The same file on both sides gives no differences.
        CellNavigator.refresh(left, (char) 0, (char) 0, 0, right, new DiffStatus(small, small));
        assertTrue(DiffList.getInstance().isEmpty());

        // The null in the second row leaves that row empty, so the large sheet is three rows by
        // two columns.
        VirtualFile large = create(dir.resolve("large.xlsx"), new Object[][]{{"a", "b"}, {null}, {"c"}});
        right = new DiffTablePanel(large, 0, "large", DiffAction.COPY_FROM);
        CellNavigator.refresh(left, (char) 0, (char) 0, 0, right, new DiffStatus(small, large));
        JTable leftTable = left.getTablePanel().getTable();
        // The small left side is padded to the larger size with empty strings.
        assertArrayEquals(new int[]{3, 2}, new int[]{leftTable.getRowCount(), leftTable.getColumnCount()});
        assertEquals("", leftTable.getValueAt(2, 1));
        // Only (0,1), holding b, and (2,0), holding c, differ. The empty row 1 matches on both
        // sides, so its gutter cell stays null while row 2 is marked COPY_TO.
        assertEquals(2, DiffList.getInstance().size());
        assertEquals(DiffAction.COPY_TO, left.getDiffTable().getValueAt(2, 0));
        assertEquals(null, left.getDiffTable().getValueAt(1, 0));
    }

    private static void assertEntry(DiffEntry entry, int row, int column, CellDiffType type) {
        assertArrayEquals(new Object[]{row, column, type}, new Object[]{entry.getRow(), entry.getColumn(), entry.getType()});
    }

    private static void assertSelectedOnBothSides(JTable left, JTable right, int row, int column) {
        for (JTable table : new JTable[]{left, right}) {
            assertArrayEquals(new int[]{row, column}, new int[]{table.getSelectedRow(), table.getSelectedColumn()});
        }
    }

    private static Color background(JTable table, int row, int column) {
        // Asks the renderer for the cell's component, unselected and unfocused, and reads its
        // background without painting.
        return table.getCellRenderer(row, column)
                .getTableCellRendererComponent(table, table.getValueAt(row, column), false, false, row, column).getBackground();
    }
}
