/*
 * Abstract base for a disposable component that exposes a Swing panel and a diff result count.
 */
package com.github.ixlatra.exceleditor.ui.diff.vcs;

import com.intellij.openapi.Disposable;

import javax.swing.JPanel;

public abstract class VcsExcelPanel implements Disposable {
    public static int instanceCount;

    public abstract JPanel getPanel();

    public abstract int getDiffResultSize();
}
