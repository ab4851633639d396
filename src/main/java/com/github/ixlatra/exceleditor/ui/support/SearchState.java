/*
 * Runs a plain substring search over a table's shown values and lets the search bar step through
 * the matches. refresh runs each time the search component reports a change and collects the
 * matches in row-major order. It hands that list to the shared HistoryNavigator and selects the
 * first match. The step actions then move that navigator and select the cell it lands on.
 */
package com.github.ixlatra.exceleditor.ui.support;

import com.github.ixlatra.exceleditor.ui.base.DiffEntry;
import com.intellij.find.SearchReplaceComponent;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;

import javax.swing.JTable;

/**
 * The search over a sheet's table: the cells whose shown value contains the search field's text,
 * stepped through with the previous and next occurrence actions.
 */
public class SearchState {
    private final JTable table;
    private final SearchResult result = new SearchResult();
    private final SearchReplaceComponent component;

    public SearchState(JTable table) {
        this.table = table;
        this.component = SearchReplaceComponent.buildFor(null, table)
                .addPrevOccurrenceAction(new StepAction(false))
                .addNextOccurrenceAction(new StepAction(true))
                .build();
        component.addListener(this::refresh);
    }

    public SearchReplaceComponent getComponent() {
        return component;
    }

    /** Searches the shown rows again for the field's text and selects the first match, or nothing. */
    public void refresh() {
        String text = component.getSearchTextComponent().getText();
        result.clear();
        // An empty search text skips the loop, so the list stays empty and the selection is
        // cleared below.
        for (int row = 0; !text.isEmpty() && row < table.getRowCount(); row++) {
            for (int column = 0; column < table.getColumnCount(); column++) {
                // Compares the string form of each shown value. For example, searching "a" over
                // the rows {"a", 1} and {"ab", 2} matches (0,0), then (1,0).
                if (String.valueOf(table.getValueAt(row, column)).contains(text)) {
                    result.add(new DiffEntry(row, column, null));
                }
            }
        }
        // The navigator is shared, so the step actions work on this list until the next refresh.
        HistoryNavigator.getInstance().setHistory(result);
        if (result.isEmpty()) {
            table.clearSelection();
        } else {
            select(result.get(0));
        }
    }

    private void select(DiffEntry entry) {
        if (entry != null) {
            table.changeSelection(entry.getRow(), entry.getColumn(), false, false);
        }
    }

    private class StepAction extends AnAction {
        private final boolean forward;

        StepAction(boolean forward) {
            this.forward = forward;
        }

        @Override
        public void update(AnActionEvent e) {
            HistoryNavigator navigator = HistoryNavigator.getInstance();
            // Disabled when there are no matches, or when the navigator is already at the end this
            // step moves toward.
            e.getPresentation().setEnabled(!result.isEmpty() && !(forward ? navigator.isLast() : navigator.isFirst()));
        }

        @Override
        public void actionPerformed(AnActionEvent e) {
            HistoryNavigator navigator = HistoryNavigator.getInstance();
            select(forward ? navigator.next() : navigator.previous());
        }
    }
}
