// Stand-in for the IntelliJ Platform (the host): something that is disposed once.
package com.intellij.openapi;

public interface Disposable {
    void dispose();
}
