package com.github.ixlatra.exceleditor.table;

import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.openapi.vfs.VirtualFile;

public class ExcelFileAvailability {
    /**
     * @param e the event to test
     * @return true only if the event contains a virtual file whose extension is supported
     */
    public static boolean available(AnActionEvent e) {
        VirtualFile file = e.getData(CommonDataKeys.VIRTUAL_FILE);
        if (file == null) {
            return false;
        }
        String extension = file.getExtension();
        if (StringUtil.isEmpty(extension)) {
            return false;
        }

        return SupportedExtensions.isSupported(extension);
    }
}
