/*
 * Mirrors row selection between the two main tables, and from each diff table to the main table on
 * its side. One listener is registered on all four selection models. Indices are copied unchanged,
 * so matching rows must share the same index in every table.
 */
package com.github.ixlatra.exceleditor.ui.diff.sync;

import com.github.ixlatra.exceleditor.ui.base.DefaultTableView;
import com.github.ixlatra.exceleditor.ui.diff.b.DiffTablePanel;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DiffSelectionSync implements ListSelectionListener {
    private final JTable leftTable;
    private final JTable rightTable;
    private final JTable leftDiffTable;
    private final JTable rightDiffTable;

    public DiffSelectionSync(DiffTablePanel leftPanel, DiffTablePanel rightPanel) {
        this.leftTable = leftPanel.getTablePanel().getTable();
        this.rightTable = rightPanel.getTablePanel().getTable();
        this.leftDiffTable = leftPanel.getDiffTable();
        this.rightDiffTable = rightPanel.getDiffTable();

        this.leftTable.getSelectionModel().addListSelectionListener(this);
        this.rightTable.getSelectionModel().addListSelectionListener(this);
        this.leftDiffTable.getSelectionModel().addListSelectionListener(this);
        this.rightDiffTable.getSelectionModel().addListSelectionListener(this);

        // Raises activeCount only when DefaultTableView.syncCounter is nonzero. The order in which
        // this class and DiffScrollSync are built therefore decides whether either counter moves.
        if (DefaultTableView.syncCounter != 0) {
            BaseDiffMouseListener.activeCount++;
        }
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        boolean active = BaseDiffMouseListener.activeCount != 0;
        if (e.getSource() == leftTable.getSelectionModel()) {
            selectRows(leftTable.getSelectedRows(), rightTable);
            if (!active) return;
        }
        if (e.getSource() == rightTable.getSelectionModel()) {
            selectRows(rightTable.getSelectedRows(), leftTable);
            if (!active) return;
        }
        // A diff-table selection selects the main table on the same side. This listener is
        // detached from that main table while it changes, so the selection does not carry on to
        // the other side's main table.
        if (e.getSource() == leftDiffTable.getSelectionModel()) {
            selectRows(leftDiffTable.getSelectedRows(), leftTable);
            if (!active) return;
        }
        if (e.getSource() == rightDiffTable.getSelectionModel()) {
            selectRows(rightDiffTable.getSelectedRows(), rightTable);
        }
    }

    /**
     * Detaching before clearSelection and reattaching afterwards keeps the target's own events
     * from re-entering valueChanged and copying back. Empty input returns early, indices not below
     * the target's row count are skipped, and a nonzero activeCount limits the copy to the first
     * index.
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
