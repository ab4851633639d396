package com.github.ixlatra.exceleditor.api;

public interface ExcelWidgetHost {
    // Marker interface
}
