// Stand-in for the IntelliJ Platform (the host): how a piece of text is coloured.
package com.intellij.openapi.editor.markup;

import java.awt.Color;

public class TextAttributes {
    private final Color backgroundColor;

    public TextAttributes(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }
}
