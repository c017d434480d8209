package com.landetia.wx.dialog.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.HasClickHandlers;
import com.google.gwt.event.dom.client.MouseDownEvent;
import com.google.gwt.event.dom.client.MouseDownHandler;
import com.google.gwt.event.dom.client.MouseMoveEvent;
import com.google.gwt.event.dom.client.MouseMoveHandler;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.dom.client.MouseUpEvent;
import com.google.gwt.event.dom.client.MouseUpHandler;
import com.google.gwt.event.dom.client.MouseWheelEvent;
import com.google.gwt.event.dom.client.MouseWheelHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PushButton;
import com.google.gwt.user.client.ui.Widget;

/**
 * Extension of DialogBox.Caption to add Click events and exit button. 
 */
public class DialogBoxCaption extends Composite implements DialogBox.Caption, HasClickHandlers {
	/**
	 * Shared by all captions; the owning WxDialogBox injects this stylesheet.
	 */
	private static final DialogCss CSS = DialogResources.INSTANCE.css();

	/**
	 * Generated once and reused to build every caption from its UiBinder template.
	 */
	private static final Binder BINDER = GWT.create(Binder.class);
    @UiField
    FlowPanel dialogHeader;
    @UiField
    Label dialogTitle;
    @UiField
    PushButton exitButton;
    
	/**
	 * Set by the WxDialogBox constructor right after it creates this caption; the exit button
	 * handler depends on it.
	 */
	private WxDialogBox dialogBox;
	
    /**
     * Constructor.
     */
    public DialogBoxCaption() {
        // Must run first: the UiField widgets styled below are only assigned once the template is
        // bound.
        initWidget(BINDER.createAndBindUi(this));
        // setStyleName replaces the template's classes before the header class is added on top.
        dialogHeader.setStyleName(CSS.dialogCaption());
        dialogHeader.addStyleName(CSS.dialogHeader());
        dialogTitle.addStyleName(CSS.dialogTitle());
        exitButton.addStyleName(CSS.exitButton());
        // Gives the exit button a fixed debug id for locating it in tests.
        exitButton.ensureDebugId("DialogExitButton");
    }
    
    /**
     * @param dialogBox The dialog box (parent).
     */
    public void setDialogBox(final WxDialogBox dialogBox) {
        this.dialogBox = dialogBox;
    }

	/* (non-Javadoc)
	 * @see com.google.gwt.event.dom.client.HasMouseDownHandlers#addMouseDownHandler(com.google.gwt.event.dom.client.MouseDownHandler)
	 */
	@Override
	public HandlerRegistration addMouseDownHandler(final MouseDownHandler handler) {
		// DOM handlers on the caption itself, so they are called for its events before or after
		// it is attached.
		return addDomHandler(handler, MouseDownEvent.getType());
	}

	/* (non-Javadoc) 
	 * @see com.google.gwt.event.dom.client.HasMouseUpHandlers#addMouseUpHandler(com.google.gwt.event.dom.client.MouseUpHandler)
	 */
	@Override
	public HandlerRegistration addMouseUpHandler(final MouseUpHandler handler) {
		return addDomHandler(handler, MouseUpEvent.getType());
	}
	
	/* (non-Javadoc)
	 * @see com.google.gwt.event.dom.client.HasMouseOutHandlers#addMouseOutHandler(com.google.gwt.event.dom.client.MouseOutHandler)
	 */
	@Override
	public HandlerRegistration addMouseOutHandler(final MouseOutHandler handler) {
		return addDomHandler(handler, MouseOutEvent.getType());
	}
	
	/* (non-Javadoc)
	 * @see com.google.gwt.event.dom.client.HasMouseOverHandlers#addMouseOverHandler(com.google.gwt.event.dom.client.MouseOverHandler)
	 */
	@Override
	public HandlerRegistration addMouseOverHandler(final MouseOverHandler handler) {
		return addDomHandler(handler, MouseOverEvent.getType());
	}
	
	/* (non-Javadoc)
	 * @see com.google.gwt.event.dom.client.HasMouseMoveHandlers#addMouseMoveHandler(com.google.gwt.event.dom.client.MouseMoveHandler)
	 */
	@Override
	public HandlerRegistration addMouseMoveHandler(final MouseMoveHandler handler) {
		return addDomHandler(handler, MouseMoveEvent.getType());
	}
	
	/* (non-Javadoc) 
	 * @see com.google.gwt.event.dom.client.HasMouseWheelHandlers#addMouseWheelHandler(com.google.gwt.event.dom.client.MouseWheelHandler)
	 */
	@Override
	public HandlerRegistration addMouseWheelHandler(final MouseWheelHandler handler) {
		return addDomHandler(handler, MouseWheelEvent.getType());
	}
	
	/* (non-Javadoc)
	 * @see com.google.gwt.user.client.ui.HasHTML#getHTML()
	 */
	@Override
	public String getHTML() {
		// We return an empty string as we want the title to render only as text.
		return "";
	}
	
	/* (non-Javadoc)
	 * @see com.google.gwt.user.client.ui.HasHTML#setHTML(java.lang.String)
	 */
	@Override
	public void setHTML(final String html) {
		/* we don't want to allow title to render as HTML, therefore do not provide implementation 
		 * for this method */
	}
	
	/* (non-Javadoc)
	 * @see com.google.gwt.user.client.ui.HasText#getText()
	 */
	@Override
	public String getText() {
		// Reads from the title label, which only ever holds plain text.
		return dialogTitle.getText();
	}
	
	/* (non-Javadoc)
	 * @see com.google.gwt.user.client.ui.HasText#setText(java.lang.String)
	 */
	@Override
	public void setText(final String text) {
		// Text is set as a label's text, so any markup in the title is shown literally.
		dialogTitle.setText(text);
	}
	
	/* (non-Javadoc)
	 * @see com.google.gwt.user.client.ui.DialogBox.Caption#setHTML(com.google.gwt.safehtml.shared.SafeHtml)
	 */
	@Override
	public void setHTML(final SafeHtml html) {
		/* we don't want to allow title to render as HTML, therefore do not provide implementation 
		 * for this method */
	}
	
	/* (non-Javadoc)
	 * @see com.google.gwt.event.dom.client.HasClickHandlers#addClickHandler(com.google.gwt.event.dom.client.ClickHandler)
	 */
	@Override
	public HandlerRegistration addClickHandler(final ClickHandler handler) {
		return addDomHandler(handler, ClickEvent.getType());
	}
	
    /**
     * Handle Click events on the dialog exit button.
     * @param event The event. 
     */
    @UiHandler("exitButton")
    void exitButtonClick(final ClickEvent event) {
        // Delegates closing to the dialog box so subclasses of WxDialogBox can change what exiting
        // does.
        dialogBox.onExitButtonClicked();
    }
    
    /**
     * UiBinder to bind the widget to its XML template.
     */
    interface Binder extends UiBinder<Widget, DialogBoxCaption> { }
}
