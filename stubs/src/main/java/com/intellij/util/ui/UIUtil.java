// Stand-in for the IntelliJ Platform (the host): table colours from the Swing look and feel.
package com.intellij.util.ui;

import java.awt.Color;

import javax.swing.UIManager;

public final class UIUtil {
    private UIUtil() {
    }

    public static Color getTableBackground(boolean isSelected, boolean hasFocus) {
        return UIManager.getColor(isSelected ? "Table.selectionBackground" : "Table.background");
    }

    public static Color getTableForeground(boolean isSelected, boolean hasFocus) {
        return UIManager.getColor(isSelected ? "Table.selectionForeground" : "Table.foreground");
    }
}
