package com.github.ixlatra.exceleditor.ui;

/**
 * What a file's tab is found by (its tab name) and shown as (its display name).
 */
public class TabState {
    public String tabName;
    public String displayName;
}
