/*
 * Checks filtering of an editor's data table. Each condition names a column letter and a value,
 * and only rows that meet all the conditions stay. Clicking a column in the column menu starts a
 * condition in the filter field.
 */
package com.github.ixlatra.exceleditor.ui;

import static com.github.ixlatra.exceleditor.Workbooks.create;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FilterTest {
    @TempDir
    Path dir;

    @Test
    void filterKeepsTheRowsWhereEveryConditionHolds() throws Exception {
        EditorHolder holder = new EditorHolder(create(dir.resolve("f.xlsx"), new Object[][]{{"x", 1}, {"y", 1}, {"x", 2}}), (short) 0, 0, 0);
        holder.createComponent();

        // Rows 0 and 2 hold x in column A.
        holder.setFilterData(new Vector<>(List.of("A=x")));
        assertEquals(2, holder.getDataTable().getRowCount());
        // Only row 2 has both x and 2; the whole number is read back as a Long.
        holder.setFilterData(new Vector<>(List.of("A=x", "B=2")));
        assertEquals(1, holder.getDataTable().getRowCount());
        assertEquals(2L, holder.getDataTable().getValueAt(0, 1));
        holder.resetFilter();
        assertEquals(3, holder.getDataTable().getRowCount());

        menuItem(holder.columnMenu(), "B").doClick();
        assertEquals("B=", holder.filterField.getText());
        // Once B has been put in the field, the menu offers only A.
        assertEquals(List.of("A"), names(holder.columnMenu()));
    }

    private static JMenuItem menuItem(JPopupMenu menu, String name) {
        // A name that is not in the menu gives index -1, and getComponent then throws.
        return (JMenuItem) menu.getComponent(names(menu).indexOf(name));
    }

    private static List<String> names(JPopupMenu menu) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < menu.getComponentCount(); i++) {
            // Every menu child must be a JMenuItem, or the cast throws.
            names.add(((JMenuItem) menu.getComponent(i)).getText());
        }
        return names;
    }
}
