// Stand-in for the IntelliJ Platform (the host): a menu item.
package com.intellij.openapi.ui;

import javax.swing.JMenuItem;

public class JBMenuItem extends JMenuItem {
    public JBMenuItem(String text) {
        super(text);
    }
}
