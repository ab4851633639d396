package com.github.ixlatra.exceleditor.ui.diff;

/**
 * Maps the ordinals of {@link DiffAction} to switch case indices.
 */
class DiffActionOrdinalMap {

    static final int[] ordinalMap = new int[DiffAction.values().length];

    static {
        try {
            ordinalMap[DiffAction.COPY_TO.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) { }

        try {
            ordinalMap[DiffAction.COPY_FROM.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) { }
    }

}
