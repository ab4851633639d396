/*
 * Builds one sheet's panel: a DiffTableModel for the file and sheet index, a JBTable over it, and
 * a SearchState over the table whose search bar sits above the scrolled table.
 */
package com.github.ixlatra.exceleditor.ui.base;

import com.github.ixlatra.exceleditor.ui.support.DiffTableModel;
import com.github.ixlatra.exceleditor.ui.support.SearchState;
import com.intellij.find.SearchReplaceComponent;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.ui.components.JBScrollPane;
import com.intellij.ui.table.JBTable;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * One sheet of a workbook: its search field above its table.
 */
public class SearchPanel extends JPanel {
    private final String title;
    private final JBTable table;
    private final JBScrollPane scrollPane;
    private final SearchReplaceComponent searchComponent;

    public SearchPanel(VirtualFile file, int sheet, String title) {
        super(new BorderLayout());
        this.title = title;
        // The model starts without data; its file and sheet index are what SheetLoader reads from.
        DiffTableModel model = new DiffTableModel(file, sheet);
        this.table = new JBTable(model);
        SearchState searchState = new SearchState(table);
        // The model keeps the search state, so code holding only the table, such as
        // EditorHolder.refreshSearch, can reach it through getModel.
        model.setSearchState(searchState);
        this.searchComponent = searchState.getComponent();
        this.scrollPane = new JBScrollPane(table);
        add(searchComponent, BorderLayout.NORTH);
        add(scrollPane, BorderLayout.CENTER);
    }

    public String getTitle() {
        return title;
    }

    public JBTable getTable() {
        return table;
    }

    public JBScrollPane getScrollPane() {
        return scrollPane;
    }

    public SearchReplaceComponent getSearchComponent() {
        return searchComponent;
    }
}
