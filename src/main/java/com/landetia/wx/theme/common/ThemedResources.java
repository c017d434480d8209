package com.landetia.wx.theme.common;

import com.google.gwt.resources.client.ClientBundle;

/**
 * Base of the widgets' resource bundles that require theme support.
 */
public interface ThemedResources extends ClientBundle {
    /**
     * Get the theme-based Css; bundles extending this one override it with their own Css.
     * @return The ThemeBasedCss object.
     */
    ThemeBasedCss css();
}
