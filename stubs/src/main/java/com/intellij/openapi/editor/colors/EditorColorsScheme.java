// Stand-in for the IntelliJ Platform (the host): a colour scheme; this one gives each key its default attributes.
package com.intellij.openapi.editor.colors;

import com.intellij.openapi.editor.markup.TextAttributes;

public class EditorColorsScheme {
    public TextAttributes getAttributes(TextAttributesKey key) {
        return key.getDefaultAttributes();
    }
}
