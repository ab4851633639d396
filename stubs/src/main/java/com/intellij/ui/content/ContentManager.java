// Stand-in for the IntelliJ Platform (the host): a tool window's contents, shown as tabs, one of them selected.
package com.intellij.ui.content;

import com.intellij.openapi.util.Disposer;
import com.intellij.ui.components.JBTabbedPane;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import javax.swing.JComponent;

/**
 * Unlike the IntelliJ Platform's ContentManager, an interface that is itself disposable, this stub
 * is a plain class with no dispose of its own, and it shows contents in one Swing tabbed pane
 * whose tabs always carry the display name, so setTabName never changes them.
 */
public class ContentManager {
    private final List<Content> contents = new ArrayList<>();
    private final List<ContentManagerListener> listeners = new ArrayList<>();
    private final JBTabbedPane tabs = new JBTabbedPane();
    private Content selected;

    public ContentManager() {
        tabs.addChangeListener(e -> {
            int index = tabs.getSelectedIndex();
            if (index >= 0 && contents.get(index) != selected) {
                setSelectedContent(contents.get(index));
            }
        });
    }

    public JComponent getComponent() {
        return tabs;
    }

    public void addContent(Content content) {
        contents.add(content);
        tabs.addTab(content.getDisplayName(), content.getComponent());
        fire(ContentManagerListener::contentAdded, content);
    }

    /** Removes the content, disposing it where asked to; true where it was there. */
    public boolean removeContent(Content content, boolean dispose) {
        int index = contents.indexOf(content);
        if (index < 0) {
            return false;
        }
        contents.remove(index);
        if (content == selected) {
            selected = null;
        }
        tabs.removeTabAt(index);
        fire(ContentManagerListener::contentRemoved, content);
        if (dispose) {
            Disposer.dispose(content);
        }
        return true;
    }

    public Content[] getContents() {
        return contents.toArray(new Content[0]);
    }

    public int getContentCount() {
        return contents.size();
    }

    public Content getSelectedContent() {
        return selected;
    }

    public void setSelectedContent(Content content) {
        int index = contents.indexOf(content);
        if (index < 0 || content == selected) {
            return;
        }
        selected = content;
        tabs.setSelectedIndex(index);
        fire(ContentManagerListener::selectionChanged, content);
    }

    public void setSelectedContent(Content content, boolean requestFocus) {
        setSelectedContent(content);
        if (requestFocus && content.getPreferredFocusableComponent() != null) {
            content.getPreferredFocusableComponent().requestFocusInWindow();
        }
    }

    public void addContentManagerListener(ContentManagerListener listener) {
        listeners.add(listener);
    }

    public void removeContentManagerListener(ContentManagerListener listener) {
        listeners.remove(listener);
    }

    private void fire(BiConsumer<ContentManagerListener, ContentManagerEvent> call, Content content) {
        ContentManagerEvent event = new ContentManagerEvent(content);
        for (ContentManagerListener listener : new ArrayList<>(listeners)) {
            call.accept(listener, event);
        }
    }
}
