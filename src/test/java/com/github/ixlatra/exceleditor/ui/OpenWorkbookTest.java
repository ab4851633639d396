/*
 * Drives the plugin's open action through Workbooks.perform, the way the IDE would, and checks
 * what the tool window then holds. Each workbook opens as one content named after the file, with
 * one tab per sheet. A sheet other than the first is not loaded until its tab is selected. Opening
 * a file that is already open selects its content instead of adding another. Removing the content
 * drops its editor from the lookup.
 */
package com.github.ixlatra.exceleditor.ui;

import static com.github.ixlatra.exceleditor.Workbooks.create;
import static com.github.ixlatra.exceleditor.Workbooks.perform;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.ixlatra.exceleditor.icons.EditorIcons;
import com.github.ixlatra.exceleditor.ui.base.SearchPanel;
import com.github.ixlatra.exceleditor.ui.support.DiffTableModel;
import com.intellij.idea.HostExample;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowManager;
import com.intellij.ui.content.Content;
import com.intellij.ui.content.ContentManager;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OpenWorkbookTest {
    @TempDir
    Path dir;

    @Test
    void opensWorkbookInOneTabWithASheetTabEach() throws Exception {
        VirtualFile book = create(dir.resolve("book.xlsx"), new Object[][]{{"a", 1}, {"b", 2.5}}, new Object[][]{{"second"}});
        VirtualFile other = create(dir.resolve("other.xls"), new Object[][]{{"x"}});
        Project project = new Project();
        // The action is looked up by its id in the plugin loaded for this project.
        AnAction open = HostExample.loadPlugin(project).get("ExcelEditor.OpenFile");

        assertTrue(perform(open, project, CommonDataKeys.VIRTUAL_FILE, book));
        ToolWindow toolWindow = ToolWindowManager.getInstance(project).getToolWindow(ExcelEditorToolWindowFactory.ID);
        assertTrue(toolWindow.isVisible());
        ContentManager contents = toolWindow.getContentManager();
        assertEquals(1, contents.getContentCount());
        Content bookContent = contents.getContents()[0];
        assertEquals("book.xlsx", bookContent.getDisplayName());
        EditorHolder holder = ExcelEditorView.getWidgetByContent(bookContent);
        // The sheet tabs are the parent of the active sheet's search panel.
        JTabbedPane sheets = (JTabbedPane) holder.activeSearchPanel().getParent();
        assertEquals(2, sheets.getTabCount());
        assertEquals("Sheet2", sheets.getTitleAt(1));
        JTable first = holder.getDataTable();
        assertEquals("a", first.getValueAt(0, 0));
        // Whole numbers are read as Long and other numbers as Double: 1 gives 1L, while 2.5 stays
        // 2.5.
        assertEquals(1L, first.getValueAt(0, 1));
        assertEquals(2.5, first.getValueAt(1, 1));
        assertEquals("B", first.getColumnName(1));
        SearchPanel second = (SearchPanel) sheets.getComponentAt(1);
        // Not loaded yet; selecting its tab below is what fills it.
        assertFalse(((DiffTableModel) second.getTable().getModel()).isLoaded());
        sheets.setSelectedIndex(1);
        assertEquals("second", second.getTable().getValueAt(0, 0));

        assertTrue(perform(open, project, CommonDataKeys.VIRTUAL_FILE, other));
        assertEquals(2, contents.getContentCount());
        // Opening book.xlsx again keeps the count at two and selects its existing content.
        assertTrue(perform(open, project, CommonDataKeys.VIRTUAL_FILE, book));
        assertEquals(2, contents.getContentCount());
        assertSame(bookContent, contents.getSelectedContent());

        contents.removeContent(bookContent, true);
        // Removing the content with disposal leaves no editor registered for it.
        assertNull(ExcelEditorView.getWidgetByContent(bookContent));
    }

    @Test
    void openIsAvailableForWorkbooksOnly() throws Exception {
        Project project = new Project();
        AnAction open = HostExample.loadPlugin(project).get("ExcelEditor.OpenFile");
        // The extension check ignores case, so a.XLS is accepted.
        assertTrue(perform(open, project, CommonDataKeys.VIRTUAL_FILE, create(dir.resolve("a.XLS"), new Object[][]{{"x"}})));
        // A text file and a file with no extension both leave the action disabled.
        for (String name : new String[]{"a.txt", "noextension"}) {
            Files.writeString(dir.resolve(name), "text");
            VirtualFile file = LocalFileSystem.getInstance().findFileByPath(dir.resolve(name).toString());
            assertFalse(perform(open, project, CommonDataKeys.VIRTUAL_FILE, file), name);
        }
        // With no file in the event, the action is disabled.
        assertFalse(perform(open, project, CommonDataKeys.VIRTUAL_FILE, null));
    }

    @Test
    void hiddenStringsLeaveTheirClassesLoadable() {
        // Both icon fields can be read from their class; warningIcon holds an icon and excelIcon
        // is null.
        assertNotNull(EditorIcons.warningIcon);
        assertNull(EditorIcons.excelIcon);
    }
}
