package com.landetia.wx.dialog.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;
import com.landetia.wx.theme.common.ThemedResources;

/**
 * Resource bundle (specifically images) for the "WxDialog" widgets that require theme support.
 */
public interface DialogResources extends ThemedResources {
    /** Singleton instance of the class.*/
    DialogResources INSTANCE = GWT.create( DialogResources.class );
    
    /** Image for exit button.
     * @return The resource handle. */
    @ClientBundle.Source("images/ExitButtonUp.png")
    ImageResource exitButtonUp();

    /** Image for exit button (when pushed).
     * @return The resource handle. */
    @ClientBundle.Source("images/ExitButtonDown.png")
    ImageResource exitButtonDown();

    /** Image for exit button (when hover).
     * @return The resource handle. */
    @ClientBundle.Source("images/ExitButtonOver.png")
    ImageResource exitButtonOver();
    
    /** Image for exit button (when disabled).
     * @return The resource handle. */
    @ClientBundle.Source("images/ExitButtonDisabled.png")
    ImageResource exitButtonDisabled();
    
    /**
     * Get the (theme-based) dialog Css.
     * @return The DialogCss object.
     */
    @Override
    @ClientBundle.Source({ "com/landetia/wx/theme/common/ThemeBasedCss.css", "Dialog.css" })
    DialogCss css();
}
