/*
 * An ordered list of DiffEntry hits backed by a LinkedList, which HistoryNavigator walks as its
 * history.
 */
package com.github.ixlatra.exceleditor.ui.support;

import com.github.ixlatra.exceleditor.ui.base.DiffEntry;

import java.util.LinkedList;
import java.util.List;

public class SearchResult{
    private final List<DiffEntry> cells = new LinkedList<>();

    public int size(){
        return cells.size();
    }

    /**
     * Returns the internal list itself, so changes made through it affect this result.
     */
    public List<DiffEntry> add(DiffEntry location){
        cells.add(location);
        return this.cells;
    }

    public void clear(){
        cells.clear();
    }

    public boolean isEmpty(){
        return cells.isEmpty();
    }

    public List<DiffEntry> getCells() {
        return cells;
    }

    public DiffEntry get(int i){
        // An index past the end falls back to the first entry. On an empty list that fallback
        // throws IndexOutOfBoundsException.
        if(i > cells.size()-1){
            return cells.get(0);
        }
        return cells.get(i);
    }
}
