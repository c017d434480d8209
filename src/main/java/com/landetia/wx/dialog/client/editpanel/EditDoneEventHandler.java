/*
 * Receives EditDoneEvent on save and may refuse it through rejectEdit.
 */
package com.landetia.wx.dialog.client.editpanel;

import com.google.gwt.event.shared.EventHandler;

public interface EditDoneEventHandler<P> extends EventHandler
{
    void onSave( EditDoneEvent<P> event);
}
