// Stand-in for the IntelliJ Platform (the host): the name of a colouring, with its default attributes.
package com.intellij.openapi.editor.colors;

import com.intellij.openapi.editor.markup.TextAttributes;

public final class TextAttributesKey {
    private final String name;
    private final TextAttributes defaultAttributes;

    private TextAttributesKey(String name, TextAttributes defaultAttributes) {
        this.name = name;
        this.defaultAttributes = defaultAttributes;
    }

    public static TextAttributesKey createTextAttributesKey(String name, TextAttributes defaultAttributes) {
        return new TextAttributesKey(name, defaultAttributes);
    }

    public TextAttributes getDefaultAttributes() {
        return defaultAttributes;
    }

    @Override
    public String toString() {
        return name;
    }
}
