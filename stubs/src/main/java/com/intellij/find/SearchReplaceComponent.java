// Stand-in for the IntelliJ Platform (the host): a search field with its previous and next occurrence actions.
package com.intellij.find;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.project.Project;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SearchReplaceComponent extends JPanel {
    private final JTextField searchField = new JTextField(20);
    private final List<AnAction> actions = new ArrayList<>();
    private final List<JButton> buttons = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    private SearchReplaceComponent(List<AnAction> actions, List<String> texts) {
        super(new BorderLayout());
        JPanel actionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
        for (int i = 0; i < actions.size(); i++) {
            AnAction action = actions.get(i);
            JButton button = new JButton(texts.get(i));
            button.addActionListener(e -> {
                // event() carries an empty data map here, so an action's getData and getProject
                // give null, unlike the platform, whose event carries the context's data.
                action.actionPerformed(event());
                updateSearchReplaceComponentActions();
            });
            this.actions.add(action);
            buttons.add(button);
            actionPanel.add(button);
        }
        add(searchField, BorderLayout.CENTER);
        add(actionPanel, BorderLayout.EAST);
        searchField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                searchFieldChanged();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                searchFieldChanged();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                searchFieldChanged();
            }
        });
        updateSearchReplaceComponentActions();
    }

    /**
     * Both arguments are ignored in this stub; the platform's builder keeps the project and target
     * component for the component it builds.
     */
    public static Builder buildFor(Project project, JComponent targetComponent) {
        return new Builder();
    }

    public JTextField getSearchTextComponent() {
        return searchField;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** Asks each action's update() whether it is enabled, and sets its button so. */
    public void updateSearchReplaceComponentActions() {
        for (int i = 0; i < actions.size(); i++) {
            AnActionEvent event = event();
            actions.get(i).update(event);
            buttons.get(i).setEnabled(event.getPresentation().isEnabled());
        }
    }

    private AnActionEvent event() {
        return new AnActionEvent(Collections.emptyMap());
    }

    private void searchFieldChanged() {
        for (Listener listener : listeners) {
            listener.searchFieldDocumentChanged();
        }
        updateSearchReplaceComponentActions();
    }

    public interface Listener {
        void searchFieldDocumentChanged();
    }

    public static class Builder {
        private final List<AnAction> actions = new ArrayList<>();
        private final List<String> texts = new ArrayList<>();

        public Builder addPrevOccurrenceAction(AnAction action) {
            actions.add(action);
            texts.add("\u2191");
            return this;
        }

        public Builder addNextOccurrenceAction(AnAction action) {
            actions.add(action);
            texts.add("\u2193");
            return this;
        }

        public SearchReplaceComponent build() {
            return new SearchReplaceComponent(actions, texts);
        }
    }
}
