package com.landetia.wx.dialog.client;

import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.RootPanel;
import com.landetia.wx.dialog.client.buttonpanel.ButtonClickHandler;
import com.landetia.wx.dialog.client.buttonpanel.ButtonPanel;
import com.landetia.wx.dialog.client.buttonpanel.DialogButtonPanel;

/**
 * The button panels.
 */
public class ButtonPanelTest extends GWTTestCase {
    /** The buttons clicked, by number. */
    private final StringBuilder clicked = new StringBuilder();

    /** Records the clicks. */
    private final ButtonClickHandler handler = new ButtonClickHandler() {
        @Override
        public boolean onButtonOneClicked() {
            // Each click appends its button's number, so the order of clicks can be checked as one
            // string.
            clicked.append(1);
            return true;
        }

        @Override
        public boolean onButtonTwoClicked() {
            clicked.append(2);
            return true;
        }

        @Override
        public boolean onButtonThreeClicked() {
            clicked.append(3);
            return true;
        }
    };

    @Override
    public String getModuleName() {
        return "com.landetia.wx.dialog.DialogTest";
    }

    /**
     * @param button A button.
     * @return Its width in pixels, as the panel set it.
     */
    private static int width(final Button button) {
        // The style holds e.g. "69px", giving 69; an unset width would make parseInt throw.
        return Integer.parseInt(button.getElement().getStyle().getWidth().replace("px", ""));
    }

    /**
     * Save and Cancel are shown with one width of at least 69 px that grows with the longest
     * visible label; a null text hides a button; clicks reach the handler.
     */
    public void testButtonPanel() {
        final ButtonPanel panel = new ButtonPanel(handler);
        // Attached before any width is read.
        RootPanel.get().add(panel);
        assertEquals("Save", panel.getButtonOne().getText());
        assertEquals("Cancel", panel.getButtonTwo().getText());
        assertTrue(panel.getButtonOne().isVisible());
        assertFalse(panel.getButtonThree().isVisible());
        final int width = width(panel.getButtonOne());
        // 69 px is the least width; all visible buttons share one width.
        assertTrue(width >= 69);
        assertEquals(width, width(panel.getButtonTwo()));

        // A longer label on button three widens every visible button to match it.
        panel.setButtonThreeText("A much longer label for the third button");
        assertTrue(panel.getButtonThree().isVisible());
        assertTrue(width(panel.getButtonThree()) > width);
        assertEquals(width(panel.getButtonThree()), width(panel.getButtonOne()));
        // Hiding button three brings the shared width back to that of Save and Cancel.
        panel.setButtonThreeText(null);
        assertFalse(panel.getButtonThree().isVisible());
        assertEquals(width, width(panel.getButtonOne()));

        // Clicked in the order 2, 3, 1; the hidden button three still takes a dispatched click and
        // reports it.
        WxMessageDialogTest.click(panel.getButtonTwo().getElement());
        WxMessageDialogTest.click(panel.getButtonThree().getElement());
        WxMessageDialogTest.click(panel.getButtonOne().getElement());
        assertEquals("231", clicked.toString());
        // Removed so later tests on the same page start without it.
        RootPanel.get().remove(panel);
    }

    /**
     * A panel made with the no-argument constructor has its buttons once its handler is set.
     */
    public void testNoArgumentPanelWithClickHandler() {
        final ButtonPanel panel = new ButtonPanel();
        // The handler is set before the panel is attached.
        panel.setClickHandler(handler);
        RootPanel.get().add(panel);
        assertEquals("Save", panel.getButtonOne().getText());
        assertFalse(panel.getButtonThree().isVisible());
        WxMessageDialogTest.click(panel.getButtonOne().getElement());
        assertEquals("1", clicked.toString());
        RootPanel.get().remove(panel);
    }

    /**
     * A centred DialogButtonPanel centres its buttons instead of floating them right.
     */
    public void testDialogButtonPanelCentres() {
        final DialogCss css = DialogResources.INSTANCE.css();
        // true asks for centred buttons.
        final DialogButtonPanel panel = new DialogButtonPanel(handler, true);
        assertTrue(panel.getStyleName().contains(css.textAlignCenter()));
        assertFalse(panel.getButtonOne().getStyleName().contains(css.floatRight()));
    }
}
