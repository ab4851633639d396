/*
 * Ties a tool window Content to the EditorHolder shown in it. The constructor builds the editor's
 * component and registers the pair with the view. It also registers itself as a child of the
 * content, so disposing the content unregisters it.
 */
package com.github.ixlatra.exceleditor.ui;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import com.intellij.ui.content.Content;

import javax.swing.JComponent;

/**
 * A file's tab: its content and widget, registered with the view while the tab is open.
 */
public class ExcelEditorContent implements Disposable {
    private final Content content;
    private final EditorHolder editor;
    private final ExcelEditorView view;
    private final JComponent component;

    public ExcelEditorContent(Content content, int unusedHigh, EditorHolder editor, ExcelEditorView view, int unusedMid, short unusedLow) {
        this.content = content;
        this.editor = editor;
        this.view = view;
        // createComponent must run first, as getDataTable below reads the tab pane it creates.
        this.component = editor.createComponent();
        // The selected sheet's table gets the focus when the content is selected.
        content.setPreferredFocusableComponent(editor.getDataTable());
        view.register(this);
        Disposer.register(content, this);
    }

    public EditorHolder getEditor(int unusedHigh, int unusedMid, byte unusedLow) {
        return editor;
    }

    public Content getContent(short unusedHigh, int unusedMid, short unusedLow) {
        return content;
    }

    public JComponent getComponent(int unusedHigh, byte unusedMid, int unusedLow) {
        return component;
    }

    /** The tab is closed. */
    @Override
    public void dispose() {
        view.unregister(this);
    }
}
