package com.landetia.wx.dialog.client;

import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.DialogBox;

/**
 * An extension of DialogBox that add a DialogPanel in itself and holds an external callback 
 * DialogPanelController. 
 * The visual appearance of the WxDialogBox is adjusted with an DialogBoxCaption to match the
 * Wx project look and feel. 
 */
public class WxDialogBox extends DialogBox {
    /** The dialog css: look and feel of the dialog. */
    protected static final DialogCss CSS = DialogResources.INSTANCE.css();

    /** should the dialog automatically adjust its height as the contents change? */
    protected final boolean autoHeight;
    
    /** Constructor - fixed size.
     */
    public WxDialogBox() {
    	// Fixed height by default: the controller's dialog height is used.
    	this(false);
    }
    
    /** Constructor - call to create auto-sizing or fixed size dialogs.
     * @param autoHeight - true if height may change dynamically (based on contents).
     *                   - false if height is predetermined.
     */
    public WxDialogBox(final boolean autoHeight) {
        // The caption is created here so the box can be linked to it right away for the exit
        // button.
        super(new DialogBoxCaption());
        ((DialogBoxCaption)getCaption()).setDialogBox(this);
     
        // Injects the shared stylesheet before any of its class names are applied.
        CSS.ensureInjected();
        setStyleName(CSS.dialog());
        this.autoHeight = autoHeight;
    }
    
    /**
     * Set the dialog controller to this WxDialogBox.
     * @param controller the controller.
     */
    public void setDialogController(final DialogPanelController controller) {
        // The panel reads the controller right away, so the controller must be fully set up before
        // this call.
        add(new DialogPanel(controller, this, autoHeight));
        setTitle(controller.getDialogTitle());
    }
    
    /**
     * Set the title of the dialog box.
     * @param title The title.
     */
    public void setTitle(final String title) {
        getCaption().setText(title);
    }
    
    /** Called when exit button of the dialog is clicked.*/
    public void onExitButtonClicked() {
        hide();
    }
    
    @Override
    protected void onPreviewNativeEvent(final Event.NativePreviewEvent event) {
        // Superclass handling runs first so the modal preview still applies before the key check.
        super.onPreviewNativeEvent(event);
        switch (event.getTypeInt()) {
            case Event.ONKEYDOWN:
                // Escape hides the dialog directly without asking the controller, just like the
                // exit button.
                if (event.getNativeEvent().getKeyCode() == KeyCodes.KEY_ESCAPE) {
                    /* close on escape */
                    hide();
                }
                break;
        }
    }
}
