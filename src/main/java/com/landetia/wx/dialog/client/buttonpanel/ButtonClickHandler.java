package com.landetia.wx.dialog.client.buttonpanel;

/**
 * Handles click events from the button panel.
 *
 */
public interface ButtonClickHandler
{

    /**
     * Handles the button one click event.
     *
     * @return true if not consumed and the dialog should close; false otherwise
     */
    boolean onButtonOneClicked();

    /**
     * Handles the button two click event.
     *
     * @return true if not consumed and the dialog should close; false otherwise
     */
    boolean onButtonTwoClicked();

    /**
     * Handles the button three click event.
     *
     * @return true if not consumed and the dialog should close; false otherwise
     */
    boolean onButtonThreeClicked();
}
