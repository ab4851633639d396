/*
 * Builds one workbook's view: a tab per sheet, each a SearchPanel, under a toolbar with a filter
 * field and its buttons. Every action works on whichever tab is selected, read through
 * activeSearchPanel, so the filter, go-to-cell and reload all follow the tab selection. The filter
 * text is a ;-separated list of Column=value conditions, turned into a row filter on the selected
 * table. usedColumns is shared with the column menu's listeners and emptied on reset.
 */
package com.github.ixlatra.exceleditor.ui;

import com.github.ixlatra.exceleditor.excel.SheetLoader;
import com.github.ixlatra.exceleditor.excel.base.TableData;
import com.github.ixlatra.exceleditor.table.TableLayoutUtils;
import com.github.ixlatra.exceleditor.table.ThemedCellRenderer;
import com.github.ixlatra.exceleditor.text.TextProvider;
import com.github.ixlatra.exceleditor.ui.base.DefaultTableView;
import com.github.ixlatra.exceleditor.ui.base.SearchPanel;
import com.github.ixlatra.exceleditor.ui.support.DiffTableModel;
import com.github.ixlatra.exceleditor.ui.support.InsertMenuListener;
import com.github.ixlatra.exceleditor.ui.support.MyCellDialog;
import com.github.ixlatra.exceleditor.ui.support.TabChangeListener;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.ui.JBMenuItem;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.ui.components.JBTabbedPane;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.RowFilter;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * The widget of one file's tab: a tab per sheet, a row filter and go to cell.
 */
public class EditorHolder extends DefaultTableView {
    private static final Logger LOG = Logger.getInstance(EditorHolder.class);
    private final VirtualFile file;
    /**
     * Column names the column menu leaves out; shared with each InsertMenuListener and emptied by
     * resetFilter.
     */
    private final Set<String> usedColumns = new HashSet<>();
    final JTextField filterField = new JTextField(30);
    private JBTabbedPane tabbedPane;

    public EditorHolder(VirtualFile file, short unusedHigh, int unusedMid, int unusedLow) {
        this.file = file;
    }

    @Override
    public JComponent createComponent() {
        tabbedPane = new JBTabbedPane();
        try {
            // Tab i holds sheet i, so a tab's selected index is also the sheet index read in
            // update.
            List<String> names = SheetLoader.sheetNames(file);
            for (int i = 0; i < names.size(); i++) {
                SearchPanel panel = new SearchPanel(file, i, names.get(i));
                JTable table = panel.getTable();
                table.setDefaultRenderer(Object.class, new ThemedCellRenderer());
                // Ctrl+G opens the go-to-cell dialog only while this table has the focus.
                table.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_DOWN_MASK), "gotoCell");
                table.getActionMap().put("gotoCell", new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        new MyCellDialog(table).show();
                    }
                });
                tabbedPane.addTab(names.get(i), panel);
            }
        } catch (IOException e) {
            // Only sheetNames throws IOException here, so a failure leaves the pane without tabs.
            LOG.error("Cannot read " + file.getPath(), e);
        }
        TabChangeListener tabChangeListener = new TabChangeListener();
        tabbedPane.addChangeListener(tabChangeListener);
        // The listener only fires on later changes, so it is called once by hand for the tab
        // selected at start.
        tabChangeListener.handleTabChange(tabbedPane);

        JButton columns = new JButton(TextProvider.getText("filter.columns"));
        // The menu is built on each click, so it reflects the selected sheet and the columns
        // already inserted.
        columns.addActionListener(e -> columnMenu().show(columns, 0, columns.getHeight()));
        JButton apply = new JButton(TextProvider.getText("filter.apply"));
        apply.addActionListener(e -> applyFilter());
        // Enter in the field applies the filter like the Apply button.
        filterField.addActionListener(e -> applyFilter());
        JButton clear = new JButton(TextProvider.getText("filter.clear"));
        clear.addActionListener(e -> {
            filterField.setText("");
            resetFilter();
        });
        JButton gotoCell = new JButton(TextProvider.getText("goto.cell.button"));
        // The table is looked up on click, so the dialog acts on the sheet selected at that
        // moment.
        gotoCell.addActionListener(e -> new MyCellDialog(getDataTable()).show());

        JPanel toolbar = new JPanel(new FlowLayout(FlowLayout.LEFT));
        toolbar.add(filterField);
        toolbar.add(columns);
        toolbar.add(apply);
        toolbar.add(clear);
        toolbar.add(gotoCell);
        JPanel component = new JPanel(new BorderLayout());
        component.add(toolbar, BorderLayout.NORTH);
        component.add(tabbedPane, BorderLayout.CENTER);
        return component;
    }

    /** A menu of the selected sheet's columns not yet used in the filter field; each inserts "Name=". */
    JPopupMenu columnMenu() {
        JPopupMenu menu = new JPopupMenu();
        JTable table = getDataTable();
        for (int column = 0; column < table.getColumnCount(); column++) {
            String name = table.getColumnName(column);
            if (!usedColumns.contains(name)) {
                JBMenuItem item = new JBMenuItem(name);
                item.addActionListener(new InsertMenuListener(usedColumns, filterField));
                menu.add(item);
            }
        }
        return menu;
    }

    private void applyFilter() {
        // For "A=1; ;B=x" the blank middle piece is dropped, leaving "A=1" and "B=x".
        Vector<String> conditions = Arrays.stream(filterField.getText().split(";"))
                .filter(condition -> !condition.isBlank())
                .collect(Collectors.toCollection(Vector::new));
        if (conditions.isEmpty()) {
            // A field with only blanks or separators shows every row again.
            resetFilter();
        } else {
            setFilterData(conditions);
        }
    }

    @Override
    public JTable getDataTable() {
        return activeSearchPanel().getTable();
    }

    @Override
    public void resetFilter() {
        // Without a row sorter the table shows every model row in model order.
        getDataTable().setRowSorter(null);
        // Emptying usedColumns lets the column menu offer every column again.
        usedColumns.clear();
        refreshSearch();
    }

    @Override
    public void setFilterData(Vector<String> filterData) {
        JTable table = getDataTable();
        DiffTableModel model = (DiffTableModel) table.getModel();
        int[] columns = new int[filterData.size()];
        String[] values = new String[filterData.size()];
        for (int i = 0; i < columns.length; i++) {
            String[] condition = filterData.get(i).split("=", 2);
            // The condition splits at its first '=' and only the name is trimmed: " A = 5" looks
            // up column "A" and needs the text " 5" exactly. A piece with no '=' gets column -1.
            columns[i] = condition.length == 2 ? model.findColumn(condition[0].trim()) : -1;
            values[i] = condition.length == 2 ? condition[1] : null;
        }
        TableRowSorter<TableModel> sorter = new TableRowSorter<>(model);
        sorter.setRowFilter(new RowFilter<TableModel, Integer>() {
            @Override
            public boolean include(Entry<? extends TableModel, ? extends Integer> entry) {
                for (int i = 0; i < columns.length; i++) {
                    // All conditions must hold, and a column below zero rejects every row.
                    // getStringValue turns a cell's Long 5 into "5", so "A=5" matches it.
                    if (columns[i] < 0 || !entry.getStringValue(columns[i]).equals(values[i])) {
                        return false;
                    }
                }
                return true;
            }
        });
        // A new sorter replaces the previous one, so each apply uses only the field's current
        // conditions and none from earlier applies.
        table.setRowSorter(sorter);
        refreshSearch();
    }

    /** Searches the rows shown again. */
    private void refreshSearch() {
        ((DiffTableModel) getDataTable().getModel()).getSearchState().refresh();
        // Updates the search bar's actions after the search state refreshes.
        activeSearchPanel().getSearchComponent().updateSearchReplaceComponentActions();
    }

    @Override
    public void fill(TableData tableData) {
        ((DiffTableModel) getDataTable().getModel()).setData(tableData);
        // Column widths are fitted after the new data so they match it.
        TableLayoutUtils.autoFitColumns(getDataTable());
    }

    /** Reads the selected sheet again from the file. */
    @Override
    public void update() {
        try {
            // The selected tab's index is the sheet index, as tabs were added in sheet order.
            fill(SheetLoader.read(file, tabbedPane.getSelectedIndex()));
        } catch (IOException e) {
            LOG.error("Cannot read " + file.getPath(), e);
        }
    }

    @Override
    public SearchPanel activeSearchPanel() {
        // The tabs hold SearchPanel components only, so the cast holds.
        return (SearchPanel) tabbedPane.getSelectedComponent();
    }
}
