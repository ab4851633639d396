/*
 * Holds one sheet's cell values together with the file and sheet index they come from. loaded
 * stays false until setData is first called, and searchState is null until one is set.
 */
package com.github.ixlatra.exceleditor.ui.support;

import com.github.ixlatra.exceleditor.excel.base.TableData;
import com.intellij.openapi.vfs.VirtualFile;

import javax.swing.table.DefaultTableModel;

/**
 * The model of a sheet's table: the sheet's values, its file and index, and the search over them.
 */
public class DiffTableModel extends DefaultTableModel {
    public static int controlFlag;
    private final VirtualFile file;
    private final int sheet;
    private boolean loaded;
    private SearchState searchState;

    public DiffTableModel(VirtualFile file, int sheet) {
        this.file = file;
        this.sheet = sheet;
    }

    public VirtualFile getFile() {
        return file;
    }

    public int getSheet() {
        return sheet;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setData(TableData data) {
        // Replaces the rows and the column names in one call, so the table takes the new columns
        // as well as the new values.
        setDataVector(data.getRows(), data.getColumnNames());
        loaded = true;
    }

    public SearchState getSearchState() {
        return searchState;
    }

    public void setSearchState(SearchState searchState) {
        this.searchState = searchState;
    }
}
