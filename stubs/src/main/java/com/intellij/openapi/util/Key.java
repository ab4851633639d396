// Stand-in for the IntelliJ Platform (the host): a typed key of user data, compared by identity.
package com.intellij.openapi.util;

public class Key<T> {
    private final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
