/*
 * Keeps one shared position in a diff list and moves it one entry at a time, returning the entry
 * reached or null at either end. attach must run before the other methods, which read the list it
 * stores; each call replaces the list for every holder of the instance and resets the position to
 * zero.
 */
package com.github.ixlatra.exceleditor.ui.diff.b;

import com.github.ixlatra.exceleditor.ui.base.DiffEntry;
import com.github.ixlatra.exceleditor.ui.diff.DiffList;

/**
 * Shared cursor that steps backwards and forwards through the entries of a diff list.
 */
public class DiffNavigator {

    private static final DiffNavigator INSTANCE = new DiffNavigator();

    private DiffList diffList;

    private int index = 0;

    private DiffNavigator(){}

    public static DiffNavigator attach(DiffList diffList) {
        INSTANCE.diffList = diffList;
        INSTANCE.index = 0;
        return INSTANCE;
    }

    public DiffEntry previous() {
        if (diffList.isEmpty()) {
            return null;
        }
        // Clamping to the size first keeps the step in range if the list shrank since the last
        // move, so index 5 on a 3-entry list becomes 2.
        index = Math.min(index, diffList.size()) - 1;
        // At index 0 the step gives -1, so the position returns to 0 and null marks the start.
        if (index < 0) {
            index = 0;
            return null;
        }

        return diffList.get(index);
    }

    public DiffEntry next() {
        if (diffList.isEmpty()) {
            return null;
        }
        index++;

        // Past the end, the index is pulled back to the last entry, so a later previous() steps
        // back from there.
        if(index > diffList.size() - 1) {
            index = diffList.size() - 1;
            return null;
        }

        return diffList.get(index);
    }

    public boolean isFirst() {
        return index == 0;
    }

    public boolean isLast() {
        return index == diffList.size() - 1;
    }

}
