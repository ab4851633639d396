/*
 * Turns a list of cell differences between two tables into writes against one table's backing
 * sheet. Each entry's value is read from both tables at the same position. A CellChange is built
 * from the pair, ordered by the chosen target. A write request carrying the target model's file
 * path and sheet is then passed through newCellValue to applyWrite.
 */
package com.github.ixlatra.exceleditor.excel.cell;

import com.github.ixlatra.exceleditor.ui.base.CellChange;
import com.github.ixlatra.exceleditor.ui.base.DiffEntry;
import com.github.ixlatra.exceleditor.ui.support.DiffTableModel;

import java.util.Iterator;
import java.util.List;

import javax.swing.JTable;

public class RowSelector extends CellBase {

    /**
     * Splits the packed key into its top 16 bits and low 48 bits, which applyWrite receives with
     * the request.
     */
    public static CellValue newCellValue(final short keyHigh, final CellWriteRequest cellWriteRequest, final boolean removeEmptyRows, final int keyMid, final short keyLow) {
        // Packs keyHigh into bits 48-63, keyMid into bits 16-47 and keyLow into bits 0-15, then XORs the
        // mask.
        final long key = ((long)keyHigh << 48 | (long)keyMid << 32 >>> 16 | (long)keyLow << 48 >>> 48) ^ 0x71010AC4D0DL;
        return applyWrite((short)(key >>> 48), key << 16 >>> 16, cellWriteRequest, removeEmptyRows);
    }

    public static void writeRowChanges(List<DiffEntry> entries, boolean useRightTable, JTable leftTable, JTable rightTable) {
        // The key parts for the request and for the write come from XORing this value with two
        // different masks, each split into 16, 32 and 16 bit fields.
        long key = 106540252422049L;
        int requestKeyHigh = (int)((key ^ 0x459254BE98A2L) >>> 48);
        int requestKeyMid = (int)((key ^ 0x459254BE98A2L) << 16 >>> 32);
        int requestKeyLow = (int)((key ^ 0x459254BE98A2L) << 48 >>> 48);
        int writeKeyHigh = (int)((key ^ 0x47AA11BF1166L) >>> 48);
        int writeKeyMid = (int)((key ^ 0x47AA11BF1166L) << 16 >>> 32);
        int writeKeyLow = (int)((key ^ 0x47AA11BF1166L) << 48 >>> 48);
        // Read once, so every entry takes the same branch.
        final int flowState = CellBase.flowState;
        final Iterator<DiffEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            final DiffEntry diffEntry = iterator.next();
            final int row = diffEntry.getRow();
            final int column = diffEntry.getColumn();
            final Object leftValue = cellValueAt(row, column, leftTable);
            final Object rightValue = cellValueAt(row, column, rightTable);
            CellChange cellChange;
            JTable targetTable;
            selection:
            {
                // Only when flowState is 0 does the right table win, with right and left values
                // swapped. Otherwise control falls through to the left-table case.
                if (useRightTable) {
                    cellChange = new CellChange(row, column, rightValue, leftValue);
                    targetTable = rightTable;
                    if (flowState == 0) {
                        break selection;
                    }
                }
                cellChange = new CellChange(row, column, leftValue, rightValue);
                targetTable = leftTable;
            }
            // Assumes the target table's model is a DiffTableModel, or the cast throws
            // ClassCastException.
            final DiffTableModel model = (DiffTableModel)targetTable.getModel();
            newCellValue((short)writeKeyHigh, new CellWriteRequest((char)requestKeyHigh, cellChange, requestKeyMid, model.getFile().getPath(), (char)requestKeyLow, model.getSheet()), true, writeKeyMid, (short)writeKeyLow);
            // With a nonzero flowState, only the first entry is written.
            if (flowState != 0) {
                break;
            }
        }
    }

    /**
     * JTable.getValueAt takes view coordinates, so row and column must be view indices.
     */
    protected static Object cellValueAt(final int row, final int column, final JTable table) {
        return table.getValueAt(row, column);
    }
}
