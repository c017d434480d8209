package com.landetia.wx.dialog.client.buttonpanel;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.dom.client.Style;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.FlowPanel;
import com.landetia.wx.common.client.time.WxScheduler;
import com.landetia.wx.common.client.util.ComputeLabelWidthPanel;
import com.landetia.wx.dialog.client.DialogCss;
import com.landetia.wx.dialog.client.DialogMessages;
import com.landetia.wx.dialog.client.DialogResources;

/**
 * The buttons for dialogs. Defaults to showing two buttons that are usually used for
 * Ok (Save) and Cancel. The buttons are right aligned in the panel.
 *
 */
public class ButtonPanel
extends FlowPanel
implements ButtonEnableHandler
{

    /** The dialog CSS styles. */
    protected static final DialogCss CSS = DialogResources.INSTANCE.css();
    /** The messages for this button panel. */
    protected static final DialogMessages MESSAGES = GWT.create( DialogMessages.class);
    /** The minimum width of the buttons. */
    protected static final int BUTTON_MIN_WIDTH = 65;

    /** Callback for button clicks. */
    protected ButtonClickHandler handler;

    /** The button to the left of the other buttons. */
    protected Button buttonOne;
    /** The button in between button one and button three. */
    protected Button buttonTwo;
    /** The button to the far right. */
    protected Button buttonThree;

    /**
     * Constructor. Note: you must set the click handler by using setClickHandler(), which creates
     * the buttons.
     */
    public ButtonPanel()
    {
        // Make sure the dialog CSS styles are injected
        CSS.ensureInjected();
    }

    /**
     * Constructor to create the button panel and set the click handler for those buttons..
     *
     * @param handler the click handler to receive the button click events
     */
    public ButtonPanel(
            final ButtonClickHandler handler)
    {
        // The no-argument constructor does not build the buttons; setClickHandler builds them
        // unless a subclass has created them already.
        this.handler = handler;

        // Make sure the dialog CSS styles are injected
        CSS.ensureInjected();

        // Buttons must exist before setDefaultButtons, which dereferences all three fields.
        createButtonPanel();

        // Panel starts with Save and Cancel shown and button three hidden.
        setDefaultButtons();
    }

    @Override
    protected void onAttach()
    {
        // Call the superclass first so the widget is attached before the deferred width pass runs.
        super.onAttach();

        // Fix button length
        WxScheduler.getScheduler().scheduleDeferred( new Scheduler.ScheduledCommand(){

            @Override
            public void execute()
            {
                // Deferred so text sizes are measured after the panel is in the document; the
                // widths set before attachment may have been measured against styles not yet
                // applied.
                updateButtonLength();
            }
        });
    }

    /**
     * Creates the buttons to manage the dialog actions. This method
     * is only to be called by the constructor objects and setClickHandler.
     */
    protected void createButtonPanel()
    {
        createButtonOne();

        createButtonTwo();

        createButtonThree();
    }

    /**
     * Sets the default buttons when the dialog is created. This normally will be set to an
     * ok and cancel button where ok is button one on the right and cancel is the second button
     * to the right. It can be overridden by the button one, two and three text objects of
     * the dialog box general controller.
     */
    protected void setDefaultButtons()
    {
        setButtonOneText( MESSAGES.save());
        setButtonTwoText( MESSAGES.cancel());
        // Hidden buttons are skipped by getButtonMaxTextLength, so button three does not widen the
        // others.
        buttonThree.setVisible( false);
        updateButtonLength();
    }

    /**
     * Sets the click handler for the buttons in the panel. Creates the default buttons if the
     * panel has none yet, as after the no-argument constructor.
     *
     * @param handler the click handler to receive the button click events
     */
    public void setClickHandler( final ButtonClickHandler handler)
    {
        this.handler = handler;

        if ( buttonOne == null)
        {
            createButtonPanel();
            setDefaultButtons();
        }
    }

    /**
     * Sets the text of the button one. If the text is null the button is made invisible.
     *
     * @param text the text of the button
     */
    public void setButtonOneText(
            final String text)
    {
        // A null text still leaves the literal "null" as the label and debug ID suffix;
        // visibility, not the text, is what hides the button.
        buttonOne.setText( text == null ? "null" : text);
        buttonOne.setVisible( text != null);

        // Set debug ID
        buttonOne.ensureDebugId( "dialogButtonOne-" + buttonOne.getText());

        // Every text change resizes all three buttons, since the shared width depends on the
        // longest visible label.
        updateButtonLength();
    }

    /**
     * Sets the text of the button two. If the text is null the button is made invisible.
     *
     * @param text the text of the button
     */
    public void setButtonTwoText(
            final String text)
    {
        buttonTwo.setText( text == null ? "null" : text);
        buttonTwo.setVisible( text != null);

        // Set debug ID
        buttonTwo.ensureDebugId( "dialogButtonTwo-" + buttonTwo.getText());

        updateButtonLength();
    }

    /**
     * Sets the text of the button three. If the text is null the button is made invisible.
     *
     * @param text the text of the button
     */
    public void setButtonThreeText(
            final String text)
    {
        buttonThree.setText( text == null ? "null" : text);
        buttonThree.setVisible( text != null);

        // Set debug ID
        buttonThree.ensureDebugId( "dialogButtonThree-" + buttonThree.getText());

        updateButtonLength();
    }

    /**
     * Gets the button.
     *
     * @return the button
     */
    public Button getButtonOne()
    {
        return buttonOne;
    }

    /**
     * Gets the button.
     *
     * @return the button
     */
    public Button getButtonTwo()
    {
        return buttonTwo;
    }

    /**
     * Gets the button.
     *
     * @return the button
     */
    public Button getButtonThree()
    {
        return buttonThree;
    }

    /**
     * Updates the button length to make the buttons all the same length.
     */
    public void updateButtonLength()
    {
        // Find longest button text length

        int length = getButtonMaxTextLength();

        // Set this as the minimum width of the button
        buttonOne.getElement().getStyle().setWidth( length, Style.Unit.PX);
        // Hidden buttons get the same width too, so they match if they are made visible later.
        buttonTwo.getElement().getStyle().setWidth( length, Style.Unit.PX);
        buttonThree.getElement().getStyle().setWidth( length, Style.Unit.PX);
    }

    /**
     * Enables or disables button one.
     *
     * @param enabled if true the button is enabled if false the button is disabled.
     */
    @Override
    public void onEnableButtonOne(
            final boolean enabled)
    {
        buttonOne.setEnabled( enabled);
    }

    /**
     * Enables or disables button two.
     *
     * @param enabled if true the button is enabled if false the button is disabled.
     */
    @Override
    public void onEnableButtonTwo(
            final boolean enabled)
    {
        buttonTwo.setEnabled( enabled);
    }

    /**
     * Enables or disables button three.
     *
     * @param enabled if true the button is enabled if false the button is disabled.
     */
    @Override
    public void onEnableButtonThree(
            final boolean enabled)
    {
        buttonThree.setEnabled( enabled);
    }

    /**
     * Creates button one which is the left-most button of the three buttons.
     */
    protected void createButtonOne()
    {
        buttonOne = createButton();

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
                // Clicks are ignored while no handler is set; the return value is discarded here,
                // so closing is left to subclasses.
                if ( handler != null) handler.onButtonOneClicked();
            }
        });

        add( buttonOne);
    }

    /**
     * Creates button two which is the middle button of the three buttons.
     */
    protected void createButtonTwo()
    {
        buttonTwo = createButton();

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
                if ( handler != null) handler.onButtonTwoClicked();
            }
        });

        add( buttonTwo);
    }

    /**
     * Creates button three which is the right-most button of the three buttons.
     */
    protected void createButtonThree()
    {
        buttonThree = createButton();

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
                if ( handler != null) handler.onButtonThreeClicked();
            }
        });

        add( buttonThree);
    }

    /**
     * Creates a button for this panel.
     *
     * @return the button for this panel
     */
    protected Button createButton()
    {
        Button button = GWT.create( Button.class);
        // The dialogButton style name is also passed when measuring text width, so measured and
        // rendered sizes use the same styles.
        button.addStyleName( CSS.dialogButton());

        return button;
    }

    /**
     * Gets the maximum text length of the button. This method gets the length of the visible
     * buttons.
     *
     * @return the maximum text length of the button
     */
    protected int getButtonMaxTextLength()
    {
        // Start from the minimum so short labels such as "Ok" still get 65 px.
        int length = BUTTON_MIN_WIDTH;

        if ( buttonOne.isVisible())
        {
            // Width is measured with the button's primary style, the dialog button style and the
            // dialog style, matching how the label is styled on screen.
            int newLength = ComputeLabelWidthPanel.get().computeLabelSize(
                    buttonOne.getText(),
                    new String[] {buttonOne.getStylePrimaryName(), CSS.dialogButton(),
                            CSS.dialog()});

            if ( newLength > length) length = newLength;
        }

        if ( buttonTwo.isVisible())
        {
            int newLength = ComputeLabelWidthPanel.get().computeLabelSize(
                    buttonTwo.getText(),
                    new String[] {buttonTwo.getStylePrimaryName(), CSS.dialogButton(),
                            CSS.dialog()});

            if ( newLength > length) length = newLength;
        }

        if ( buttonThree.isVisible())
        {
            int newLength = ComputeLabelWidthPanel.get().computeLabelSize(
                    buttonThree.getText(),
                    new String[] {buttonThree.getStylePrimaryName(), CSS.dialogButton(),
                            CSS.dialog()});

            if ( newLength > length) length = newLength;
        }

        // Adds 4 px to the widest label; for example, a 70 px label gives 74 px buttons, and
        // all-short labels give 69 px.
        return length + 4;
    }
}
