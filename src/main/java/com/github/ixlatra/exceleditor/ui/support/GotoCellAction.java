/*
 * Handles the OK button of a go-to-cell dialog. It reads a "row:column" entry from the dialog's
 * text field and turns the 1-based numbers into 0-based table indexes. It then selects that cell,
 * scrolls it into view, notifies the dialog and closes it with the OK exit code. The suffix
 * appended to entries without a colon is built once, in the static initializer.
 */
package com.github.ixlatra.exceleditor.ui.support;

import com.github.ixlatra.exceleditor.ui.base.DefaultTableView;
import com.intellij.openapi.ui.DialogWrapper;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

class GotoCellAction extends DialogWrapper.DialogWrapperAction {
    final MyCellDialog dialog;
    private static final String defaultSuffix;

    protected void doAction(ActionEvent e) {
        long key = 20726663356171L;
        int flag = DiffTableModel.controlFlag;
        // Entries are expected as row:column, and a trailing colon gets column 1, so "3:" becomes
        // "3:1".
        String text = dialog.textField.getText();
        if (text.contains(":")) {
            if (text.endsWith(":")) {
                text = text + "1";
            }
        } else {
            // Without a colon the precomputed suffix is appended. The shared counter in
            // DefaultTableView only advances when DiffTableModel.controlFlag is non-zero.
            text = text + defaultSuffix;
            int nextCount = 1 + DefaultTableView.counter;
            if (flag != 0) {
                DefaultTableView.counter = nextCount;
                if (text.endsWith(":")) {
                    text = text + "1";
                }
            }

        }

        // For example, "3:5" parses to row 3 and column 5, which become indexes 2 and 4.
        String[] rowCol = text.split(":");
        int row = Integer.parseInt(rowCol[0]);
        int col = Integer.parseInt(rowCol[1]);
        row = row - 1;
        col = col - 1;
        // Only the upper bound is clamped: asking for row 50 in a 10-row table selects index 9.
        row = Math.min(row, this.dialog.table.getRowCount() - 1);
        col = Math.min(col, this.dialog.table.getColumnCount() - 1);
        this.dialog.table.setRowSelectionInterval(row, row);
        this.dialog.table.setColumnSelectionInterval(col, col);
        // The cell is selected before its rectangle is scrolled into view, so it is visible before
        // onCellSelected runs and the dialog closes.
        Rectangle rect = this.dialog.table.getCellRect(row, col, true);
        this.dialog.table.scrollRectToVisible(rect);
        this.dialog.onCellSelected();
        this.dialog.close(DialogWrapper.OK_EXIT_CODE);
    }

    GotoCellAction(MyCellDialog dialog, String name) {
        // DialogWrapperAction is an inner class of DialogWrapper, so the superclass constructor
        // must be called through the dialog instance it belongs to.
        dialog.super(name);
        this.dialog = dialog;
    }

    // decodes the suffix with a rotating XOR key
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        boolean checkLength = length != 1;

        while (true) {
            if (!checkLength) {
                int key;
                switch (i % 7) {
                    case 0:
                        key = 49;
                        break;
                    case 1:
                        key = 31;
                        break;
                    case 2:
                        key = 28;
                        break;
                    case 3:
                        key = 14;
                        break;
                    case 4:
                        key = 49;
                        break;
                    case 5:
                        key = 83;
                        break;
                    default:
                        key = 122;
                        break;
                }
                chars[i] = (char) (chars[i] ^ key);
                i++;
                checkLength = true;
                continue;
            }
            if (length <= i) {
                defaultSuffix = new String(chars).intern();
                break;
            }
            checkLength = false;
        }
    }
}
