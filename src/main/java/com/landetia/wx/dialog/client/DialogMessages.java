package com.landetia.wx.dialog.client;

import com.landetia.wx.localization.StringBundle;

/**
 * Default texts for dialogs buttons.
 */
public interface DialogMessages extends StringBundle {
    /**
     * @return The save button text.
     */
    @StringBundle.Default("Save")
    String save();

    /**
     * @return The cancel button text.
     */
    @StringBundle.Default("Cancel")
    String cancel();

    /**
     * @return The ok button text.
     */
    @StringBundle.Default("Ok")
    String ok();
}
