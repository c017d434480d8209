/*
 * Tests the dialog caption on message dialogs. It checks that click handlers registered before and
 * after showing both run, and that setHTML changes neither the caption's text nor its markup. It
 * also checks that the exit button and the Escape key each close a shown dialog. Each check runs
 * in a deferred command after centring, and delayTestFinish keeps the test open until finishTest
 * is called.
 */
package com.landetia.wx.dialog.client;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.junit.client.GWTTestCase;

/**
 * The dialog's caption and its ways of closing the dialog.
 */
public class DialogBoxCaptionTest extends GWTTestCase {
    /** Clicks counted by the caption's handlers. */
    private int clicks;

    @Override
    public String getModuleName() {
        return "com.landetia.wx.dialog.DialogTest";
    }

    /**
     * Handlers added before and after the dialog is shown run on a click on the caption,
     * which shows text only.
     */
    public void testCaptionClickHandlersAndTextOnly() {
        final WxMessageDialog dialog = new WxMessageDialog("Title", "Message");
        final DialogBoxCaption caption = (DialogBoxCaption) dialog.getCaption();
        final ClickHandler counter = new ClickHandler() {
            @Override
            public void onClick(final ClickEvent event) {
                clicks++;
            }
        };
        // The same counter is registered now, before the dialog is shown, and again after it is
        // shown.
        caption.addClickHandler(counter);
        dialog.center();
        delayTestFinish(10000);
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                caption.addClickHandler(counter);
                WxMessageDialogTest.click(caption.getElement());
                // One click with two registrations of the same handler counts 2.
                assertEquals(2, clicks);
                caption.setHTML("<b>bold</b>");
                // After setHTML the caption still reads Title and holds no b element.
                assertEquals("Title", caption.getText());
                assertEquals(0, caption.getElement().getElementsByTagName("b").getLength());
                dialog.hide();
                finishTest();
            }
        });
    }

    /**
     * A click on the exit button closes the dialog, and so does the Escape key.
     */
    public void testExitButtonAndEscapeClose() {
        final WxMessageDialog exited = new WxMessageDialog("Exit", "Message");
        exited.center();
        delayTestFinish(10000);
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                final Document document = Document.get();
                // The exit button is found in the page by its debug id.
                final Element exit = document.getElementById("gwt-debug-DialogExitButton");
                // Mouse over, down and up are dispatched with no click event; this sequence alone
                // closes the dialog.
                exit.dispatchEvent(document.createMouseOverEvent(1, 0, 0, 0, 0, false, false,
                        false, false, NativeEvent.BUTTON_LEFT, null));
                exit.dispatchEvent(document.createMouseDownEvent(1, 0, 0, 0, 0, false, false,
                        false, false, NativeEvent.BUTTON_LEFT));
                exit.dispatchEvent(document.createMouseUpEvent(1, 0, 0, 0, 0, false, false,
                        false, false, NativeEvent.BUTTON_LEFT));
                assertFalse(exited.isShowing());

                // The second dialog is shown only after the first is closed, and is checked in its
                // own deferred command.
                final WxMessageDialog escaped = new WxMessageDialog("Escape", "Message");
                escaped.center();
                Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
                    @Override
                    public void execute() {
                        // Escape is sent as a keydown on the body, not on the dialog itself.
                        document.getBody().dispatchEvent(document.createKeyDownEvent(false,
                                false, false, false, KeyCodes.KEY_ESCAPE));
                        assertFalse(escaped.isShowing());
                        finishTest();
                    }
                });
            }
        });
    }
}
