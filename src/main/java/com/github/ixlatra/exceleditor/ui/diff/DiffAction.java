package com.github.ixlatra.exceleditor.ui.diff;

/**
 * The direction a gutter mark writes a row: from the left side to the right, or from the right to the left.
 */
public enum DiffAction {
    COPY_TO,
    COPY_FROM;

    /** The mark shown in the gutter. */
    @Override
    public String toString() {
        switch (DiffActionOrdinalMap.ordinalMap[ordinal()]) {
            case 1:
                return ">>";
            case 2:
                return "<<";
            default:
                return name();
        }
    }
}
