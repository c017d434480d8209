package com.landetia.wx.common.client.util;

import com.google.gwt.dom.client.Style;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.InlineLabel;
import com.google.gwt.user.client.ui.RootPanel;

/**
 * A panel, placed off-screen in the page, that measures how wide a text renders.
 */
public final class ComputeLabelWidthPanel extends FlowPanel {
    /** The panel shared by all callers, added to the page on first use. */
    private static ComputeLabelWidthPanel instance;

    /**
     * Constructor: positions the panel off-screen.
     */
    private ComputeLabelWidthPanel() {
        final Style style = getElement().getStyle();
        style.setPosition(Style.Position.ABSOLUTE);
        // Far outside the visible page, so measured labels never show, and absolute so the panel
        // takes no room in the layout.
        style.setLeft(-10000, Style.Unit.PX);
        style.setTop(-10000, Style.Unit.PX);
        // Keeps a text on one line, so its full width is measured rather than a wrapped one.
        style.setWhiteSpace(Style.WhiteSpace.NOWRAP);
    }

    /**
     * @return The panel, attached to the page.
     */
    public static ComputeLabelWidthPanel get() {
        if (instance == null) {
            instance = new ComputeLabelWidthPanel();
            // Attached once, because an element outside the document has an offset width of 0.
            RootPanel.get().add(instance);
        }
        return instance;
    }

    /**
     * Computes the width of a text rendered with the given style names.
     * @param text The text.
     * @param styleNames The style names the text is rendered with.
     * @return The width of the rendered text in pixels.
     */
    public int computeLabelSize(final String text, final String[] styleNames) {
        final InlineLabel label = new InlineLabel(text);
        // An empty array measures the plain label; a null array throws here.
        for (final String styleName : styleNames) {
            label.addStyleName(styleName);
        }
        add(label);
        final int width = label.getOffsetWidth();
        // The label is read while attached, then removed so the panel stays empty between calls.
        remove(label);
        return width;
    }
}
