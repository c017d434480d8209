/*
 * Carries an edited definition to each EditDoneEventHandler through onSave; any handler can call
 * rejectEdit, and the code that fired the event reads isEditRejected afterwards to learn whether
 * the edit was refused.
 */
package com.landetia.wx.dialog.client.editpanel;

import com.google.gwt.event.shared.GwtEvent;

public class EditDoneEvent<P> extends GwtEvent<EditDoneEventHandler<P>>
{
    public static final Type<EditDoneEventHandler<?>> TYPE = new Type<EditDoneEventHandler<?>>();
    
    private final P object;
    private boolean editRejected = false;
    
    public EditDoneEvent( P object)
    {
        this.object = object;
    }
    
    @SuppressWarnings( {"unchecked", "rawtypes"})
    @Override
    public Type<EditDoneEventHandler<P>> getAssociatedType()
    {
        // The raw cast lets the one wildcard TYPE serve as the typed key for every P.
        return ( Type) TYPE;
    }

    @Override
    protected void dispatch( EditDoneEventHandler<P> handler)
    {
        handler.onSave( this);
    }

    public P getObject()
    {
        return object;
    }
    
    public boolean isEditRejected()
    {
        return editRejected;
    }
    
    public void rejectEdit()
    {
        editRejected = true;
    }
    
}
