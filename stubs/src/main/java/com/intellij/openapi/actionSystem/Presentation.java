// Stand-in for the IntelliJ Platform (the host): how an action shows in a menu.
package com.intellij.openapi.actionSystem;

public class Presentation {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The stand-in shows no menus, so only the enabled state is kept. */
    public void setEnabledAndVisible(boolean enabled) {
        this.enabled = enabled;
    }
}
