package com.landetia.wx.dialog.client.buttonpanel;

/**
 * Handles enable/disable events for the button panel.
 *
 *
 */
public interface ButtonEnableHandler
{

    /**
     * Handles the enable/disable event for button one.
     *
     * @param enabled if true the button is enabled if false the button is disabled.
     */
    void onEnableButtonOne( boolean enabled);

    /**
     * Handles the enable/disable event for button two.
     *
     * @param enabled if true the button is enabled if false the button is disabled.
     */
    void onEnableButtonTwo( boolean enabled);

    /**
     * Handles the enable/disable event for button three.
     *
     * @param enabled if true the button is enabled if false the button is disabled.
     */
    void onEnableButtonThree( boolean enabled);
}
