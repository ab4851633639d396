// Stand-in for the IntelliJ Platform (the host): gives the one running Application.
package com.intellij.openapi.application;

public final class ApplicationManager {
    private static final Application application = new Application();

    private ApplicationManager() {
    }

    public static Application getApplication() {
        return application;
    }
}
