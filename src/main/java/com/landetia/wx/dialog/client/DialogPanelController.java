package com.landetia.wx.dialog.client;

import com.google.gwt.user.client.ui.FlowPanel;
import com.landetia.wx.dialog.client.buttonpanel.ButtonClickHandler;
import com.landetia.wx.dialog.client.buttonpanel.ButtonEnableHandler;
import com.landetia.wx.dialog.client.editpanel.ContentModifiedHandler;

import java.util.List;

/**
 * Callback interface for DialogPanel controllers.
 * Consumers can either implement this interface, or extend AbstractDialogPanelController.
 */
public interface DialogPanelController extends ButtonClickHandler {
    /**
     * @return The height for the dialog (px).
     */
    int getDialogHeight();
    
    /**
     * @return The width for the dialog (px).
     */
    int getDialogWidth();
    
    /**
     * @return The dialog top title.
     */
    String getDialogTitle();
    
    /** 
     * @return the text for the dialog center header or null if no header set.
     */
    String getDialogCenterHeaderText();
    
    /**
     * @return will the dialog center header be displayed?
     */
    boolean showDialogCenterHeader();
    
    /**
     * @return A List of panels that should be added to the center block.
     */
    List<FlowPanel> getDialogCenterPanels();
    
    /**
     * @return Is the button panel to be centered?
     */
    boolean centerButtons();
    
    /**
     * @return The text for first button (starting from left) in the dialog. 
     *         Return empty string for no button.
     */
    String getButtonOneText();

    /**
     * @return The text for second button (starting from left) in the dialog. 
     *         Return empty string for no button.
     */
    String getButtonTwoText();

    /**
     * @return The text for third button (starting from left) in the dialog. 
     *         Return empty string for no button.
     */
    String getButtonThreeText();
    
	/**
	 * Set the panel's ContentModifiedHandler.
	 * @param contentModifiedHandler The content modified handler.
	 */
	void setContentModifiedHandler(ContentModifiedHandler contentModifiedHandler);

    /**
     * Set button enable handler to this controller. 
     * The provider can use this handler in order to disable or enable a button.  
     *
     * @param buttonEnableHandler The button enable handler.
     */
    void setButtonEnableHandler(ButtonEnableHandler buttonEnableHandler);
}
