/*
 * Paints table cells by diff status. Cells that DiffList reports as inserted or modified get the
 * editor scheme's diff background, and all others get the theme's table colors.
 * CellNavigator.sharedFlag is read on each call, and when it is non-zero the diff branches fall
 * through to the plain colors.
 */
package com.github.ixlatra.exceleditor.table;

import com.github.ixlatra.exceleditor.navigation.CellNavigator;
import com.github.ixlatra.exceleditor.ui.base.CellDiffType;
import com.github.ixlatra.exceleditor.ui.base.DiffEntry;
import com.github.ixlatra.exceleditor.ui.diff.DiffList;
import com.intellij.openapi.diff.DiffColors;
import com.intellij.openapi.editor.colors.EditorColorsManager;
import com.intellij.openapi.editor.colors.EditorColorsScheme;
import com.intellij.openapi.editor.markup.TextAttributes;
import com.intellij.util.ui.UIUtil;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class DiffCellRenderer extends DefaultTableCellRenderer {
  /**
   * The scheme and colors are read once, when the renderer is built, so a later theme switch does
   * not change them for this instance.
   */
  private final EditorColorsScheme colorScheme = EditorColorsManager.getInstance().getSchemeForCurrentUITheme();
  private final TextAttributes modifiedAttributes = colorScheme.getAttributes(DiffColors.DIFF_MODIFIED);
  private final TextAttributes insertedAttributes = colorScheme.getAttributes(DiffColors.DIFF_INSERTED);

  private final Color modifiedBackground = modifiedAttributes.getBackgroundColor();
  private final Color insertedBackground = insertedAttributes.getBackgroundColor();

  @Override
  public Component getTableCellRendererComponent(final JTable table, Object value,
                                                 boolean isSelected, boolean hasFocus, int row, int column) {
    // When zero, a diff cell returns right after setting its diff color. When non-zero, the plain
    // colors set below overwrite the diff color.
    int flag = CellNavigator.sharedFlag;
    DiffList diffList = DiffList.getInstance();
    Color background = UIUtil.getTableBackground(isSelected, true);
    Color foreground = UIUtil.getTableForeground(isSelected, true);
    // A null entry means the cell has no diff and gets the plain theme colors.
    DiffEntry entry = diffList.entryAt(row, column);
    if (entry != null) {
      if (entry.getType() == CellDiffType.INSERTED) {
        // DefaultTableCellRenderer keeps this as its unselected background, so a selected cell
        // still shows the table's selection color.
        super.setBackground(this.insertedBackground);
        super.setForeground(foreground);
        if (flag == 0) {
          return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
      }
      if (entry.getType() == CellDiffType.MODIFIED) {
        super.setBackground(this.modifiedBackground);
        super.setForeground(foreground);
        if (flag == 0) {
          return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
      }
      // Reached by entries of any other type, or by diff entries when the flag is non-zero.
      super.setBackground(background);
      super.setForeground(foreground);
      if (flag != 0) {
        super.setBackground(background);
        super.setForeground(foreground);
      }

    } else {
      super.setBackground(background);
      super.setForeground(foreground);
    }
    return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
  }
}
