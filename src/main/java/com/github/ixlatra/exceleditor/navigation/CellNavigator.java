package com.github.ixlatra.exceleditor.navigation;

import com.github.ixlatra.exceleditor.excel.SheetLoader;
import com.github.ixlatra.exceleditor.excel.base.TableData;
import com.github.ixlatra.exceleditor.ui.diff.DiffList;
import com.github.ixlatra.exceleditor.ui.diff.DiffStatus;
import com.github.ixlatra.exceleditor.ui.diff.b.DiffTablePanel;
import com.github.ixlatra.exceleditor.ui.support.DiffTableModel;
import com.intellij.openapi.diagnostic.Logger;

import java.io.IOException;

/**
 * Brings both sides of a comparison up to date with their files.
 */
public class CellNavigator {
    private static final Logger LOG = Logger.getInstance(CellNavigator.class);
    public static int sharedFlag;

    /**
     * Reads each side's sheet again from its file, pads both to the same rows and columns, compares
     * them again and repaints both sides with their gutters.
     */
    public static void refresh(DiffTablePanel left, char unusedHigh, char unusedMid, int unusedLow, DiffTablePanel right, DiffStatus diffStatus) {
        DiffTableModel leftModel = (DiffTableModel) left.getTablePanel().getTable().getModel();
        DiffTableModel rightModel = (DiffTableModel) right.getTablePanel().getTable().getModel();
        TableData leftData;
        TableData rightData;
        try {
            leftData = SheetLoader.read(leftModel.getFile(), leftModel.getSheet());
            rightData = SheetLoader.read(rightModel.getFile(), rightModel.getSheet());
        } catch (IOException e) {
            LOG.error("Cannot read the compared sheets", e);
            return;
        }
        int rowCount = Math.max(leftData.getRows().size(), rightData.getRows().size());
        int columnCount = Math.max(leftData.getColumnNames().size(), rightData.getColumnNames().size());
        leftData.padTo(rowCount, columnCount);
        rightData.padTo(rowCount, columnCount);
        left.fill(leftData);
        right.fill(rightData);
        DiffList.getInstance().compare(leftModel, rightModel);
        left.markDifferences();
        right.markDifferences();
    }
}
