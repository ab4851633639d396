// Stand-in for the IntelliJ Platform (the host): gives the colour scheme in use.
package com.intellij.openapi.editor.colors;

public class EditorColorsManager {
    private static final EditorColorsManager instance = new EditorColorsManager();
    private final EditorColorsScheme scheme = new EditorColorsScheme();

    public static EditorColorsManager getInstance() {
        return instance;
    }

    public EditorColorsScheme getSchemeForCurrentUITheme() {
        return scheme;
    }
}
