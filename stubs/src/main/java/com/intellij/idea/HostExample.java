// Stand-in for the IntelliJ Platform (the host): a short example that does the IDE's part for the plugin.
// It reads the plugin's META-INF/plugin.xml, registers its tool window and actions, and runs an action
// on the given files as a user's choice in the project view would:
//   open FILE           the open action, then the tool window in a window
//   compare LEFT RIGHT  the compare action on the two files
package com.intellij.idea;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.actionSystem.DataKey;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.wm.ToolWindowFactory;
import com.intellij.openapi.wm.ToolWindowManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

public final class HostExample {
    private static String toolWindowId;

    private HostExample() {
    }

    public static void main(String[] args) throws Exception {
        boolean open = args.length == 2 && args[0].equals("open");
        if (!open && !(args.length == 3 && args[0].equals("compare"))) {
            System.err.println("usage: open FILE | compare LEFT RIGHT");
            System.exit(2);
        }
        VirtualFile[] files = new VirtualFile[args.length - 1];
        for (int i = 0; i < files.length; i++) {
            files[i] = LocalFileSystem.getInstance().findFileByPath(args[i + 1]);
            if (files[i] == null) {
                System.err.println("No such file: " + args[i + 1]);
                System.exit(1);
            }
        }
        SwingUtilities.invokeAndWait(() -> {
            Project project = new Project();
            Map<String, AnAction> actions = loadPlugin(project);
            Map<DataKey<?>, Object> data = new HashMap<>();
            data.put(CommonDataKeys.PROJECT, project);
            data.put(open ? CommonDataKeys.VIRTUAL_FILE : CommonDataKeys.VIRTUAL_FILE_ARRAY, open ? files[0] : files);
            AnAction action = actions.get(open ? "ExcelEditor.OpenFile" : "ExcelEditor.CompareFiles");
            AnActionEvent event = new AnActionEvent(data);
            action.update(event);
            if (!event.getPresentation().isEnabled()) {
                System.err.println("The action is not available for " + Arrays.toString(files));
                System.exit(1);
            }
            action.actionPerformed(event);
            if (open) {
                JFrame frame = new JFrame("Tool window " + toolWindowId);
                frame.add(ToolWindowManager.getInstance(project).getToolWindow(toolWindowId).getComponent());
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.setSize(900, 500);
                frame.setVisible(true);
            }
        });
    }

    /**
     * Registers the plugin's tool window with its factory, as the IDE does for plugin.xml.
     *
     * @return the plugin's actions by id
     */
    public static Map<String, AnAction> loadPlugin(Project project) {
        try (InputStream in = HostExample.class.getResourceAsStream("/META-INF/plugin.xml")) {
            Document plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            Element toolWindow = (Element) plugin.getElementsByTagName("toolWindow").item(0);
            toolWindowId = toolWindow.getAttribute("id");
            ToolWindowManager.getInstance(project).registerToolWindow(toolWindowId,
                    (ToolWindowFactory) newInstance(toolWindow.getAttribute("factoryClass")));
            Map<String, AnAction> actions = new HashMap<>();
            NodeList nodes = plugin.getElementsByTagName("action");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element action = (Element) nodes.item(i);
                actions.put(action.getAttribute("id"), (AnAction) newInstance(action.getAttribute("class")));
            }
            return actions;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the plugin's plugin.xml", e);
        }
    }

    private static Object newInstance(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
