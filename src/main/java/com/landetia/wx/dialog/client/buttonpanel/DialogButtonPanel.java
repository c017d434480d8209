package com.landetia.wx.dialog.client.buttonpanel;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.DialogBox;

/**
 * The button panel to use for the dialog. Has extra functionality than the regular ButtonPanel.
 *
 *
 */
public class DialogButtonPanel
extends ButtonPanel
{

    /** The dialog box to close when a button is clicked. */
    protected DialogBox dialogBox;

    /**
     * Constructor to create the button panel and set the click handler for those buttons.
     * Right justifies the buttons.
     *
     * @param handler the click handler to receive the button click events
     */
    public DialogButtonPanel(
            final ButtonClickHandler handler)
    {
        // Right justification is the default.
        this( handler, false);
    }

    /**
     * Constructor to create the button panel and set the click handler for those buttons.
     *
     * @param handler the click handler to receive the button click events
     * @param center if true the buttons are centered; if false the buttons are right justified
     */
    public DialogButtonPanel(
            final ButtonClickHandler handler,
            final boolean center)
    {
        // This calls the no-argument ButtonPanel constructor implicitly, which only injects CSS;
        // the buttons are built here instead, with the centering choice.
        this.handler = handler;

        // Buttons must be created before setDefaultButtons, which uses all three fields.
        createButtonPanel( center);

        setDefaultButtons();
    }

    /**
     * Sets the dialog box do it will be closed when a button is clicked.
     *
     * @param dialogBox the dialog box
     */
    public void setDialogBox( final DialogBox dialogBox)
    {
        this.dialogBox = dialogBox;
    }

    /**
     * Creates the buttons to manage the dialog actions. Right aligns the buttons. This method
     * is only to be called by the constructor objects.
     *
     * @param center if true the buttons are centered; if false the buttons are right justified
     */
    protected void createButtonPanel(
            final boolean center)
    {
        if ( center)
        {
            // Center the buttons
            addStyleName( CSS.textAlignCenter());
            // When centered, the buttons are added in visual order one, two, three.
            createButtonOne( center);

            createButtonTwo( center);

            createButtonThree( center);
        }
        else
        {
            // Have the buttons exist inverted so they are right justified
            createButtonThree( center);

            createButtonTwo( center);

            createButtonOne( center);
        }
    }

    /**
     * Creates button one which is the left-most button of the three buttons.
     *
     * @param center if true the buttons are centered; if false the buttons are right justified
     */
    protected void createButtonOne( final boolean center)
    {
        buttonOne = createButton( center);
        buttonOne.addClickHandler( new ClickHandler(){

            /**
             * Handles the button click event.
             *
             * @param event the click event declaration
             */
            @Override
            public void onClick(
                    final ClickEvent event)
            {
                // The dialog closes only when the handler returns true; setDialogBox must have
                // been called before then, otherwise the hide call has no dialog.
                if ( handler != null && handler.onButtonOneClicked())
                {
                    dialogBox.hide();
                }
            }
        });

        add( buttonOne);
    }

    /**
     * Creates button two which is the middle button of the three buttons.
     *
     * @param center if true the buttons are centered; if false the buttons are right justified
     */
    protected void createButtonTwo( final boolean center)
    {
        buttonTwo = createButton( center);

        buttonTwo.addClickHandler( new ClickHandler(){

            /**
             * Handles the button click event.
             *
             * @param event the click event declaration
             */
            @Override
            public void onClick(
                    final ClickEvent event)
            {
                if ( handler != null && handler.onButtonTwoClicked())
                {
                    dialogBox.hide();
                }
            }
        });

        add( buttonTwo);
    }

    /**
     * Creates button three which is the right-most button of the three buttons.
     *
     * @param center if true the buttons are centered; if false the buttons are right justified
     */
    protected void createButtonThree( final boolean center)
    {
        buttonThree = createButton( center);

        buttonThree.addClickHandler( new ClickHandler(){

            /**
             * Handles the button click event.
             *
             * @param event the click event declaration
             */
            @Override
            public void onClick(
                    final ClickEvent event)
            {
                if ( handler != null && handler.onButtonThreeClicked())
                {
                    dialogBox.hide();
                }
            }
        });

        add( buttonThree);
    }

    /**
     * Creates a button for this panel.
     *
     * @param center if true the buttons are centered; if false the buttons are right justified
     *
     * @return the button for this panel
     */
    protected Button createButton( final boolean center)
    {
        Button button = createButton();

        if ( ! center)
        {
            // Only right-justified buttons float; centered ones rely on the panel's text
            // alignment.
            button.addStyleName( CSS.floatRight());
        }

        return button;
    }
}
