// Stand-in for the IntelliJ Platform (the host): an action's event, with the data of where it was invoked.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;

import java.util.Map;

public class AnActionEvent {
    private final Map<DataKey<?>, Object> data;
    private final Presentation presentation = new Presentation();

    public AnActionEvent(Map<DataKey<?>, Object> data) {
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(DataKey<T> key) {
        return (T) data.get(key);
    }

    public Project getProject() {
        return getData(CommonDataKeys.PROJECT);
    }

    public Presentation getPresentation() {
        return presentation;
    }
}
