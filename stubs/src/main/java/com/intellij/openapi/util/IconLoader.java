// Stand-in for the IntelliJ Platform (the host): icons from the class path.
package com.intellij.openapi.util;

import java.awt.Component;
import java.awt.Graphics;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class IconLoader {
    private IconLoader() {
    }

    /** The icon at the path, or a blank 16x16 placeholder where the path finds no resource. */
    public static Icon getIcon(String path, Class<?> aClass) {
        Icon icon = findIcon(path, aClass);
        return icon != null ? icon : new Icon() {
            @Override
            public void paintIcon(Component c, Graphics g, int x, int y) {
            }

            @Override
            public int getIconWidth() {
                return 16;
            }

            @Override
            public int getIconHeight() {
                return 16;
            }
        };
    }

    /** The icon at the path, or null where the path finds no resource. */
    public static Icon findIcon(String path, Class<?> aClass) {
        URL url = path == null ? null : aClass.getResource(path);
        return url == null ? null : new ImageIcon(url);
    }
}
