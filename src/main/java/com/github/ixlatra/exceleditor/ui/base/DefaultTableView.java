package com.github.ixlatra.exceleditor.ui.base;

import com.github.ixlatra.exceleditor.excel.base.TableData;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * A view of a workbook's sheets as tables.
 */
public abstract class DefaultTableView {
    public static int fitCount;
    public static int syncCounter;
    public static int guardCount;
    public static int counter;

    public abstract JComponent createComponent();

    /** The selected sheet's table. */
    public abstract JTable getDataTable();

    /** Shows every row of the selected sheet again. */
    public abstract void resetFilter();

    /** Shows only the rows of the selected sheet where every "Column=value" condition holds. */
    public abstract void setFilterData(Vector<String> filterData);

    /** Fills the selected sheet's table. */
    public abstract void fill(TableData tableData);

    /** Refreshes the selected sheet's table. */
    public abstract void update();

    public abstract SearchPanel activeSearchPanel();
}
