// Stand-in for the IntelliJ Platform (the host): an open project and its services.
package com.intellij.openapi.project;

import com.intellij.openapi.components.ComponentManager;

public class Project extends ComponentManager {
}
