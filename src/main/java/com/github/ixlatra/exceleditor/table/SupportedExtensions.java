package com.github.ixlatra.exceleditor.table;

import java.util.Set;

/**
 * The workbook extensions the plugin opens, in any case.
 */
public class SupportedExtensions {
    private static final Set<String> EXTENSIONS = Set.of("xls", "xlsx");

    public static boolean isSupported(String extension) {
        return extension != null && EXTENSIONS.contains(extension.toLowerCase());
    }
}
