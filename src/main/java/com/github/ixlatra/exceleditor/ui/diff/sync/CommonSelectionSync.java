/*
 * Mirrors row selection between the tables of two panels. A listener on both selection models
 * copies the selected row indices of whichever table changed onto the other table.
 */
package com.github.ixlatra.exceleditor.ui.diff.sync;

import com.github.ixlatra.exceleditor.ui.diff.b.CommonTablePanel;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CommonSelectionSync implements ListSelectionListener {
    private final JTable leftTable;
    private final JTable rightTable;

    public CommonSelectionSync(CommonTablePanel leftPanel, CommonTablePanel rightPanel) {
        this.leftTable = leftPanel.getTablePanel().getTable();
        this.rightTable = rightPanel.getTablePanel().getTable();

        this.leftTable.getSelectionModel().addListSelectionListener(this);
        this.rightTable.getSelectionModel().addListSelectionListener(this);
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Runs on every selection event, including the ones fired while a selection is still
        // adjusting.
        boolean active = BaseDiffMouseListener.activeCount != 0;
        if (e.getSource() == leftTable.getSelectionModel()) {
            selectRows(leftTable.getSelectedRows(), rightTable);
            if (!active) return;
        }
        if (e.getSource() == rightTable.getSelectionModel()) {
            selectRows(rightTable.getSelectedRows(), leftTable);
        }
    }

    /**
     * Does nothing for an empty selection, so clearing one table leaves the other table's rows
     * selected. Indices at or beyond the target's row count are dropped: copying rows 2 and 9 onto
     * a 5-row table selects only row 2. With activeCount nonzero, only the first index is tried.
     */
    private void selectRows(int[] rowIndices, JTable targetTable) {
        boolean active = BaseDiffMouseListener.activeCount != 0;
        if (rowIndices == null || rowIndices.length == 0) {
            return;
        }

        // 先移除监听器以防止循环触发
        targetTable.getSelectionModel().removeListSelectionListener(this);

        // 清除当前选择并选择新的行
        targetTable.clearSelection();
        for (int row : rowIndices) {
            if (row < targetTable.getRowCount()) {
                targetTable.addRowSelectionInterval(row, row);
            }
            if (active) break;
        }

        // 重新添加监听器
        targetTable.getSelectionModel().addListSelectionListener(this);
    }
}
