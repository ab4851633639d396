// Stand-in for the IntelliJ Platform (the host): borders.
package com.intellij.util.ui;

import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public final class JBUI {
    private JBUI() {
    }

    public static final class Borders {
        private Borders() {
        }

        public static Border empty() {
            return new EmptyBorder(0, 0, 0, 0);
        }
    }
}
