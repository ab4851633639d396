// Stand-in for the IntelliJ Platform (the host): the IDE's log, written through java.util.logging.
package com.intellij.openapi.diagnostic;

import java.util.logging.Level;

public final class Logger {
    private final java.util.logging.Logger log;

    private Logger(java.util.logging.Logger log) {
        this.log = log;
    }

    public static Logger getInstance(Class<?> aClass) {
        return new Logger(java.util.logging.Logger.getLogger(aClass.getName()));
    }

    public void info(String message) {
        log.info(String.valueOf(message));
    }

    public void error(String message) {
        log.severe(String.valueOf(message));
    }

    public void error(String message, Throwable t) {
        log.log(Level.SEVERE, String.valueOf(message), t);
    }

    /** Logs an error where the value is false, and returns it. */
    public boolean assertTrue(boolean value) {
        if (!value) {
            log.log(Level.SEVERE, "Assertion failed", new AssertionError());
        }
        return value;
    }
}
