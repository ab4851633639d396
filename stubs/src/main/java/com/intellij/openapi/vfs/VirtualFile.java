// Stand-in for the IntelliJ Platform (the host): a file of the local file system.
package com.intellij.openapi.vfs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class VirtualFile {
    private final File file;

    VirtualFile(File file) {
        this.file = file;
    }

    public String getPath() {
        return file.getPath().replace(File.separatorChar, '/');
    }

    public String getName() {
        return file.getName();
    }

    /** The part of the name after its last dot, or null where there is none. */
    public String getExtension() {
        String name = getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : name.substring(dot + 1);
    }

    public boolean isWritable() {
        return file.canWrite();
    }

    public InputStream getInputStream() throws IOException {
        return new FileInputStream(file);
    }

    @Override
    public String toString() {
        return getPath();
    }
}
