package com.landetia.wx.dialog.client;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.junit.client.GWTTestCase;

/**
 * The message dialog.
 */
public class WxMessageDialogTest extends GWTTestCase {

    @Override
    public String getModuleName() {
        return "com.landetia.wx.dialog.DialogTest";
    }

    /**
     * Clicks an element as a user would.
     * @param element The element.
     */
    static void click(final Element element) {
        // A single left click at 0, 0 with no modifier keys.
        element.dispatchEvent(Document.get().createClickEvent(1, 0, 0, 0, 0,
                false, false, false, false));
    }

    /**
     * A shown message dialog has its title, the escaped message with its line break and an Ok
     * button that closes it.
     */
    public void testShowsMessageAndOkCloses() {
        // Markup in the title stays literal text; the message's "<" must be escaped and its \n
        // become a br element.
        final WxMessageDialog dialog = new WxMessageDialog("<b>Title</b>", "a < b\nline two");
        dialog.center();
        delayTestFinish(10000);
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                assertTrue(dialog.isShowing());
                assertEquals("<b>Title</b>", dialog.getCaption().getText());
                final String message = dialog.getElement().getInnerHTML();
                assertTrue(message, message.contains("a &lt; b<br>line two"));
                // The Ok button is found by its debug id, which ends with the button's text.
                final Element ok = Document.get().getElementById("gwt-debug-dialogButtonOne-Ok");
                assertEquals("Ok", ok.getInnerText());
                click(ok);
                assertFalse(dialog.isShowing());
                finishTest();
            }
        });
    }
}
