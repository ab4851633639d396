// Stand-in for the IntelliJ Platform (the host): the tree of disposables.
package com.intellij.openapi.util;

import com.intellij.openapi.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Disposer {
    private static final Map<Disposable, List<Disposable>> children = new IdentityHashMap<>();
    private static final Set<Disposable> disposed = Collections.newSetFromMap(new IdentityHashMap<>());

    private Disposer() {
    }

    public static synchronized void register(Disposable parent, Disposable child) {
        children.computeIfAbsent(parent, p -> new ArrayList<>()).add(child);
    }

    /** Disposes the children, last registered first, then the disposable itself; a second call does nothing. */
    public static void dispose(Disposable disposable) {
        List<Disposable> own;
        synchronized (Disposer.class) {
            if (!disposed.add(disposable)) {
                return;
            }
            own = children.remove(disposable);
        }
        if (own != null) {
            for (int i = own.size() - 1; i >= 0; i--) {
                dispose(own.get(i));
            }
        }
        disposable.dispose();
    }
}
