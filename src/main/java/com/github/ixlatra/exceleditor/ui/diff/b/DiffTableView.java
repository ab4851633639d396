/*
 * A DefaultTableView whose overrides do nothing: the component, table and search panel getters
 * return null, and the filter, fill and update calls have empty bodies. The public static enabled
 * flag is shared by every instance, starts false and is not read in this class.
 */
package com.github.ixlatra.exceleditor.ui.diff.b;

import com.github.ixlatra.exceleditor.excel.base.TableData;
import com.github.ixlatra.exceleditor.ui.base.DefaultTableView;
import com.github.ixlatra.exceleditor.ui.base.SearchPanel;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;

public class DiffTableView extends DefaultTableView {

    public static boolean enabled = false;

    @Override
    public JComponent createComponent() {
        return null;
    }

    @Override
    public JTable getDataTable() {
        return null;
    }

    @Override
    public void resetFilter() {

    }

    @Override
    public void setFilterData(Vector<String> filterData) {

    }

    @Override
    public void fill(TableData tableData) {

    }

    @Override
    public void update() {

    }

    @Override
    public SearchPanel activeSearchPanel() {
        return null;
    }
}
