// Stand-in for the IntelliJ Platform (the host): a project's store of named values, one per project;
// the plugin reads and writes none, so it holds none here.
package com.intellij.ide.util;

import com.intellij.openapi.project.Project;

public class PropertiesComponent {
    public static PropertiesComponent getInstance(Project project) {
        return project.getService(PropertiesComponent.class);
    }
}
