package com.github.ixlatra.exceleditor.ui;

import com.intellij.ui.content.ContentManagerEvent;
import com.intellij.ui.content.ContentManagerListener;

/**
 * Reads a file's selected sheet again when its tab is selected.
 */
public class TabManagerListener implements ContentManagerListener {
    @Override
    public void selectionChanged(ContentManagerEvent event) {
        EditorHolder widget = ExcelEditorView.getWidgetByContent(event.getContent());
        if (widget != null) {
            widget.update();
        }
    }
}
