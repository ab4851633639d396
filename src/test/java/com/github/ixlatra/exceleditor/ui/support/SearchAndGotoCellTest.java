/*
 * Loads small sheets into a SearchPanel and checks two things. Typing in the search field must
 * select the matches in turn, with the previous and next buttons enabled to suit. The go-to-cell
 * dialog must turn row:column text into a selection.
 */
package com.github.ixlatra.exceleditor.ui.support;

import static com.github.ixlatra.exceleditor.Workbooks.create;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.github.ixlatra.exceleditor.excel.SheetLoader;
import com.github.ixlatra.exceleditor.ui.base.SearchPanel;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.vfs.VirtualFile;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SearchAndGotoCellTest {
    @TempDir
    Path dir;

    /**
     * Writes the rows to a fresh workbook and loads its first sheet, named Sheet1, into a new
     * panel, so each test starts with a filled table.
     */
    private SearchPanel loadedSheet(Object[][] rows) throws Exception {
        VirtualFile file = create(dir.resolve("sheet.xlsx"), rows);
        SearchPanel panel = new SearchPanel(file, 0, "Sheet1");
        new SheetLoader().loadSheet(0, panel, "Sheet1");
        return panel;
    }

    @Test
    void searchSelectsEachMatchInTurn() throws Exception {
        // ab occurs as a substring at (0,0), at (1,1) in cab and at (2,0) in abc, giving three
        // matches in row order.
        SearchPanel panel = loadedSheet(new Object[][]{{"ab", "x"}, {"y", "cab"}, {"abc", "z"}});
        JTable table = panel.getTable();
        List<JButton> buttons = new ArrayList<>();
        collectButtons(panel.getSearchComponent(), buttons);
        // Depends on the previous button being found before the next one in the depth-first walk.
        JButton previous = buttons.get(0);
        JButton next = buttons.get(1);

        // Setting the text fires the field's document listener, so the first match is selected at
        // once without a button press.
        panel.getSearchComponent().getSearchTextComponent().setText("ab");
        assertSelected(table, 0, 0);
        assertArrayEquals(new boolean[]{false, true}, new boolean[]{previous.isEnabled(), next.isEnabled()});
        next.doClick();
        assertSelected(table, 1, 1);
        next.doClick();
        assertSelected(table, 2, 0);
        assertArrayEquals(new boolean[]{true, false}, new boolean[]{previous.isEnabled(), next.isEnabled()});
        previous.doClick();
        assertSelected(table, 1, 1);

        panel.getSearchComponent().getSearchTextComponent().setText("none");
        assertEquals(0, table.getSelectedRowCount());
        assertArrayEquals(new boolean[]{false, false}, new boolean[]{previous.isEnabled(), next.isEnabled()});
    }

    @Test
    void gotoCellSelectsTheCellOrTheLastOne() throws Exception {
        JTable table = loadedSheet(new Object[][]{{1, 2}, {3, 4}, {5, 6}}).getTable();
        // Each case is text, expected row and expected column. 3:2 gives (2,1), 3: with no column
        // gives column 0, and 99:99, past the end, gives the last cell (2,1).
        for (Object[] input : new Object[][]{{"3:2", 2, 1}, {"3:", 2, 0}, {"99:99", 2, 1}, {"1:1", 0, 0}}) {
            MyCellDialog dialog = new MyCellDialog(table);
            dialog.textField.setText((String) input[0]);
            // Runs the dialog's first action directly with a null event, as a press of its first
            // button would, then checks the selection and exit code.
            dialog.createActions()[0].actionPerformed(null);
            assertSelected(table, (Integer) input[1], (Integer) input[2]);
            assertEquals(DialogWrapper.OK_EXIT_CODE, dialog.getExitCode());
        }
    }

    private static void assertSelected(JTable table, int row, int column) {
        assertArrayEquals(new int[]{row, column}, new int[]{table.getSelectedRow(), table.getSelectedColumn()});
    }

    private static void collectButtons(Container container, List<JButton> buttons) {
        for (Component component : container.getComponents()) {
            // A JButton is itself a Container, so it is matched first and its own children are
            // never searched.
            if (component instanceof JButton) {
                buttons.add((JButton) component);
            } else if (component instanceof Container) {
                collectButtons((Container) component, buttons);
            }
        }
    }
}
