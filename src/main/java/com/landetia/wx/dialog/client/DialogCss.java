package com.landetia.wx.dialog.client;

import com.landetia.wx.theme.common.ThemeBasedCss;

/**
 * Dialog CSS class.
 */
public interface DialogCss extends ThemeBasedCss {
    /**
     * Returns a string resource representing css class for dialog.
     * @return css class for dialog and message dialog. 
     */
    String dialog();

    /**
     * Returns a string resource representing css class for dialog caption.
     * @return css class for dialog caption.
     */
    String dialogCaption();

    /**
     * Returns a string resource representing css class for dialog button.
     * @return css class for dialog button.
     */
    String dialogButton();

    /**
     * Returns a string resource representing css class for the last block of the center panel.
     * @return css class for a center block.
     */
    String centerBlock();

    /**
     * Returns a string resource representing css class for a center block that is followed
     * by another block.
     * @return css class for a center block with separator.
     */
    String centerBlockWithSeparator();

    /**
     * Returns a string resource representing css class which aligns text to center.
     * @return css class to aligns text to center.
     */
    String textAlignCenter();

    /**
     * @return Css class to float to right.
     */
    String floatRight();
    
    /**
     * @return Css class for message dialog
     */
    String messageDialog();
    
    /**
     * @return Css class for message dialog label.
     */
    String messageDialogLabel();

    /**
     * @return Css class for the dialog header.
     */
    String dialogHeader();

    /**
     * @return Css class for the dialog title.
     */
    String dialogTitle();

    /**
     * @return Css class for the dialog exit button.
     */
    String exitButton();

    /**
     * @return Css class for the dialog body panel.
     */
    String dialogPanel();

    /**
     * @return Css class for the dialog button panel.
     */
    String dialogButtonPanel();

    /**
     * @return Css class for the dialog center panel.
     */
    String dialogCenter();

    /**
     * @return Css class for the dialog center header.
     */
    String dialogCenterHeader();
    
    /**
     * @return Css class for callers that MUST have their containers set to 100%. 
     */
    String inheritWidth();
    
    /**
     * @return Css class for popup panel glass.
     */
    String popupPanelGlass();
}
