/*
 * Gives access to the comparison panel that a window shows.
 */
package com.github.ixlatra.exceleditor.ui.diff;

public interface DiffPanelHolder {
    DiffPanel getDiffPanel();
}
