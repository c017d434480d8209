/*
 * Builds a dialog's body from a DialogPanelController: the constructor asks the controller for
 * sizes, header, center panels and button texts, creates the button panel, and hands the
 * controller this panel and the button panel as its content-modified and button-enable handlers.
 * The box stays hidden until attachment, when a deferred command sizes, centers and shows it and
 * records its left position. In auto-height mode, each onContentModified call re-measures the
 * content and caps the height, re-centering only if the box has not moved since it was first
 * shown.
 */
package com.landetia.wx.dialog.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.dom.client.Style;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.DockLayoutPanel;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.landetia.wx.dialog.client.buttonpanel.DialogButtonPanel;
import com.landetia.wx.dialog.client.editpanel.ContentModifiedHandler;

import java.util.Iterator;

/**
 * Dialog box content panel, includes buttons and custom panels. 
 */
public class DialogPanel extends Composite implements ContentModifiedHandler {
    private static final DialogCss CSS = DialogResources.INSTANCE.css();

    private static final Binder BINDER = GWT.create(Binder.class);
    private static final int DIALOG_CENTER_MARGIN = 10;
    
    @UiField
    protected DockLayoutPanel mainPanel;
    @UiField
    protected FlowPanel dialogCenter;
    @UiField
    protected FlowPanel dialogCenterHeader;
    @UiField(provided = true)
    protected DialogButtonPanel buttonPanel;
    @UiField
    protected Label dialogCenterHeaderText;
    
    private final DialogPanelController controller;
    private final DialogBox dialogBox;
    /**
     * When true, height follows content through onContentModified; when false, it is fixed once
     * from controller.getDialogHeight().
     */
    private final boolean autoHeight;
    /**
     * Left position after the first centering; it stays 0 until the deferred command in onAttach
     * runs, and autoHeight treats 0 as not yet positioned.
     */
    private int initLeft = 0;

    /**
     * Constructor.
     * @param controller   - Dialog controller.
     * @param dialogBox    - DialogBox
     * @param autoHeight - true if height may change (based on contents)
     *                   - false if height is preset
     */
    public DialogPanel(final DialogPanelController controller, final DialogBox dialogBox, 
            final boolean autoHeight) {
        this.controller = controller;
        this.controller.setContentModifiedHandler(this);
        this.dialogBox = dialogBox;
        // Kept hidden so the box never shows at its default position before the deferred command
        // has sized and centered it.
        this.dialogBox.setVisible(false);
        this.autoHeight = autoHeight;
        
        // This must exist before createAndBindUi, because the field is provided=true and UiBinder
        // uses this instance instead of creating one.
        buttonPanel = new DialogButtonPanel(controller, controller.centerButtons());
        buttonPanel.setDialogBox(dialogBox);
        
        this.controller.setButtonEnableHandler(buttonPanel);

        initWidget(BINDER.createAndBindUi(this));
        
        mainPanel.addStyleName(CSS.dialogPanel());
        buttonPanel.addStyleName(CSS.dialogButtonPanel());
        dialogCenter.addStyleName(CSS.dialogCenter());
        dialogCenterHeader.addStyleName(CSS.dialogCenterHeader());
        dialogBox.setGlassStyleName(CSS.popupPanelGlass());
        
        if (!autoHeight) {
            // For example, a controller returning 100 gives "100px"; in auto-height mode the
            // height is set later by autoHeight.
            this.setHeight(controller.getDialogHeight() + "px");
        }
        this.setWidth(controller.getDialogWidth() + "px");
        dialogBox.setGlassEnabled(true);
        
        dialogCenterHeaderText.setText(controller.getDialogCenterHeaderText());
        if (!controller.showDialogCenterHeader()) {
            dialogCenter.remove(dialogCenterHeader);
        }

        // Calling hasNext right after next tells whether the block is the last one: with three
        // blocks, the first two get the separator style and the third gets centerBlock.
        // setStyleName replaces any style the block already had.
        final Iterator<FlowPanel> centerBlocks = controller.getDialogCenterPanels().iterator();
        while (centerBlocks.hasNext()) {
            final FlowPanel centerBlock = centerBlocks.next();
            if (centerBlocks.hasNext()) {
                centerBlock.setStyleName(CSS.centerBlockWithSeparator());
            } else {
                centerBlock.setStyleName(CSS.centerBlock());
            }
            dialogCenter.add(centerBlock);
        }
        
        // A null or empty text is passed on as null, so the button panel sees one value for "no
        // button".
        if (controller.getButtonOneText() != null && !controller.getButtonOneText().isEmpty()) {
            buttonPanel.setButtonOneText(controller.getButtonOneText());
        } else {
            buttonPanel.setButtonOneText(null);
        }
        if (controller.getButtonTwoText() != null && !controller.getButtonTwoText().isEmpty()) {
            buttonPanel.setButtonTwoText(controller.getButtonTwoText());
        } else {
            buttonPanel.setButtonTwoText(null);
        }
        if (controller.getButtonThreeText() != null && !controller.getButtonThreeText().isEmpty()) {
            buttonPanel.setButtonThreeText(controller.getButtonThreeText());
        } else {
            buttonPanel.setButtonThreeText(null);
        }

        dialogCenter.getElement().getStyle().setMargin(DIALOG_CENTER_MARGIN, Style.Unit.PX);
    }
    
    @Override
    protected void onAttach() {
        super.onAttach();
        // Deferred so it runs after the browser has laid out the attached widgets, when offset
        // heights and the centered position can be measured.
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                onContentModified();
                dialogBox.center();
                dialogBox.setVisible(true);
                initLeft = dialogBox.getAbsoluteLeft();
            }
        });
    }
    
    /**
     * Set the Height of the dialog: for dialogs with dynamic contents
     *
     * @param maxHeight the maximum height
     */
    public void autoHeight(final int maxHeight) {
        // 20 px is added to the measured heights: a 300 px center and a 40 px button panel give
        // 360, then the result is capped at maxHeight.
        int height = dialogCenter.getOffsetHeight() + buttonPanel.getOffsetHeight() + 20;
        this.setHeight(Math.min(height, maxHeight) + "px");
        // Re-centers only after the first centering and only while the box is still at that left
        // position, so a box moved elsewhere is left where it is.
        if (initLeft > 0 && initLeft == dialogBox.getAbsoluteLeft()) {
            dialogBox.center();
        }
    }

    /*
     * (non-Javadoc)
     * @see com.landetia.wx.dialog.client.editpanel.ContentModifiedHandler#onContentModified()
     */
    @Override
    public void onContentModified() {
        if (autoHeight) {
            // The cap is four fifths of the window's client height: a 900 px window gives 720 px.
            autoHeight(Window.getClientHeight() * 4 / 5);
        }
    }
    
    /** Hide the dialog.*/
    public void hide() {
        dialogBox.hide();
    }
    
    /**
     * UiBinder to bind the widget to its XML template.
     */
    interface Binder extends UiBinder<Widget, DialogPanel> { }
}
