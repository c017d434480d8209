/*
 * Tests a WxDialogBox driven by the Controller below, whose answers are all fixed except the
 * header flag and the result of button one. The first test centres the dialog and, in a deferred
 * command run after the centring, checks several things. It checks the title, the header text, the
 * order and styles of the centre panels, which buttons show and the dialog's size. It also checks
 * that a click on button one closes the dialog only once the controller returns true. The second
 * test never shows the dialog; it hides the header and toggles the buttons' enabled state through
 * the controller's button enable handler.
 */
package com.landetia.wx.dialog.client;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.FlowPanel;
import com.landetia.wx.dialog.client.buttonpanel.ButtonPanel;

import java.util.Arrays;
import java.util.List;

/**
 * A WxDialogBox run by a controller extending AbstractDialogPanelController.
 */
public class ControllerDialogTest extends GWTTestCase {
    /**
     * A controller with a header, three centre panels and buttons "One", "" and null.
     */
    static class Controller extends AbstractDialogPanelController {
        /** Whether the centre header is shown. */
        boolean showHeader = true;
        /** What a click on button one returns. */
        boolean closeOnOne;
        /** Clicks on button one. */
        int onesClicked;
        /** The centre panels. */
        final List<FlowPanel> panels = Arrays.asList(new FlowPanel(), new FlowPanel(),
                new FlowPanel());

        @Override
        public int getDialogHeight() {
            // The 150 here and the 300 below come back as the 150px height and 300px width set on
            // the dialog's widget.
            return 150;
        }

        @Override
        public int getDialogWidth() {
            return 300;
        }

        @Override
        public String getDialogTitle() {
            return "Controller";
        }

        @Override
        public String getDialogCenterHeaderText() {
            return "Header";
        }

        @Override
        public boolean showDialogCenterHeader() {
            return showHeader;
        }

        @Override
        public List<FlowPanel> getDialogCenterPanels() {
            return panels;
        }

        @Override
        public boolean centerButtons() {
            // false leaves the buttons floated right, which the first test checks on button one.
            return false;
        }

        @Override
        public String getButtonOneText() {
            return "One";
        }

        @Override
        public String getButtonTwoText() {
            // An empty text here and a null text for button three both leave their button hidden,
            // as the first test asserts.
            return "";
        }

        @Override
        public String getButtonThreeText() {
            return null;
        }

        @Override
        public boolean onButtonOneClicked() {
            onesClicked++;
            // Counts every click but closes the dialog only when closeOnOne is true; false keeps
            // it open.
            return closeOnOne;
        }

        @Override
        public boolean onButtonTwoClicked() {
            return true;
        }

        @Override
        public boolean onButtonThreeClicked() {
            return true;
        }
    }

    @Override
    public String getModuleName() {
        return "com.landetia.wx.dialog.DialogTest";
    }

    /**
     * Title, header, centre panels in order, buttons, size, and a button click that closes
     * the dialog only when the controller returns true.
     */
    public void testControllerDialog() {
        final Controller controller = new Controller();
        final WxDialogBox dialog = new WxDialogBox(false);
        dialog.setDialogController(controller);
        dialog.center();
        // Keeps the test open until finishTest is called in the deferred command, failing after 10
        // seconds.
        delayTestFinish(10000);
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                final DialogCss css = DialogResources.INSTANCE.css();
                assertEquals("Controller", dialog.getCaption().getText());
                assertTrue(dialog.getElement().getInnerText().contains("Header"));
                // The first panel's parent is the container that holds all the centre widgets.
                final FlowPanel center = (FlowPanel) controller.panels.get(0).getParent();
                // Four widgets: one ahead of the three panels, which therefore sit at indexes 1 to
                // 3.
                assertEquals(4, center.getWidgetCount());
                for (int i = 0; i < 3; i++) {
                    assertSame(controller.panels.get(i), center.getWidget(i + 1));
                }
                // The second panel gets the separator style and the third the plain block style;
                // the first panel's style is not checked.
                assertEquals(css.centerBlockWithSeparator(), controller.panels.get(1).getStyleName());
                assertEquals(css.centerBlock(), controller.panels.get(2).getStyleName());
                // The controller's button enable handler is the dialog's ButtonPanel, so this cast
                // reaches its buttons.
                final ButtonPanel buttons = (ButtonPanel) controller.getButtonEnableHandler();
                assertTrue(buttons.getButtonOne().isVisible());
                assertTrue(buttons.getButtonOne().getStyleName().contains(css.floatRight()));
                assertFalse(buttons.getButtonTwo().isVisible());
                assertFalse(buttons.getButtonThree().isVisible());
                assertEquals("150px", dialog.getWidget().getElement().getStyle().getHeight());
                assertEquals("300px", dialog.getWidget().getElement().getStyle().getWidth());

                final Button one = buttons.getButtonOne();
                // First click: onesClicked becomes 1 and closeOnOne is still false, so the dialog
                // stays; the second click, with closeOnOne true, hides it.
                WxMessageDialogTest.click(one.getElement());
                assertEquals(1, controller.onesClicked);
                assertTrue(dialog.isShowing());
                controller.closeOnOne = true;
                WxMessageDialogTest.click(one.getElement());
                assertFalse(dialog.isShowing());
                finishTest();
            }
        });
    }

    /**
     * The controller disables and enables the dialog's buttons; a hidden header is removed.
     */
    public void testButtonEnablingAndNoHeader() {
        final Controller controller = new Controller();
        controller.showHeader = false;
        final WxDialogBox dialog = new WxDialogBox(false);
        dialog.setDialogController(controller);
        // The dialog is never centred here; the header is already absent right after the
        // controller is set.
        assertFalse(dialog.getElement().getInnerText().contains("Header"));
        final ButtonPanel buttons = (ButtonPanel) controller.getButtonEnableHandler();
        // All three buttons are disabled through the handler, then only button one is enabled
        // again.
        controller.getButtonEnableHandler().onEnableButtonOne(false);
        controller.getButtonEnableHandler().onEnableButtonTwo(false);
        controller.getButtonEnableHandler().onEnableButtonThree(false);
        assertFalse(buttons.getButtonOne().isEnabled());
        assertFalse(buttons.getButtonTwo().isEnabled());
        assertFalse(buttons.getButtonThree().isEnabled());
        controller.getButtonEnableHandler().onEnableButtonOne(true);
        assertTrue(buttons.getButtonOne().isEnabled());
    }
}
