/*
 * Builds one side of a comparison: the sheet's table gets a renderer that colours its cells, and a
 * one-column gutter table is placed beside it. fill loads the sheet data into the table's model.
 * markDifferences rebuilds the gutter from the shared DiffList, so it must run after that list is
 * filled. The gutter takes the sheet table's row height, so its rows line up with the sheet's
 * rows.
 */
package com.github.ixlatra.exceleditor.ui.diff.b;

import com.github.ixlatra.exceleditor.excel.base.TableData;
import com.github.ixlatra.exceleditor.table.DiffCellRenderer;
import com.github.ixlatra.exceleditor.table.TableLayoutUtils;
import com.github.ixlatra.exceleditor.ui.base.DiffEntry;
import com.github.ixlatra.exceleditor.ui.diff.DiffAction;
import com.github.ixlatra.exceleditor.ui.diff.DiffList;
import com.github.ixlatra.exceleditor.ui.support.DiffTableModel;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.ui.components.JBScrollPane;
import com.intellij.ui.table.JBTable;

import java.awt.BorderLayout;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * One side of a comparison with its gutter, a narrow column that marks each row holding a
 * difference with the direction a click on it writes the row.
 */
public class DiffTablePanel extends CommonTablePanel {
    private final DiffAction action;
    private final JBTable diffTable = new JBTable(new DefaultTableModel(new Object[]{" "}, 0));
    private final JBScrollPane diffScrollPanel = new JBScrollPane(diffTable);

    public DiffTablePanel(VirtualFile file, int sheet, String title, DiffAction action) {
        super(file, sheet, title);
        this.action = action;
        JTable table = getTablePanel().getTable();
        table.setDefaultRenderer(Object.class, new DiffCellRenderer());
        diffTable.setRowHeight(table.getRowHeight());
        // Removes the default editor for Object cells, so the gutter's marks do not open an
        // editor.
        diffTable.setDefaultEditor(Object.class, null);
        // The left side is built with COPY_TO, so its gutter sits on its east edge. The right
        // side's gutter sits on its west edge, so both gutters are next to the splitter.
        getTablePanel().add(diffScrollPanel, action == DiffAction.COPY_TO ? BorderLayout.EAST : BorderLayout.WEST);
    }

    public JBTable getDiffTable() {
        return diffTable;
    }

    public JBScrollPane getDiffScrollPanel() {
        return diffScrollPanel;
    }

    public void fill(TableData data) {
        ((DiffTableModel) getTablePanel().getTable().getModel()).setData(data);
        TableLayoutUtils.setFixedColumnWidths(getTablePanel().getTable());
    }

    /** Marks the rows of the current differences in the gutter, and repaints the side. */
    public void markDifferences() {
        DefaultTableModel gutter = (DefaultTableModel) diffTable.getModel();
        // Dropping all rows first clears the old marks, and the rows added back hold null, meaning
        // no difference. Each entry's row must be below the sheet's row count. Several entries on
        // one row leave a single mark.
        gutter.setRowCount(0);
        gutter.setRowCount(getTablePanel().getTable().getRowCount());
        for (DiffEntry entry : DiffList.getInstance().getEntries()) {
            gutter.setValueAt(action, entry.getRow(), 0);
        }
        TableLayoutUtils.fitScrollPane(diffScrollPanel);
        revalidate();
        repaint();
    }
}
