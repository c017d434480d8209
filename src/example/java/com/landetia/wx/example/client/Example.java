/*
 * Sets up a demo page with two buttons and a label. The Message button opens a message dialog with
 * a two-line text. The Edit button builds a NameController and registers a save handler that
 * writes the saved name into the shared label. It then attaches the controller to a new dialog,
 * seeds the edit panel from the label's current text and centres the dialog. The label thus
 * carries the last saved name from one edit to the next. NamePanel holds the text box and its
 * validity rule, and NameController wraps it with the dialog's width, title and button labels.
 */
package com.landetia.wx.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.TextBox;
import com.landetia.wx.dialog.client.WxDialogBox;
import com.landetia.wx.dialog.client.WxMessageDialog;
import com.landetia.wx.dialog.client.editpanel.AbstractEditPanel;
import com.landetia.wx.dialog.client.editpanel.EditDialogPanelController;
import com.landetia.wx.dialog.client.editpanel.EditDoneEvent;
import com.landetia.wx.dialog.client.editpanel.EditDoneEventHandler;

import java.util.Collections;
import java.util.List;

/**
 * The example page: a button opening a message dialog and one opening an edit dialog.
 */
public class Example implements EntryPoint {
    /** Shows the text saved by the edit dialog. */
    private final Label saved = new Label();

    /* (non-Javadoc)
     * @see com.google.gwt.core.client.EntryPoint#onModuleLoad()
     */
    @Override
    public void onModuleLoad() {
        RootPanel.get().add(new Button("Message", new ClickHandler() {
            @Override
            public void onClick(final ClickEvent event) {
                // The \n is rendered as a line break in the dialog, as the message dialog test
                // checks for a br.
                new WxMessageDialog("Message", "First line\nSecond line").center();
            }
        }));
        RootPanel.get().add(new Button("Edit", new ClickHandler() {
            @Override
            public void onClick(final ClickEvent event) {
                // A fresh controller and dialog are made on every click, so each dialog gets
                // exactly one save handler.
                final NameController controller = new NameController();
                controller.addEditDoneEventHandler(new EditDoneEventHandler<String>() {
                    @Override
                    public void onSave(final EditDoneEvent<String> done) {
                        // The "Saved: " prefix written here is what the Edit click strips again
                        // before seeding the next dialog.
                        saved.setText("Saved: " + done.getObject());
                    }
                });
                // true matches the autoHeight argument in the edit dialog tests, where such a
                // dialog's height follows its content.
                final WxDialogBox dialog = new WxDialogBox(true);
                dialog.setDialogController(controller);
                // On the first click the label is empty and the panel starts blank; after saving
                // Ann the label reads "Saved: Ann" and the panel starts with Ann.
                controller.initWithDefinition(saved.getText().replaceFirst("^Saved: ", ""));
                dialog.center();
            }
        }));
        RootPanel.get().add(saved);
    }

    /**
     * Edits a name in a TextBox; an empty name is not valid.
     */
    static class NamePanel extends AbstractEditPanel<String> {
        /** The name being edited. */
        private final TextBox name = new TextBox();

        /**
         * Constructor.
         */
        NamePanel() {
            panel.add(name);
        }

        @Override
        public boolean validate() {
            // An empty name fails validation, so Save leaves the dialog open without a save event.
            return !name.getText().isEmpty();
        }

        @Override
        public String getDefinition() {
            return name.getText();
        }

        @Override
        public void initDefinition(final String definition) {
            name.setText(definition);
        }
    }

    /**
     * The edit dialog's controller: Save and Cancel around a NamePanel.
     */
    static class NameController extends EditDialogPanelController<String, NamePanel> {
        /**
         * Constructor.
         */
        NameController() {
            // Setting the panel here means getDialogCenterPanels below always has a panel to
            // return.
            setEditPanel(new NamePanel());
        }

        @Override
        public int getDialogWidth() {
            // Only the width is given; the height is left to the inherited getDialogHeight.
            return 300;
        }

        @Override
        public String getDialogTitle() {
            return "Edit name";
        }

        @Override
        public List<FlowPanel> getDialogCenterPanels() {
            return Collections.singletonList(getEditPanel().getPanel());
        }

        @Override
        public String getButtonOneText() {
            return "Save";
        }

        @Override
        public String getButtonTwoText() {
            return "Cancel";
        }
    }
}
