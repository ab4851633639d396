// Stand-in for the IntelliJ Platform (the host): finds the VirtualFile of a local path.
package com.intellij.openapi.vfs;

import java.io.File;

public class LocalFileSystem {
    private static final LocalFileSystem instance = new LocalFileSystem();

    public static LocalFileSystem getInstance() {
        return instance;
    }

    /** The file at that path, or null where there is no such file. */
    public VirtualFile findFileByPath(String path) {
        File file = new File(path).getAbsoluteFile();
        return file.isFile() ? new VirtualFile(file) : null;
    }
}
