// Stand-in for the IntelliJ Platform (the host): the running IDE and its application services.
package com.intellij.openapi.application;

import com.intellij.openapi.components.ComponentManager;

public class Application extends ComponentManager {
}
