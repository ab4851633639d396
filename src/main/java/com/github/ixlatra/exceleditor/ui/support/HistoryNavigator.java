/*
 * A single shared cursor over a SearchResult that steps backward and forward through its DiffEntry
 * items and reports whether it sits at either end.
 */
package com.github.ixlatra.exceleditor.ui.support;

import com.github.ixlatra.exceleditor.ui.base.DiffEntry;

public class HistoryNavigator{
    private static final HistoryNavigator INSTANCE = new HistoryNavigator();
    private SearchResult history;
    private int index = 0;

    private HistoryNavigator(){}

    public static HistoryNavigator getInstance(){
        return INSTANCE;
    }

    /**
     * Replaces the list but keeps the current index, unlike setHistory, which resets the index to
     * 0.
     */
    public static HistoryNavigator withHistory(SearchResult res){
        INSTANCE.history = res;
        return INSTANCE;
    }

    public void setHistory(SearchResult res){
        this.history = res;
        INSTANCE.index = 0;
    }

    public DiffEntry previous(){
        if(history.isEmpty()){
            return null;
        }
        // The index moves before the bounds check, so a null return still leaves it at -1, and a
        // following next() then returns entry 0.
        index--;
        if(index < 0){
            return null;
        }
        return history.get(index);
    }

    public DiffEntry next(){
        if(history.isEmpty()){
            return null;
        }
        index++;
        // After the last entry the index is left equal to size(), so a following previous()
        // returns the last entry again.
        if(index > (history.size()-1)){
            return null;
        }
        return history.get(index);
    }

    public boolean isFirst(){
        return index == 0;
    }

    public boolean isLast(){
        return index == history.size()-1;
    }

    public int getIndex() {
        return index;
    }
}
