/*
 * Reacts to tab switches in a tabbed pane of SearchPanel tabs. It loads the sheet for the newly
 * selected tab and refreshes the search state held by that table's DiffTableModel. It then updates
 * the search bar's actions.
 */
package com.github.ixlatra.exceleditor.ui.support;

import com.github.ixlatra.exceleditor.excel.SheetLoader;
import com.github.ixlatra.exceleditor.ui.base.SearchPanel;
import com.intellij.find.SearchReplaceComponent;
import com.intellij.ui.components.JBTabbedPane;
import com.intellij.ui.table.JBTable;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TabChangeListener implements ChangeListener {

    @Override
    public void stateChanged(ChangeEvent e) {
        handleTabChange((JBTabbedPane) e.getSource());
    }

    public void handleTabChange(JBTabbedPane sourceTabbedPane){
        int selectedIndex = sourceTabbedPane.getSelectedIndex();
        // JTabbedPane reports -1 when no tab is selected, and in that case nothing is loaded.
        if (selectedIndex < 0) {
            return;
        }
        SearchPanel selectedPane = (SearchPanel) sourceTabbedPane.getSelectedComponent();
        String title = selectedPane.getTitle();
        new SheetLoader().loadSheet(selectedIndex, selectedPane,
                title);

        // The search state and search-bar actions are refreshed only after loadSheet returns. The
        // casts require each tab to be a SearchPanel whose table uses a DiffTableModel.
        JBTable resultsTable = selectedPane.getTable();
        ((DiffTableModel) resultsTable.getModel()).getSearchState().refresh();
        SearchReplaceComponent searchComponent = selectedPane.getSearchComponent();
        searchComponent.updateSearchReplaceComponentActions();
    }
}
