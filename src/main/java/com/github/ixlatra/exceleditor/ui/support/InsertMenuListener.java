/*
 * Menu-item listener that records the chosen item's label in a shared set and appends that label
 * plus "=" to a text component. For example, the text "a=1 " and the item "b" give "a=1 b=".
 */
package com.github.ixlatra.exceleditor.ui.support;

import com.intellij.openapi.ui.JBMenuItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Set;

import javax.swing.text.JTextComponent;

public class InsertMenuListener implements ActionListener {

    private final Set<String> usedItems;
    private final JTextComponent textComponent;

    public InsertMenuListener(Set<String> usedItems, JTextComponent textComponent) {
        this.usedItems = usedItems;
        this.textComponent = textComponent;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The event source is cast to JBMenuItem, so this listener only suits such menu items.
        JBMenuItem menuItem = (JBMenuItem) e.getSource();
        usedItems.add(menuItem.getText());
        String text = textComponent.getText() + menuItem.getText() + "=";
        textComponent.setText(text);
    }
}
