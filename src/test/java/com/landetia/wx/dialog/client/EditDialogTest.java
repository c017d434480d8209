/*
 * Tests an edit dialog built from NameController and NamePanel. showDialog registers a save
 * handler that records every saved name in the shared list and rejects "taken". It then sets the
 * controller on a new dialog, seeds it with "first" and centres it. The first test walks Save
 * through an invalid, a rejected and an accepted name, then checks Cancel on a second dialog. The
 * second test compares how an auto-height and a fixed-height dialog react when lines are added and
 * the controller reports the change.
 */
package com.landetia.wx.dialog.client;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.TextBox;
import com.landetia.wx.dialog.client.buttonpanel.ButtonPanel;
import com.landetia.wx.dialog.client.editpanel.AbstractEditPanel;
import com.landetia.wx.dialog.client.editpanel.EditDialogPanelController;
import com.landetia.wx.dialog.client.editpanel.EditDoneEvent;
import com.landetia.wx.dialog.client.editpanel.EditDoneEventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An edit dialog built on EditDialogPanelController.
 */
public class EditDialogTest extends GWTTestCase {
    /** The definitions saved, in order. */
    private final List<String> saved = new ArrayList<String>();

    /**
     * Edits a name in a TextBox; an empty name is not valid.
     */
    static class NamePanel extends AbstractEditPanel<String> {
        /** The name being edited. */
        final TextBox name = new TextBox();

        /**
         * Constructor.
         */
        NamePanel() {
            // The text box goes into the inherited panel, which getDialogCenterPanels hands to the
            // dialog; it is package-private so the tests can type into it.
            panel.add(name);
        }

        @Override
        public boolean validate() {
            // An empty name is invalid, so a Save click with "" fires no save event.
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
     * Save and Cancel around a NamePanel.
     */
    static class NameController extends EditDialogPanelController<String, NamePanel> {
        /**
         * Constructor.
         */
        NameController() {
            // Setting the panel in the constructor gives getEditPanel a value before any other
            // call.
            setEditPanel(new NamePanel());
        }

        @Override
        public int getDialogWidth() {
            // The height is not overridden, so a fixed-height dialog keeps
            // AbstractDialogPanelController.DEFAULT_HEIGHT, as testHeightFollowsContent asserts.
            return 300;
        }

        @Override
        public String getDialogTitle() {
            return "Edit";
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

    @Override
    public String getModuleName() {
        return "com.landetia.wx.dialog.DialogTest";
    }

    /**
     * Shows an edit dialog whose save handler rejects the name "taken".
     * @param controller The dialog's controller.
     * @param autoHeight Whether the dialog's height follows its content.
     * @return The dialog.
     */
    private WxDialogBox showDialog(final NameController controller, final boolean autoHeight) {
        // The name is recorded before the rejection check, so a rejected name still appears in
        // saved.
        controller.addEditDoneEventHandler(new EditDoneEventHandler<String>() {
            @Override
            public void onSave(final EditDoneEvent<String> event) {
                saved.add(event.getObject());
                if ("taken".equals(event.getObject())) {
                    // Rejecting the edit keeps the dialog open after Save.
                    event.rejectEdit();
                }
            }
        });
        final WxDialogBox dialog = new WxDialogBox(autoHeight);
        dialog.setDialogController(controller);
        // Seeded after the controller is set on the dialog; the first test reads this "first" back
        // from the text box.
        controller.initWithDefinition("first");
        dialog.center();
        return dialog;
    }

    /**
     * Save stays open on an invalid panel or a rejected edit, else fires the definition and
     * closes; Cancel closes.
     */
    public void testSaveAndCancel() {
        final NameController saving = new NameController();
        final WxDialogBox dialog = showDialog(saving, true);
        delayTestFinish(10000);
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                final TextBox name = saving.getEditPanel().name;
                assertEquals("first", name.getText());
                final ButtonPanel buttons = (ButtonPanel) saving.getButtonEnableHandler();
                // Empty name: validate fails, no save is fired and the dialog stays open.
                name.setText("");
                WxMessageDialogTest.click(buttons.getButtonOne().getElement());
                assertTrue(saved.isEmpty());
                assertTrue(dialog.isShowing());
                // taken: saved gets it, the handler rejects it and the dialog stays open.
                name.setText("taken");
                WxMessageDialogTest.click(buttons.getButtonOne().getElement());
                assertTrue(dialog.isShowing());
                // free: saved gets it and the dialog closes, giving [taken, free] with no entry
                // for the empty name.
                name.setText("free");
                WxMessageDialogTest.click(buttons.getButtonOne().getElement());
                assertEquals("[taken, free]", saved.toString());
                assertFalse(dialog.isShowing());

                // The new controller gets its own save handler, but saved is shared, so a size
                // still of 2 shows that Cancel fired no save.
                final NameController cancelling = new NameController();
                final WxDialogBox cancelled = showDialog(cancelling, true);
                // A second deferred command waits for the newly centred dialog.
                Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
                    @Override
                    public void execute() {
                        WxMessageDialogTest.click(((ButtonPanel) cancelling
                                .getButtonEnableHandler()).getButtonTwo().getElement());
                        assertEquals(2, saved.size());
                        assertFalse(cancelled.isShowing());
                        finishTest();
                    }
                });
            }
        });
    }

    /**
     * Adds lines to a controller's edit panel and reports the change.
     * @param controller The controller.
     * @param count The number of lines.
     */
    private static void addLines(final NameController controller, final int count) {
        for (int i = 0; i < count; i++) {
            controller.getEditPanel().getPanel().add(new Label("line " + i));
        }
        // The change is reported only after all the labels are added, through the controller's
        // content-modified handler.
        controller.getContentModifiedHandler().onContentModified();
    }

    /**
     * An auto-height dialog grows with its content, re-centred, up to four fifths of the
     * window, and stays where the user moved it; a fixed-height one keeps its height.
     */
    public void testHeightFollowsContent() {
        final NameController auto = new NameController();
        final WxDialogBox autoDialog = showDialog(auto, true);
        final NameController fixed = new NameController();
        final WxDialogBox fixedDialog = showDialog(fixed, false);
        delayTestFinish(10000);
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                // Height and top are read before growth; more content must make the auto-height
                // dialog taller and, re-centred, move its top up.
                final int before = autoDialog.getWidget().getOffsetHeight();
                final int top = autoDialog.getPopupTop();
                addLines(auto, 5);
                assertTrue(autoDialog.getWidget().getOffsetHeight() > before);
                assertTrue(autoDialog.getPopupTop() < top);

                // Once placed at (5, 5), the dialog keeps its top at 5 while it grows.
                autoDialog.setPopupPosition(5, 5);
                // 200 lines would overflow; the height is capped at four fifths of the window, for
                // example at most 600 px for a 750 px client height, with integer division.
                addLines(auto, 200);
                assertTrue(autoDialog.getWidget().getOffsetHeight()
                        <= Window.getClientHeight() * 4 / 5);
                assertEquals(5, autoDialog.getPopupTop());

                // The fixed-height dialog keeps the default height even with five more lines.
                addLines(fixed, 5);
                assertEquals(AbstractDialogPanelController.DEFAULT_HEIGHT + "px",
                        fixedDialog.getWidget().getElement().getStyle().getHeight());
                autoDialog.hide();
                fixedDialog.hide();
                finishTest();
            }
        });
    }
}
