// Stand-in for the IntelliJ Platform (the host): told of a content manager's additions, removals and selection.
package com.intellij.ui.content;

public interface ContentManagerListener {
    default void contentAdded(ContentManagerEvent event) {
    }

    default void contentRemoved(ContentManagerEvent event) {
    }

    default void selectionChanged(ContentManagerEvent event) {
    }
}
