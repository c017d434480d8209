package com.landetia.wx.dialog.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.landetia.wx.dialog.client.buttonpanel.ButtonEnableHandler;
import com.landetia.wx.dialog.client.editpanel.ContentModifiedHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple modal dialog with a title, message and "Ok" button. By default centered inside 
 * parent & resizes its height based on the message height.
 */
public class WxMessageDialog extends WxDialogBox implements DialogPanelController {
    /** The dialog css: look and feel of the dialog. */
    protected static final DialogCss CSS = DialogResources.INSTANCE.css();
    /** The dialog translatable messages.*/
    protected static final DialogMessages MESSAGES = GWT.create(DialogMessages.class);
    
    private String title;
    private String message;
    private Label label;
    
    /** Empty constructor: sets the title and the message to empty strings. */
    public WxMessageDialog() {
    	// Empty title and message; setMessage can fill the text in later.
    	this("", "");
    }

    /** Primary constructor.
     * @param title - The dialog title.
     * @param message - The dialog message.
     */
    public WxMessageDialog(final String title, final String message) {
        // Always auto-height, so the height follows the message length.
        super(true);
        this.title = title;
        this.message = message;
        addStyleName(CSS.messageDialog());
        setDialogController(this);
    }
    
    /** Allow the text of the message to be changed later.
     * @param message - The new message.
     */
    public void setMessage(final String message) {
        // Escapes the text and turns line breaks into breaks, so the message cannot inject markup.
        // Throws if called before the label exists, that is before setDialogController has run.
        label.getElement().setInnerHTML(new SafeHtmlBuilder().appendEscapedLines(message)
                .toSafeHtml().asString());
    }
    
    /**
     * @return true
     */
    @Override
    public boolean centerButtons() {
        return true;
    }

    /**
     * @return Ok
     */
    @Override
    public String getButtonOneText() {
        return MESSAGES.ok();
    }

    /**
     * @return An empty string
     */
    @Override
    public String getButtonTwoText() {
        return "";
    }

    /**
     * @return An empty string.
     */
    @Override
    public String getButtonThreeText() {
        return "";
    }

    /** Close (hide) the dialog.
     * @return true if it was Ok to close the dialog.
     */
    @Override
    public boolean onButtonOneClicked() {
        // Returning true lets the dialog close when Ok is pressed.
        return true;
    }

    /**
     * Do nothing (return true).
     * @return true
     */
    @Override
    public boolean onButtonTwoClicked() {
        return true;
    }

    /**
     * Do nothing (return true).
     * @return true
     */
    @Override
    public boolean onButtonThreeClicked() {
        return true;
    }

    /** Height will resize automatically based on message height.
     * @return 0
     */
    @Override
    public int getDialogHeight() {
        // Ignored because this dialog is auto-height.
        return 0;
    }
    
    /**
     * @return The dialog width.
     */
    @Override
    public int getDialogWidth() {
        return 400;
    }
    
    /**
     * @return The title.
     */
    @Override
    public String getDialogTitle() {
        return title;
    }

    /**
     * Not applicable here.
     * @return null
     */
    @Override
    public String getDialogCenterHeaderText() {
        return null;
    }

    /**
     * Not applicable here.
     * @return false
     */
    @Override
    public boolean showDialogCenterHeader() {
        return false;
    }

    /**
     * @return A List of panels that should be added to the center block (only 
     * one panel in this case).
     */
    @Override
    public List<FlowPanel> getDialogCenterPanels() {
        // Called through setDialogController in the constructor, and creates the label;
        // message is already set by then, since the fields are assigned before that call.
        final List<FlowPanel> flowPanels = new ArrayList<FlowPanel>();
        
        FlowPanel panel = new FlowPanel();
        label = new Label();
        label.addStyleName(CSS.messageDialogLabel());
        setMessage(message);
        panel.add(label);
        flowPanels.add(panel);

        return flowPanels;
    }
    
	@Override
	public void setContentModifiedHandler(
			ContentModifiedHandler contentModifiedHandler) {
		// nothing to do.
	}

    /**
     * Left empty: the single Ok button is never disabled.
     */
    @Override
    public void setButtonEnableHandler(final ButtonEnableHandler buttonEnableHandler) {
    }
}
