package com.landetia.wx.dialog.client.editpanel;

/**
 * Callback method for a content modified event. This is used to let the parent know that
 * the content was modified.
 *
 *
 */
public interface ContentModifiedHandler
{
    /**
     * Handles the content modified event.
     */
    public void onContentModified();
}
