// Stand-in for the IntelliJ Platform (the host): the colourings of a diff.
package com.intellij.openapi.diff;

import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.editor.markup.TextAttributes;

import java.awt.Color;

public interface DiffColors {
    TextAttributesKey DIFF_MODIFIED = TextAttributesKey.createTextAttributesKey("DIFF_MODIFIED", new TextAttributes(new Color(0xC2, 0xD8, 0xF2)));
    TextAttributesKey DIFF_INSERTED = TextAttributesKey.createTextAttributesKey("DIFF_INSERTED", new TextAttributes(new Color(0xBA, 0xEE, 0xBA)));
}
