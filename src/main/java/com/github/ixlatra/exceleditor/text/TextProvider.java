package com.github.ixlatra.exceleditor.text;

import java.util.ResourceBundle;

/**
 * The plugin's messages, from messages/ExcelEditorBundle.properties.
 */
public class TextProvider {
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("messages.ExcelEditorBundle");

    /**
     * @return the message for the key, or the key itself where none is known
     */
    public static String getText(String key, short unusedHigh, long unusedLow) {
        return key != null && BUNDLE.containsKey(key) ? BUNDLE.getString(key) : key;
    }

    public static String getText(String key) {
        return getText(key, (short) 0, 0L);
    }
}
