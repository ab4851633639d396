// Stand-in for the IntelliJ Platform (the host): object helpers.
package com.intellij.util;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static <T> T notNull(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }
}
