// Stand-in for the IntelliJ Platform (the host): a project's tool windows, registered by id with their factories.
package com.intellij.openapi.wm;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Disposer;
import com.intellij.openapi.wm.ex.ToolWindowEx;
import com.intellij.ui.content.ContentManager;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * Unlike the IntelliJ Platform, where activate with autoFocusContents set moves focus into the
 * tool window's contents, this stub's activate ignores that flag and forced, only sets the visible
 * and active flags and runs the runnable at once; show likewise only sets a flag.
 */
public class ToolWindowManager {
    private final Project project;
    private final Map<String, ToolWindow> toolWindows = new HashMap<>();

    public ToolWindowManager(Project project) {
        this.project = project;
    }

    public static ToolWindowManager getInstance(Project project) {
        return project.getService(ToolWindowManager.class);
    }

    /** Registers a tool window, as the IDE does for each tool window of a plugin.xml. */
    public ToolWindow registerToolWindow(String id, ToolWindowFactory factory) {
        ToolWindow toolWindow = new ToolWindowImpl(id, factory);
        toolWindows.put(id, toolWindow);
        return toolWindow;
    }

    public ToolWindow getToolWindow(String id) {
        return toolWindows.get(id);
    }

    private final class ToolWindowImpl implements ToolWindowEx {
        private final String id;
        private final ToolWindowFactory factory;
        private final Disposable disposable = () -> { };
        private ContentManager contentManager;
        private boolean visible;
        private boolean active;

        ToolWindowImpl(String id, ToolWindowFactory factory) {
            this.id = id;
            this.factory = factory;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public ContentManager getContentManager() {
            if (contentManager == null) {
                contentManager = new ContentManager();
                factory.createToolWindowContent(project, this);
            }
            return contentManager;
        }

        @Override
        public JComponent getComponent() {
            return getContentManager().getComponent();
        }

        @Override
        public Disposable getDisposable() {
            return disposable;
        }

        @Override
        public void show() {
            visible = true;
        }

        @Override
        public boolean isVisible() {
            return visible;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        @Override
        public void activate(Runnable runnable, boolean autoFocusContents, boolean forced) {
            show();
            active = true;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
