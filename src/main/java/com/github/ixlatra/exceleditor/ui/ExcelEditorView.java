package com.github.ixlatra.exceleditor.ui;

import com.github.ixlatra.exceleditor.api.ExcelWidgetHost;
import com.github.ixlatra.exceleditor.text.TextProvider;
import com.github.ixlatra.exceleditor.ui.base.DefaultTableView;
import com.intellij.ide.util.PropertiesComponent;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Disposer;
import com.intellij.openapi.util.Key;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowManager;
import com.intellij.openapi.wm.ex.ToolWindowEx;
import com.intellij.ui.content.Content;
import com.intellij.ui.content.ContentFactory;
import com.intellij.ui.content.ContentManager;
import com.intellij.ui.docking.DockManager;
import com.intellij.util.ObjectUtils;

import java.awt.event.FocusListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExcelEditorView implements Disposable, ExcelWidgetHost {
    private static final Key<EditorHolder> EXCEL_READER_WIDGET_KEY;
    private static final Logger LOG;
    ToolWindow myToolWindow;
    private final Project myProject;
    private DockContainer myDockContainer;
    private final DefaultExcelReaderRunnerFactory runnerFactory;
    private final Map<EditorHolder, ExcelEditorContent> myContainerByWidgetMap;
    private TabManagerListener contentManageListener;
    public static boolean loopGuard;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    public ExcelEditorView(@NotNull Project project) {
        if (project == null) {
            reportNull(0);
        }

        this.myContainerByWidgetMap = new HashMap<>();
        this.myProject = project;
        this.runnerFactory = ApplicationManager.getApplication().getService(DefaultExcelReaderRunnerFactory.class);
        this.runnerFactory.create(project);
    }

    public static ExcelEditorView getInstance(@NotNull Project project) {
        if (project == null) {
            reportNull(1);
        }

        return project.getService(ExcelEditorView.class);
    }

    public ToolWindow getToolWindow() {
        return this.myToolWindow;
    }

    public void initToolWindow(ToolWindowEx toolWindow) {
        long key = 12359655701323L;
        long messageKey = key ^ 0x12cd2cfeb55eL;
        if (this.myToolWindow != null) {
            LOG.error(TextProvider.getText(decode(1260106980 + (char) -6676, -1260238050 - -(char) -4539, (int) key), (short)(messageKey >>> 48), messageKey << 16 >>> 16));
        } else {
            this.myToolWindow = toolWindow;
            this.runnerFactory.initToolWindow(toolWindow);
            if (this.myDockContainer == null) {
                this.myDockContainer = new DockContainer(this);
                DockManager.getInstance(this.myProject).register(this.myDockContainer, toolWindow.getDisposable());
            }

        }
    }

    public void register(@NotNull ExcelEditorContent container) {
        if (container == null) {
            reportNull(2);
        }

        this.myContainerByWidgetMap.put(container.getEditor((int)((Long.parseLong("2df8523a09e", 16) ^ Long.parseLong("721e3ce5df06", 16)) >>> 32), (int)(((Long.parseLong("2df8523a09e", 16) ^ Long.parseLong("721e3ce5df06", 16)) << 32) >>> 40), (byte)(((Long.parseLong("2df8523a09e", 16) ^ Long.parseLong("721e3ce5df06", 16)) << 56) >>> 56)), container);
    }

    public EditorHolder getOrInitWidget(@NotNull TabState tabState, @NotNull VirtualFile data) {
        boolean guard = loopGuard;
        if (tabState == null) {
            reportNull(3);
        }

        if (data == null) {
            reportNull(4);
        }

        ToolWindow window = this.getOrInitToolWindow();
        Content[] contents = window.getContentManager().getContents();
        Content content = this.checkExistsContent(tabState.tabName, contents);
        if (content != null) {
            window.getContentManager().setSelectedContent(content);
        }

        if (content == null || guard) {
            content = this.createNewTab(window, tabState, data);
            window.show();
        }

        EditorHolder widget = Objects.requireNonNull(getWidgetByContent(content));
        if (DefaultTableView.guardCount != 0) {
            loopGuard = !guard;
        }

        return widget;
    }

    @NotNull
    public ToolWindow getOrInitToolWindow() {
        long key = 22720648328191L;
        ToolWindow myToolWindow = this.myToolWindow;
        if (myToolWindow == null) {
            myToolWindow = ToolWindowManager.getInstance(this.myProject).getToolWindow(decode(-271314900 - 32187, 271314900 + (char) -28976, (int) key));
            Objects.requireNonNull(myToolWindow).getContentManager();
            LOG.assertTrue(myToolWindow == this.myToolWindow);
        }

        if (myToolWindow == null) {
            reportNull(5);
        }

        return myToolWindow;
    }

    public void unregister(@NotNull ExcelEditorContent container) {
        if (container == null) {
            reportNull(6);
        }

        this.myContainerByWidgetMap.remove(container.getEditor((int)((86333300360364L ^ Long.parseLong("3e44b0753b34", 16)) >>> 32), (int)(((86333300360364L ^ Long.parseLong("3e44b0753b34", 16)) << 32) >>> 40), (byte)(((86333300360364L ^ Long.parseLong("3e44b0753b34", 16)) << 56) >>> 56)));
        if (getWidgetByContent(container.getContent((short)((86333300360364L ^ Long.parseLong("70f351493f7d", 16)) >>> 48), (int)(((86333300360364L ^ Long.parseLong("70f351493f7d", 16)) << 16) >>> 32), (short)(((86333300360364L ^ Long.parseLong("70f351493f7d", 16)) << 48) >>> 48))) == container.getEditor((int)((86333300360364L ^ Long.parseLong("3e44b0753b34", 16)) >>> 32), (int)(((86333300360364L ^ Long.parseLong("3e44b0753b34", 16)) << 32) >>> 40), (byte)(((86333300360364L ^ Long.parseLong("3e44b0753b34", 16)) << 56) >>> 56))) {
            container.getContent((short)((86333300360364L ^ Long.parseLong("70f351493f7d", 16)) >>> 48), (int)(((86333300360364L ^ Long.parseLong("70f351493f7d", 16)) << 16) >>> 32), (short)(((86333300360364L ^ Long.parseLong("70f351493f7d", 16)) << 48) >>> 48)).putUserData(EXCEL_READER_WIDGET_KEY, this.findWidgetForContent(container.getContent((short)((86333300360364L ^ Long.parseLong("70f351493f7d", 16)) >>> 48), (int)(((86333300360364L ^ Long.parseLong("70f351493f7d", 16)) << 16) >>> 32), (short)(((86333300360364L ^ Long.parseLong("70f351493f7d", 16)) << 48) >>> 48))));
        }

    }

    @Nullable
    public static EditorHolder getWidgetByContent(@NotNull Content content) {
        if (content == null) {
            reportNull(7);
        }

        return content.getUserData(EXCEL_READER_WIDGET_KEY);
    }

    @Nullable
    private EditorHolder findWidgetForContent(@NotNull Content content) {
        boolean guard = loopGuard;
        if (content == null) {
            reportNull(8);
        }

        EditorHolder widget = null;
        Iterator<Map.Entry<EditorHolder, ExcelEditorContent>> iterator = this.myContainerByWidgetMap.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<EditorHolder, ExcelEditorContent> entry = iterator.next();
            if (entry.getValue().getContent((short)((Long.parseLong("1f687a97780f", 16) ^ Long.parseLong("211e226d03de", 16)) >>> 48), (int)(((Long.parseLong("1f687a97780f", 16) ^ Long.parseLong("211e226d03de", 16)) << 16) >>> 32), (short)(((Long.parseLong("1f687a97780f", 16) ^ Long.parseLong("211e226d03de", 16)) << 48) >>> 48)) == content) {
                widget = entry.getKey();
            }

            if (guard) {
                break;
            }
        }

        return widget;
    }

    public Content createNewTab(@NotNull ToolWindow toolWindow, @NotNull TabState tabState, @NotNull VirtualFile data) {
        long key = 16995161654842L;
        boolean guard = loopGuard;
        if (toolWindow == null) {
            reportNull(9);
        }

        if (tabState == null) {
            reportNull(10);
        }

        if (data == null) {
            reportNull(11);
        }

        Content content = this.createExcelContent(toolWindow, tabState, data);
        ContentManager contentManager = toolWindow.getContentManager();
        if (this.contentManageListener == null) {
            this.contentManageListener = new TabManagerListener();
        }

        contentManager.removeContentManagerListener(this.contentManageListener);
        contentManager.addContent(content);
        Runnable runnable = () -> {
            contentManager.setSelectedContent(content, true);
            contentManager.addContentManagerListener(this.contentManageListener);
        };
        if (!toolWindow.isActive()) {
            LOG.info(decode(23985810 - (char) -26920, 23985810 - 32677, (int) key) + toolWindow.getId() + decode(23985810 - (char) -26910, 23985810 - (char) -18057, (int) key));
            toolWindow.activate(runnable, true, true);
            if (!guard) {
                return content;
            }

            DefaultTableView.guardCount++;
        }

        runnable.run();
        return content;
    }

    @NotNull
    private Content createExcelContent(@NotNull ToolWindow toolWindow, @NotNull TabState tabState, @NotNull VirtualFile data) {
        long key = 63253511692701L;
        long containerKey = key ^ 0x513aa369eeb4L;
        long panelKey = key ^ 0x27047ea8996cL;
        long initKey = key ^ 0x7df614f5c5f8L;
        long holderKey = key ^ 0x272551b33a94L;
        long componentKey = key ^ 0x697632bbcbdfL;
        if (toolWindow == null) {
            reportNull(12);
        }

        if (tabState == null) {
            reportNull(13);
        }

        if (data == null) {
            reportNull(14);
        }

        ExcelPanel panel = new ExcelPanel(PropertiesComponent.getInstance(this.myProject), (int)(panelKey >>> 32), toolWindow, (char)(panelKey << 32 >>> 48), (int)(panelKey << 48 >>> 48));
        Content content = ContentFactory.getInstance().createContent(panel, ObjectUtils.notNull(tabState.displayName, decode(-1528276200 + -(char) -25837, 1528276200 + (char) -21241, (int) key)), false);
        content.setTabName(data.getPath());
        content.setDescription(data.getPath());
        EditorHolder excelReaderWidget = new EditorHolder(data, (short)(holderKey >>> 48), (int)(holderKey << 16 >>> 32), (int)(holderKey << 48 >>> 48));
        content.setCloseable(true);
        content.putUserData(EXCEL_READER_WIDGET_KEY, excelReaderWidget);
        ExcelEditorContent container = new ExcelEditorContent(content, (int)(containerKey >>> 32), excelReaderWidget, this, (int)(containerKey << 32 >>> 48), (short)(containerKey << 48 >>> 48));
        panel.setContent(container.getComponent((int)(componentKey >>> 32), (byte)(componentKey << 32 >>> 56), (int)(componentKey << 40 >>> 40)));
        panel.addFocusListener(createFocusListener(toolWindow));
        panel.initialize((char)(initKey >>> 48), (int)(initKey << 16 >>> 32), (char)(initKey << 48 >>> 48));
        if (content == null) {
            reportNull(15);
        }

        return content;
    }

    @NotNull
    private static FocusListener createFocusListener(@NotNull ToolWindow toolWindow) {
        if (toolWindow == null) {
            reportNull(16);
        }

        return new ToolWindowFocusListener(toolWindow);
    }

    @Nullable
    static JComponent getComponentToFocus(@NotNull ToolWindow toolWindow) {
        if (toolWindow == null) {
            reportNull(17);
        }

        Content selectedContent = toolWindow.getContentManager().getSelectedContent();
        return selectedContent != null ? selectedContent.getPreferredFocusableComponent() : toolWindow.getComponent();
    }

    private Content checkExistsContent(String tabName, Content[] contents) {
        boolean guard = loopGuard;
        int length = contents.length;
        int index = 0;

        while(index < length) {
            Content content = contents[index];
            if (content.getTabName().equalsIgnoreCase(tabName)) {
                return content;
            }

            ++index;
            if (guard) {
                break;
            }
        }

        return null;
    }

    @Override
    public void dispose() {
        Disposer.dispose(this);
    }

    private static void reportNull(int argIndex) {
        long key = 35018847985997L;
        boolean guard = loopGuard;
        String format;
        switch(argIndex) {
        case 5:
        case 15:
            format = decode(-1979681280 - -(char) -30001, -1979681280 - -(char) -7873, (int) key);
            break;
        default:
            format = decode(-1979681280 - -(char) -30016, -1979681280 - -(char) -20819, (int) key);
        }

        int argCount;
        switch(argIndex) {
        case 5:
        case 15:
            argCount = 2;
            break;
        default:
            argCount = 3;
        }

        Object[] args = new Object[argCount];
        switch(argIndex) {
        default:
            args[0] = decode(-1979681280 - -(char) -30010, -1979681280 - -(char) -16910, (int) key);
            if (!guard) {
                break;
            }
        case 2:
        case 6:
            args[0] = decode(-1979681280 - -(char) -29990, 1979681280 - (char) -13712, (int) key);
            if (!guard) {
                break;
            }
        case 3:
        case 10:
        case 13:
            args[0] = decode(-1979681280 - -(char) -29985, -1979681280 - -(char) -4535, (int) key);
            if (!guard) {
                break;
            }
        case 4:
        case 11:
        case 14:
            args[0] = decode(-1979681280 - -(char) -30004, 1979681280 - (char) -15342, (int) key);
            if (!guard) {
                break;
            }
        case 5:
        case 15:
            args[0] = decode(-1979681280 - -(char) -30012, 1979681280 - (char) -3858, (int) key);
            if (!guard) {
                break;
            }
        case 7:
        case 8:
            args[0] = decode(-1979681280 - -(char) -30002, -1979681280 - -(char) -7904, (int) key);
            if (!guard) {
                break;
            }
        case 9:
        case 12:
        case 16:
        case 17:
            args[0] = decode(-1979681280 - -(char) -30011, -1979681280 - -(char) -23701, (int) key);
        }

        switch(argIndex) {
        default:
            args[1] = decode(-1979681280 - -(char) -30006, 1979681280 - (char) -5826, (int) key);
            if (!guard) {
                break;
            }
        case 5:
            args[1] = decode(-1979681280 - -(char) -29999, 1979681280 - (char) -6384, (int) key);
            if (!guard) {
                break;
            }
        case 15:
            args[1] = decode(-1979681280 - -(char) -29987, -1979681280 - -(char) -11390, (int) key);
        }

        switch(argIndex) {
        default:
            args[2] = decode(-1979681280 - -(char) -29996, 1979681280 - (char) -8807, (int) key);
            if (!guard) {
                break;
            }
        case 1:
            args[2] = decode(-1979681280 - -(char) -30005, 1979681280 - (char) -2033, (int) key);
            if (!guard) {
                break;
            }
        case 2:
            args[2] = decode(-1979681280 - -(char) -30015, -1979681280 - -(char) -10147, (int) key);
            if (!guard) {
                break;
            }
        case 3:
        case 4:
            args[2] = decode(-1979681280 - -(char) -29986, 1979550210 + (char) -1510, (int) key);
            if (!guard) {
                break;
            }
        case 5:
        case 15:
            if (!guard) {
                break;
            }
        case 6:
            args[2] = decode(-1979681280 - -(char) -29988, -1979681280 - -(char) -19602, (int) key);
            if (!guard) {
                break;
            }
        case 7:
            args[2] = decode(-1979681280 - -(char) -29993, 1979681280 - (char) -28381, (int) key);
            if (!guard) {
                break;
            }
        case 8:
            args[2] = decode(-1979681280 - -(char) -30007, -1979681280 - -(char) -4649, (int) key);
            if (!guard) {
                break;
            }
        case 9:
        case 10:
        case 11:
            args[2] = decode(-1979681280 - -(char) -30014, -1979681280 - -(char) -6587, (int) key);
            if (!guard) {
                break;
            }
        case 12:
        case 13:
        case 14:
            args[2] = decode(-1979681280 - -(char) -30008, -1979681280 - -(char) -3567, (int) key);
            if (!guard) {
                break;
            }
        case 16:
            args[2] = decode(-1979681280 - -(char) -29989, 1979681280 - (char) -26230, (int) key);
            if (!guard) {
                break;
            }
        case 17:
            args[2] = decode(-1979681280 - -(char) -29992, -1979681280 - -(char) -8354, (int) key);
        }

        String message = String.format(format, args);
        switch(argIndex) {
        case 5:
        case 15:
            throw new IllegalStateException(message);
        default:
            throw new IllegalArgumentException(message);
        }
    }

    // Lazily decodes an entry of the string table and caches the result
    private static String decode(int indexKey, int seed, int key) {
        int index = (indexKey ^ key ^ 0xffffa180) & 0xffff;
        if (decodedStrings[index] == null && encodedStrings[index] != null) {
            char[] data = encodedStrings[index].toCharArray();
            int shift;
            switch(data[0] & 0xff) {
            case 0:
                shift = 239;
                break;
            case 1:
                shift = 72;
                break;
            case 2:
                shift = 86;
                break;
            case 3:
                shift = 180;
                break;
            case 4:
                shift = 251;
                break;
            case 5:
                shift = 93;
                break;
            case 6:
                shift = 235;
                break;
            case 7:
                shift = 140;
                break;
            case 8:
                shift = 36;
                break;
            case 9:
                shift = 7;
                break;
            case 10:
                shift = 70;
                break;
            case 11:
                shift = 101;
                break;
            case 12:
                shift = 42;
                break;
            case 13:
                shift = 66;
                break;
            case 14:
                shift = 242;
                break;
            case 15:
                shift = 243;
                break;
            case 16:
                shift = 236;
                break;
            case 17:
                shift = 138;
                break;
            case 18:
                shift = 26;
                break;
            case 19:
                shift = 98;
                break;
            case 20:
                shift = 96;
                break;
            case 21:
                shift = 115;
                break;
            case 22:
                shift = 248;
                break;
            case 23:
                shift = 71;
                break;
            case 24:
                shift = 199;
                break;
            case 25:
                shift = 27;
                break;
            case 26:
                shift = 139;
                break;
            case 27:
                shift = 244;
                break;
            case 28:
                shift = 221;
                break;
            case 29:
                shift = 64;
                break;
            case 30:
                shift = 157;
                break;
            case 31:
                shift = 20;
                break;
            case 32:
                shift = 85;
                break;
            case 33:
                shift = 107;
                break;
            case 34:
                shift = 136;
                break;
            case 35:
                shift = 200;
                break;
            case 36:
                shift = 10;
                break;
            case 37:
                shift = 4;
                break;
            case 38:
                shift = 249;
                break;
            case 39:
                shift = 63;
                break;
            case 40:
                shift = 6;
                break;
            case 41:
                shift = 230;
                break;
            case 42:
                shift = 68;
                break;
            case 43:
                shift = 146;
                break;
            case 44:
                shift = 171;
                break;
            case 45:
                shift = 193;
                break;
            case 46:
                shift = 78;
                break;
            case 47:
                shift = 122;
                break;
            case 48:
                shift = 194;
                break;
            case 49:
                shift = 103;
                break;
            case 50:
                shift = 219;
                break;
            case 51:
                shift = 53;
                break;
            case 52:
                shift = 201;
                break;
            case 53:
                shift = 254;
                break;
            case 54:
                shift = 224;
                break;
            case 55:
                shift = 233;
                break;
            case 56:
                shift = 176;
                break;
            case 57:
                shift = 162;
                break;
            case 58:
                shift = 83;
                break;
            case 59:
                shift = 147;
                break;
            case 60:
                shift = 60;
                break;
            case 61:
                shift = 172;
                break;
            case 62:
                shift = 108;
                break;
            case 63:
                shift = 158;
                break;
            case 64:
                shift = 250;
                break;
            case 65:
                shift = 23;
                break;
            case 66:
                shift = 225;
                break;
            case 67:
                shift = 210;
                break;
            case 68:
                shift = 231;
                break;
            case 69:
                shift = 237;
                break;
            case 70:
                shift = 3;
                break;
            case 71:
                shift = 175;
                break;
            case 72:
                shift = 185;
                break;
            case 73:
                shift = 223;
                break;
            case 74:
                shift = 152;
                break;
            case 75:
                shift = 114;
                break;
            case 76:
                shift = 156;
                break;
            case 77:
                shift = 17;
                break;
            case 78:
                shift = 133;
                break;
            case 79:
                shift = 184;
                break;
            case 80:
                shift = 111;
                break;
            case 81:
                shift = 54;
                break;
            case 82:
                shift = 187;
                break;
            case 83:
                shift = 174;
                break;
            case 84:
                shift = 62;
                break;
            case 85:
                shift = 35;
                break;
            case 86:
                shift = 229;
                break;
            case 87:
                shift = 91;
                break;
            case 88:
                shift = 189;
                break;
            case 89:
                shift = 173;
                break;
            case 90:
                shift = 15;
                break;
            case 91:
                shift = 79;
                break;
            case 92:
                shift = 39;
                break;
            case 93:
                shift = 44;
                break;
            case 94:
                shift = 217;
                break;
            case 95:
                shift = 163;
                break;
            case 96:
                shift = 222;
                break;
            case 97:
                shift = 38;
                break;
            case 98:
                shift = 202;
                break;
            case 99:
                shift = 110;
                break;
            case 100:
                shift = 232;
                break;
            case 101:
                shift = 49;
                break;
            case 102:
                shift = 153;
                break;
            case 103:
                shift = 74;
                break;
            case 104:
                shift = 75;
                break;
            case 105:
                shift = 255;
                break;
            case 106:
                shift = 92;
                break;
            case 107:
                shift = 69;
                break;
            case 108:
                shift = 76;
                break;
            case 109:
                shift = 141;
                break;
            case 110:
                shift = 117;
                break;
            case 111:
                shift = 145;
                break;
            case 112:
                shift = 208;
                break;
            case 113:
                shift = 220;
                break;
            case 114:
                shift = 143;
                break;
            case 115:
                shift = 37;
                break;
            case 116:
                shift = 195;
                break;
            case 117:
                shift = 77;
                break;
            case 118:
                shift = 192;
                break;
            case 119:
                shift = 165;
                break;
            case 120:
                shift = 126;
                break;
            case 121:
                shift = 168;
                break;
            case 122:
                shift = 52;
                break;
            case 123:
                shift = 84;
                break;
            case 124:
                shift = 45;
                break;
            case 125:
                shift = 106;
                break;
            case 126:
                shift = 196;
                break;
            case 127:
                shift = 247;
                break;
            case 128:
                shift = 32;
                break;
            case 129:
                shift = 58;
                break;
            case 130:
                shift = 207;
                break;
            case 131:
                shift = 47;
                break;
            case 132:
                shift = 213;
                break;
            case 133:
                shift = 212;
                break;
            case 134:
                shift = 43;
                break;
            case 135:
                shift = 55;
                break;
            case 136:
                shift = 95;
                break;
            case 137:
                shift = 87;
                break;
            case 138:
                shift = 113;
                break;
            case 139:
                shift = 241;
                break;
            case 140:
                shift = 215;
                break;
            case 141:
                shift = 125;
                break;
            case 142:
                shift = 0;
                break;
            case 143:
                shift = 109;
                break;
            case 144:
                shift = 186;
                break;
            case 145:
                shift = 31;
                break;
            case 146:
                shift = 151;
                break;
            case 147:
                shift = 21;
                break;
            case 148:
                shift = 128;
                break;
            case 149:
                shift = 116;
                break;
            case 150:
                shift = 246;
                break;
            case 151:
                shift = 1;
                break;
            case 152:
                shift = 120;
                break;
            case 153:
                shift = 183;
                break;
            case 154:
                shift = 50;
                break;
            case 155:
                shift = 22;
                break;
            case 156:
                shift = 130;
                break;
            case 157:
                shift = 218;
                break;
            case 158:
                shift = 56;
                break;
            case 159:
                shift = 2;
                break;
            case 160:
                shift = 129;
                break;
            case 161:
                shift = 102;
                break;
            case 162:
                shift = 105;
                break;
            case 163:
                shift = 240;
                break;
            case 164:
                shift = 104;
                break;
            case 165:
                shift = 169;
                break;
            case 166:
                shift = 131;
                break;
            case 167:
                shift = 252;
                break;
            case 168:
                shift = 170;
                break;
            case 169:
                shift = 28;
                break;
            case 170:
                shift = 24;
                break;
            case 171:
                shift = 25;
                break;
            case 172:
                shift = 73;
                break;
            case 173:
                shift = 142;
                break;
            case 174:
                shift = 216;
                break;
            case 175:
                shift = 41;
                break;
            case 176:
                shift = 178;
                break;
            case 177:
                shift = 149;
                break;
            case 178:
                shift = 226;
                break;
            case 179:
                shift = 12;
                break;
            case 180:
                shift = 161;
                break;
            case 181:
                shift = 155;
                break;
            case 182:
                shift = 9;
                break;
            case 183:
                shift = 166;
                break;
            case 184:
                shift = 167;
                break;
            case 185:
                shift = 245;
                break;
            case 186:
                shift = 89;
                break;
            case 187:
                shift = 5;
                break;
            case 188:
                shift = 90;
                break;
            case 189:
                shift = 209;
                break;
            case 190:
                shift = 13;
                break;
            case 191:
                shift = 18;
                break;
            case 192:
                shift = 33;
                break;
            case 193:
                shift = 188;
                break;
            case 194:
                shift = 29;
                break;
            case 195:
                shift = 97;
                break;
            case 196:
                shift = 11;
                break;
            case 197:
                shift = 228;
                break;
            case 198:
                shift = 177;
                break;
            case 199:
                shift = 94;
                break;
            case 200:
                shift = 211;
                break;
            case 201:
                shift = 118;
                break;
            case 202:
                shift = 34;
                break;
            case 203:
                shift = 198;
                break;
            case 204:
                shift = 112;
                break;
            case 205:
                shift = 227;
                break;
            case 206:
                shift = 119;
                break;
            case 207:
                shift = 197;
                break;
            case 208:
                shift = 100;
                break;
            case 209:
                shift = 134;
                break;
            case 210:
                shift = 148;
                break;
            case 211:
                shift = 204;
                break;
            case 212:
                shift = 205;
                break;
            case 213:
                shift = 154;
                break;
            case 214:
                shift = 181;
                break;
            case 215:
                shift = 82;
                break;
            case 216:
                shift = 150;
                break;
            case 217:
                shift = 160;
                break;
            case 218:
                shift = 127;
                break;
            case 219:
                shift = 234;
                break;
            case 220:
                shift = 67;
                break;
            case 221:
                shift = 99;
                break;
            case 222:
                shift = 16;
                break;
            case 223:
                shift = 124;
                break;
            case 224:
                shift = 123;
                break;
            case 225:
                shift = 59;
                break;
            case 226:
                shift = 81;
                break;
            case 227:
                shift = 253;
                break;
            case 228:
                shift = 65;
                break;
            case 229:
                shift = 191;
                break;
            case 230:
                shift = 137;
                break;
            case 231:
                shift = 179;
                break;
            case 232:
                shift = 238;
                break;
            case 233:
                shift = 48;
                break;
            case 234:
                shift = 88;
                break;
            case 235:
                shift = 14;
                break;
            case 236:
                shift = 57;
                break;
            case 237:
                shift = 61;
                break;
            case 238:
                shift = 203;
                break;
            case 239:
                shift = 8;
                break;
            case 240:
                shift = 121;
                break;
            case 241:
                shift = 214;
                break;
            case 242:
                shift = 164;
                break;
            case 243:
                shift = 46;
                break;
            case 244:
                shift = 206;
                break;
            case 245:
                shift = 19;
                break;
            case 246:
                shift = 51;
                break;
            case 247:
                shift = 80;
                break;
            case 248:
                shift = 182;
                break;
            case 249:
                shift = 30;
                break;
            case 250:
                shift = 190;
                break;
            case 251:
                shift = 144;
                break;
            case 252:
                shift = 135;
                break;
            case 253:
                shift = 40;
                break;
            case 254:
                shift = 132;
                break;
            default:
                shift = 159;
            }

            int mixed = seed ^ key;
            int evenKey = (mixed & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }

            int oddKey = ((mixed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }

            for(int position = 0; position < data.length; ++position) {
                if (position % 2 == 0) {
                    data[position] = (char)(data[position] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ data[position]) & 0xff;
                } else {
                    data[position] = (char)(data[position] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ data[position]) & 0xff;
                }
            }

            decodedStrings[index] = (new String(data)).intern();
        }

        return decodedStrings[index];
    }

    static {
        long key = 109264931250724L;
        // Unpacks the string table, stored as length-prefixed chunks in two parts
        String[] strings = new String[29];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u000b';
        int offset = -1;
        boolean lastPart = false;

        while(true) {
            ++offset;
            char[] chars = packed.substring(Math.min(offset, packedLength), Math.min(offset + chunkLength, packedLength)).toCharArray();
            int position = 0;

            while(position < chars.length) {
                int mask;
                switch(position % 7) {
                case 0:
                    mask = 45;
                    break;
                case 1:
                    mask = 24;
                    break;
                case 2:
                    mask = 76;
                    break;
                case 3:
                    mask = 24;
                    break;
                case 4:
                    mask = 46;
                    break;
                case 5:
                    mask = 29;
                    break;
                default:
                    mask = 113;
                }

                chars[position] = (char)(chars[position] ^ mask);
                ++position;
            }

            if (chars.length > 0) strings[count++] = (new String(chars)).intern();
            offset += chunkLength;
            if (offset < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }

            if (lastPart) {
                break;
            }

            packed = "";
            packedLength = "".length();
            chunkLength = '\u001b';
            offset = -1;
            lastPart = true;
        }

        encodedStrings = strings;
        decodedStrings = new String[29];
        EXCEL_READER_WIDGET_KEY = new Key<>(decode(-963233430 - -2630, 963233430 - 14230, (int) key));
        LOG = Logger.getInstance(ExcelEditorView.class);
    }
}
