package com.landetia.wx.dialog.client.editpanel;

/**
 * An interface to the edit panel which is inserted in the dialog. 
 *
 *
 * @param <P> the panel for editing instances of P
 */
public interface EditPanel<P>
{
    /**
     * Validates the information in the edit panel. 
     * @return true if the panel contains new valid information; false otherwise
     */
    boolean validate();
    
    /**
     * Gets the definition being made by the panel
     * @return created or edited definition
     */
    P getDefinition();
    
    /**
     * Initializes the edit panel to start creating or editing the given definition 
     * @param definition the definition to edit
     */
    void initDefinition( P definition );

}
