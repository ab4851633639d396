// Stand-in for the IntelliJ Platform (the host): one tab of a tool window, with its user data.
package com.intellij.ui.content;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Key;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * The description and closeable flag are only stored here, read by nothing and changing no tab,
 * while the IntelliJ Platform reads them back for the tab; dispose does nothing.
 */
public class Content implements Disposable {
    private final JComponent component;
    private final String displayName;
    private final Map<Key<?>, Object> userData = new HashMap<>();
    private String tabName;
    private String description;
    private boolean closeable;
    private JComponent preferredFocusableComponent;

    Content(JComponent component, String displayName) {
        this.component = component;
        this.displayName = displayName;
    }

    @SuppressWarnings("unchecked")
    public <T> T getUserData(Key<T> key) {
        return (T) userData.get(key);
    }

    public <T> void putUserData(Key<T> key, T value) {
        userData.put(key, value);
    }

    public JComponent getComponent() {
        return component;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The tab name where one is set, else the display name. */
    public String getTabName() {
        return tabName != null ? tabName : displayName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    public JComponent getPreferredFocusableComponent() {
        return preferredFocusableComponent;
    }

    public void setPreferredFocusableComponent(JComponent component) {
        this.preferredFocusableComponent = component;
    }

    @Override
    public void dispose() {
    }
}
