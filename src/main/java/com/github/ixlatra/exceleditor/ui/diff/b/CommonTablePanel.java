/*
 * Wraps one sheet of a workbook in a SearchPanel that fills the whole area. The panel is built
 * from the file, the sheet index and the title, and getTablePanel gives subclasses access to it.
 */
package com.github.ixlatra.exceleditor.ui.diff.b;

import com.github.ixlatra.exceleditor.ui.base.SearchPanel;
import com.intellij.openapi.vfs.VirtualFile;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * One side of a comparison: a sheet of a file.
 */
public class CommonTablePanel extends JPanel {
    private final SearchPanel tablePanel;

    public CommonTablePanel(VirtualFile file, int sheet, String title) {
        super(new BorderLayout());
        this.tablePanel = new SearchPanel(file, sheet, title);
        add(tablePanel, BorderLayout.CENTER);
    }

    public SearchPanel getTablePanel() {
        return tablePanel;
    }
}
