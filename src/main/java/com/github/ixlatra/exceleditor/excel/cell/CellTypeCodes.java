/*
 * Maps each Apache POI CellType to a small integer code: BOOLEAN 1, NUMERIC 2, STRING 3, FORMULA
 * 4, BLANK 5.
 */
package com.github.ixlatra.exceleditor.excel.cell;

import org.apache.poi.ss.usermodel.CellType;

class CellTypeCodes {
    /**
     * Indexed by CellType ordinal; any type given no code here, or missing at runtime, keeps the
     * default 0.
     */
    static final int[] cellTypeCodes = new int[CellType.values().length];

    static {
        // Each assignment has its own catch, so a constant absent at runtime skips only its own
        // code.
        try {
            cellTypeCodes[CellType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            cellTypeCodes[CellType.NUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            cellTypeCodes[CellType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            cellTypeCodes[CellType.FORMULA.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            cellTypeCodes[CellType.BLANK.ordinal()] = 5;
        } catch (NoSuchFieldError ignore) {
        }
    }
}
