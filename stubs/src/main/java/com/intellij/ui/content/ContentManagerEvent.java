// Stand-in for the IntelliJ Platform (the host): the content that a content manager's change is about.
package com.intellij.ui.content;

public class ContentManagerEvent {
    private final Content content;

    ContentManagerEvent(Content content) {
        this.content = content;
    }

    public Content getContent() {
        return content;
    }
}
