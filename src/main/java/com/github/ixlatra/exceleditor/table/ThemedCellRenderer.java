package com.github.ixlatra.exceleditor.table;

import com.intellij.util.ui.UIUtil;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 *  Purpose of this custom cell renderer is to dynamically set the background and foreground colors
 *  for table cells based on whether the cell is currently selected or not. Specifically it sets the background
 *  and foreground colors to either selected colors (if isSelected is true) or non-selected colors (if isSelected is false).
 *  The setHorizontalAlignment method simply delegates to the default behavior.
 */
public class ThemedCellRenderer extends DefaultTableCellRenderer {
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus,
                                                   int row, int column)
    {

        Color backgroundColor = UIUtil.getTableBackground(isSelected, true);
        Color foregroundColor = UIUtil.getTableForeground(isSelected, true);
        super.setBackground(backgroundColor);
        super.setForeground(foregroundColor);

        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    @Override
    public void setHorizontalAlignment(int alignment) {
        super.setHorizontalAlignment(alignment);
    }
}
