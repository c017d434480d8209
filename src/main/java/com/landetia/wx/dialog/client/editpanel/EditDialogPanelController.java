package com.landetia.wx.dialog.client.editpanel;

import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.event.shared.HasHandlers;

/**
 * Base class to manage a dialog panel. This class will handle the header, footer and
 * button methods for the dialog panel. Initializing this dialog panel works the same from the
 * non-drop down menus where some object implementations contain some extra data for
 * initializing this dialog. The panel that extends this class must take care of this
 * creation.
 *
 *
 */
public abstract class EditDialogPanelController<P, E extends EditPanel<P>>
    extends AbstractContentDialogPanelController
    implements HasHandlers
{
    /**
     * Events fired through this controller go only to handlers registered on this manager.
     */
    private final HandlerManager handlerManager = new HandlerManager( this);
    
    /** The edit panel. */
    private E editPanel;

    /** Tracks whether we are in edit or add mode. */
    protected boolean isEdit;

    /**
     * Constructor.
     */
    protected EditDialogPanelController()
    {
    }
    
    /**
     * Sets the flag if we are in edit mode.
     *
     * @param isEdit if true we are in edit mode; if false we are in create mode
     */
    public void setEdit(
            final boolean isEdit)
    {
        this.isEdit = isEdit;
    }

    /**
     * Indicates if we are in edit mode or create mode.
     *
     * @return true if in edit mode, false otherwise.
     */
    public boolean isEdit()
    {
        return isEdit;
    }

    /**
     * Gets the edit panel for this object.
     *
     * @return the edit panel for this object
     */
    public E getEditPanel()
    {
        return editPanel;
    }

    /**
     * Sets the edit panel for this object.
     *
     * @param editPanel the edit panel for this object
     */
    public void setEditPanel( final E editPanel)
    {
        this.editPanel = editPanel;
    }

    /**
     * Initializes the object to show information for the selected table entry.
     *
     * @param definition the definition to set in the edit panel
     */
    public void initWithDefinition(
            final P definition)
    {
        // Requires setEditPanel to have been called first.
        getEditPanel().initDefinition( definition);
    }

    /**
     * Gets the text to show in the dialog center header. If no header is to be shown for this
     * dialog as indicated by showDialogCenterHeader() then the returned value is ignored.
     *
     * @return the text to show in the center of the dialog or null if the center panel of the
     *         dialog is not visible
     */
    @Override
    public String getDialogCenterHeaderText()
    {
        return "";
    }

    /**
     * Gets the flag to show the dialog center header.
     *
     * @return true to show the dialog center header; false to hide the dialog center header
     */
    @Override
    public boolean showDialogCenterHeader()
    {
        return false;
    }

    /**
     * Controls the buttons at the bottom of the window to have all the buttons to be centered
     * or all the buttons stick out to the right of the center of the window. If the first
     * button is not visible then the second button is center justified; if the second button
     * is not visible, only button one and three are visible then all three buttons are
     * center justified.
     *
     * @return true to center the buttons; false to stick them out to the right side of the
     *         center of the window
     */
    @Override
    public boolean centerButtons()
    {
        return false;
    }

    /**
     * Handles the button one click event.
     *
     * @return true if not consumed and the dialog should close; false otherwise
     */
    @Override
    public boolean onButtonOneClicked()
    {
        // An invalid panel keeps the dialog open and fires no event.
        if ( getEditPanel().validate())
        {
            P definition = getEditPanel().getDefinition();
            // Closes only if no save handler rejected the edit.
            return fireSaveObjectEvent( definition);
        }
        
        return false;
    }

    /**
     * Handles the button two click event.
     *
     * @return true if not consumed and the dialog should close; false otherwise
     */
    @Override
    public boolean onButtonTwoClicked()
    {
        // Close the dialog
        return true;
    }

    /**
     * Handles the button three click event.
     *
     * @return true if not consumed and the dialog should close; false otherwise
     */
    @Override
    public boolean onButtonThreeClicked()
    {
        // Close the dialog
        return true;
    }

    /**
     * Gets button three's text. If this button is not visible as indicated by
     * getButtonThreeText() then the returned value is not used.
     *
     * @return button three's text or null if button three is to be hidden
     */
    @Override
    public String getButtonThreeText()
    {
        // Empty, so DialogPanel hides button three, just as for null.
        return "";
    }
    
    /**
     * Handlers run synchronously inside fireEvent, so any rejectEdit call is visible once it
     * returns.
     */
    protected boolean fireSaveObjectEvent( P definition)
    {
        EditDoneEvent<P> editDoneEvent = new EditDoneEvent<P>( definition);
        fireEvent( editDoneEvent);
        // No registered handler means nothing rejects, so the save counts as accepted.
        return !editDoneEvent.isEditRejected();
    }

    @Override
    public void fireEvent( GwtEvent<?> event)
    {
        handlerManager.fireEvent( event);        
    }
    
    /**
     * Adds an EditDoneEvent handler to the edit panel controller.
     * @param handler the handler
     * @return the handler registration
     */    
    public HandlerRegistration addEditDoneEventHandler( EditDoneEventHandler<P> handler)
    {
        // Handlers are added under the shared wildcard TYPE, the same key returned by
        // getAssociatedType.
        return handlerManager.addHandler( EditDoneEvent.TYPE, handler);
    }
}
