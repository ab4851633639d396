/*
 * Lays out a comparison's two sides next to each other in a splitter, with half the width each at
 * the start. It also keeps both sides as fields, so callers can reach them without walking the
 * splitter's children.
 */
package com.github.ixlatra.exceleditor.ui.diff;

import com.github.ixlatra.exceleditor.ui.diff.b.DiffTablePanel;
import com.intellij.openapi.ui.Splitter;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The two sides of a comparison in a splitter.
 */
public class DiffPanel extends JPanel {
    private final DiffTablePanel left;
    private final DiffTablePanel right;
    private final Splitter splitter = new Splitter(false, 0.5F);

    public DiffPanel(DiffTablePanel left, DiffTablePanel right) {
        super(new BorderLayout());
        this.left = left;
        this.right = right;
        // The left side is the splitter's first component, so getLeft and the first component are
        // the same panel.
        splitter.setFirstComponent(left);
        splitter.setSecondComponent(right);
        add(splitter, BorderLayout.CENTER);
    }

    public Splitter getSplitter() {
        return splitter;
    }

    public DiffTablePanel getLeft() {
        return left;
    }

    public DiffTablePanel getRight() {
        return right;
    }
}
