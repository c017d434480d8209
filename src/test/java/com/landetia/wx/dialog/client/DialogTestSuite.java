package com.landetia.wx.dialog.client;

import com.google.gwt.junit.tools.GWTTestSuite;

import junit.framework.Test;

/**
 * All the library's GWT tests, named before the first one runs so that GWT compiles the test
 * module once with all of them: run one by one, a later class would be missing from that compile.
 */
public class DialogTestSuite extends GWTTestSuite {

    /**
     * @return The suite of all the library's tests.
     */
    public static Test suite() {
        // Every test class must be added here to be part of the single compile.
        final GWTTestSuite suite = new GWTTestSuite("Wx dialog tests");
        suite.addTestSuite(WxMessageDialogTest.class);
        suite.addTestSuite(DialogBoxCaptionTest.class);
        suite.addTestSuite(ControllerDialogTest.class);
        suite.addTestSuite(EditDialogTest.class);
        suite.addTestSuite(ButtonPanelTest.class);
        return suite;
    }
}
