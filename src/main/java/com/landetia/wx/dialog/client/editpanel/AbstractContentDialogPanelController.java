package com.landetia.wx.dialog.client.editpanel;

import com.landetia.wx.dialog.client.AbstractDialogPanelController;

/**
 * Base class to manage a dialog panel. This class will handle the header, footer and
 * button methods for the dialog panel. Initializing this dialog panel works the same from the
 * non-drop down menus where some object implementations contain some extra data for
 * initializing this dialog. The panel that extends this class must take care of this
 * creation.
 *
 */
public abstract class AbstractContentDialogPanelController
extends AbstractDialogPanelController
{

    /** Callback method for a content modified event. */
    protected ContentModifiedHandler contentModifiedHandler;

    @Override
    public void setContentModifiedHandler( final ContentModifiedHandler contentModifiedHandler)
    {
        // Stored only; this class never calls it, and subclasses decide when to signal a
        // modification.
        this.contentModifiedHandler = contentModifiedHandler;
    }

    /**
     * Gets the handler for managing a content modified event.
     *
     * @return the handler to manage the content modified events
     */
    public ContentModifiedHandler getContentModifiedHandler()
    {
        // May be null if no handler was set.
        return contentModifiedHandler;
    }
}
