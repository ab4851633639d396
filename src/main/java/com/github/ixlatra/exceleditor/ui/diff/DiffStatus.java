package com.github.ixlatra.exceleditor.ui.diff;

import com.intellij.openapi.vfs.VirtualFile;

/**
 * Whether a comparison may write: it is locked where either file cannot be written.
 */
public class DiffStatus {
    private final boolean locked;

    public DiffStatus(VirtualFile left, VirtualFile right) {
        this.locked = !left.isWritable() || !right.isWritable();
    }

    public boolean isLocked() {
        return locked;
    }
}
