/*
 * Kinds of difference: INSERTED with one side empty, MODIFIED with two different values.
 */
package com.github.ixlatra.exceleditor.ui.base;

public enum CellDiffType {
    INSERTED,
    MODIFIED
}
