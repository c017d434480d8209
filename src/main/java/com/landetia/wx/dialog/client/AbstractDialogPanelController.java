package com.landetia.wx.dialog.client;

import com.landetia.wx.dialog.client.buttonpanel.ButtonEnableHandler;
import com.landetia.wx.dialog.client.editpanel.ContentModifiedHandler;

/**
 * Extend this class to create a new dialog controller.
 */
public abstract class AbstractDialogPanelController implements DialogPanelController {
    /**
     * The default height of a WxDialog.
     */
    protected static final int DEFAULT_HEIGHT = 100;

    /**
     * Handler for setting buttons on the dialog panel to a enabled or disabled state.
     */
    protected ButtonEnableHandler buttonEnableHandler;

    /* (non-Javadoc)
     * @see com.landetia.wx.dialog.client.DialogPanelController#getDialogHeight()
     */
    @Override
    public int getDialogHeight() {
        // Used by DialogPanel only when the dialog is not auto-height; subclasses needing another
        // fixed height override this.
        return DEFAULT_HEIGHT;
    }
    
    /**
     * @return The button enable handler set to this controller.
     */
    public ButtonEnableHandler getButtonEnableHandler() {
        // May be null until the DialogPanel constructor has handed its button panel to this
        // controller.
        return buttonEnableHandler;
    }

    /* (non-Javadoc)
     * @see com.landetia.wx.dialog.client.DialogPanelController#setButtonEnableHandler
     * (com.landetia.wx.dialog.client.buttonpanel.ButtonEnableHandler)
     */
    @Override
    public void setButtonEnableHandler(final ButtonEnableHandler buttonEnableHandler) {
        // DialogPanel calls this with its DialogButtonPanel, so subclasses can enable or disable
        // buttons after construction.
        this.buttonEnableHandler = buttonEnableHandler;
    }

	/** 
	 * The default behaviour is to do nothing: subclasses might override.
	 * @see com.landetia.wx.dialog.client.DialogPanelController#setContentModifiedHandler(com.landetia.wx.dialog.client.editpanel.ContentModifiedHandler)
	 */
	@Override
	public void setContentModifiedHandler(ContentModifiedHandler contentModifiedHandler) {
	}
}
