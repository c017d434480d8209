package com.landetia.wx.dialog.client.editpanel;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.FlowPanel;

/**
 * Base class for the object's edit panel that is to be contained in the dialog.
 *
 *
 * @param <P> the panel for editing instances of P
 */
public abstract class AbstractEditPanel<P>
    implements EditPanel<P>
{
    /** The panel containing the edit widgets. */
    protected final FlowPanel panel = GWT.create( FlowPanel.class);

    /**
     * Gets the panel containing the edit widgets.
     *
     * @return the panel containing the edit widgets
     */
    public FlowPanel getPanel()
    {
        // Created once per instance and never replaced, so callers always get the same panel.
        return panel;
    }
}
