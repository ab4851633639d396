// Stand-in for the IntelliJ Platform (the host): a project's dock containers, each kept until its disposable is disposed.
package com.intellij.ui.docking;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Disposer;

import java.util.ArrayList;
import java.util.List;

public class DockManager {
    private final List<DockContainer> containers = new ArrayList<>();

    public static DockManager getInstance(Project project) {
        return project.getService(DockManager.class);
    }

    public void register(DockContainer container, Disposable parentDisposable) {
        containers.add(container);
        Disposer.register(parentDisposable, () -> containers.remove(container));
    }
}
