package com.landetia.wx.theme.common;

import com.google.gwt.resources.client.CssResource;

/**
 * Base of the widgets' CSS resources: their stylesheets start from ThemeBasedCss.css.
 */
public interface ThemeBasedCss extends CssResource {
}
