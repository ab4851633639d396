// Stand-in for the IntelliJ Platform (the host): a user's action, as a menu item or a button.
package com.intellij.openapi.actionSystem;

public abstract class AnAction {
    /** Sets the event's presentation; by default the action stays enabled and visible. */
    public void update(AnActionEvent e) {
    }

    public abstract void actionPerformed(AnActionEvent e);
}
