/*
 * Sizes and styles Swing tables and their scroll panes. autoFitColumns sets each column's width
 * from the widest rendered content. setFixedColumnWidths gives every column the same width.
 * fitScrollPane narrows a pane holding a table to a thin strip, after clearing its viewport and
 * scrollbar backgrounds. Each of the last three methods reads CellNavigator.sharedFlag; when
 * non-zero, the column loops stop early and fitScrollPane counts its calls in
 * DefaultTableView.fitCount.
 */
package com.github.ixlatra.exceleditor.table;

import com.github.ixlatra.exceleditor.navigation.CellNavigator;
import com.github.ixlatra.exceleditor.ui.base.DefaultTableView;
import com.intellij.ui.components.JBScrollPane;
import com.intellij.util.ui.JBUI;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Enumeration;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class TableLayoutUtils {

  public static void makeScrollPaneTransparent(JBScrollPane pane) {
    // A null pane is ignored, but fitScrollPane uses the pane again afterwards and would fail on
    // null.
    if (pane == null) return;

    pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    // Non-opaque viewport and scrollbars let the parent's background show through.
    pane.getViewport().setOpaque(false);
    pane.getVerticalScrollBar().setOpaque(false);
    pane.getHorizontalScrollBar().setOpaque(false);
  }

  public static void fitScrollPane(JBScrollPane pane) {
    makeScrollPaneTransparent(pane);
    int flag = CellNavigator.sharedFlag;
    // The viewport's first child must be a JTable or the cast throws; the height is the table's
    // current laid-out size, so 0 before layout.
    JTable table = (JTable) pane.getViewport().getComponent(0);
    Dimension size = new Dimension(25, (int)(table.getSize().getHeight()));
    pane.setPreferredSize(size);
    pane.setSize(size);
    pane.setBorder(JBUI.Borders.empty());
    // Shrinks the vertical scrollbar to 1 pixel wide.
    pane.getVerticalScrollBar().setPreferredSize(new Dimension(1, pane.getVerticalScrollBar().getHeight()));
    pane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    if (flag != 0) {
      ++DefaultTableView.fitCount;
    }

  }

  public static void autoFitColumns(JTable table) {
    int flag = CellNavigator.sharedFlag;
    // Turning auto-resize off keeps the computed widths instead of letting them stretch to fill
    // the viewport.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    JTableHeader header = table.getTableHeader();
    int rowCount = table.getRowCount();
    Enumeration<TableColumn> columns = table.getColumnModel().getColumns();

    while(columns.hasMoreElements()) {
      TableColumn column = columns.nextElement();
      int col = header.getColumnModel().getColumnIndex(column.getIdentifier());
      // Row -1 renders the header cell, so its width is the floor for the column.
      int width = (int)table.getTableHeader().getDefaultRenderer()
        .getTableCellRendererComponent(table, column.getIdentifier(), false, false, -1, col)
        .getPreferredSize().getWidth();

      // Keeps the widest preferred width across header and cells. For example, a 40 px header,
      // cells of 55 and 30 px, and spacing 1 give 55 + 1 + 20 = 76.
      for(int row = 0; row < rowCount; ++row) {
        Component renderer = table.getCellRenderer(row, col).getTableCellRendererComponent(table, table.getValueAt(row, col), false, false, row, col);
        int preferredWidth = (int)renderer.getPreferredSize().getWidth();
        width = Math.max(width, preferredWidth);
        // A non-zero flag measures only the first row, and the check below sizes only the first
        // column.
        if (flag != 0) {
          break;
        }
      }

      header.setResizingColumn(column);
      column.setWidth(width + table.getIntercellSpacing().width + 20);
      if (flag != 0) {
        break;
      }
    }

  }

  public static void setFixedColumnWidths(JTable table) {
    int flag = CellNavigator.sharedFlag;
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    JTableHeader header = table.getTableHeader();

    Enumeration<TableColumn> columns = table.getColumnModel().getColumns();

    while(columns.hasMoreElements()) {
      TableColumn column = columns.nextElement();
      header.setResizingColumn(column);
      // Every column gets 75 px, whatever its content; a non-zero flag stops after the first
      // column.
      column.setWidth(75);
      if (flag != 0) {
        break;
      }
    }

  }
}
