// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.properties.BorderRadius;
import com.itextpdf.layout.properties.TextAlignment;

/**
 * The properties the app sets on texts, paragraphs and cells. Font colour, size, weight and text
 * alignment that an element leaves unset are taken from the element it sits in, as in iText.
 */
public abstract class AbstractElement<T extends AbstractElement<T>> {
    Color fontColor;
    Float fontSize;
    boolean bold;
    TextAlignment textAlignment;
    Color backgroundColor;
    BorderRadius borderRadius;
    /** Cell borders: until set, a cell has iText's default 0.5pt black border on every side. */
    boolean bordersSet;
    Border borderTop;
    Border borderRight;
    Border borderBottom;
    Border borderLeft;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setFontColor(Color fontColor) {
        this.fontColor = fontColor;
        return self();
    }

    public T setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return self();
    }

    public T setBold() {
        this.bold = true;
        return self();
    }

    public T setTextAlignment(TextAlignment alignment) {
        this.textAlignment = alignment;
        return self();
    }

    public T setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
        return self();
    }

    public T setBorderRadius(BorderRadius borderRadius) {
        this.borderRadius = borderRadius;
        return self();
    }

    /** Every side; {@link Border#NO_BORDER} (null) removes them. */
    public T setBorder(Border border) {
        bordersSet = true;
        borderTop = border;
        borderRight = border;
        borderBottom = border;
        borderLeft = border;
        return self();
    }

    public T setBorderBottom(Border border) {
        if (!bordersSet) {
            setBorder(DEFAULT_CELL_BORDER);
        }
        borderBottom = border;
        return self();
    }

    static final Border DEFAULT_CELL_BORDER =
            new com.itextpdf.layout.borders.SolidBorder(com.itextpdf.kernel.colors.DeviceRgb.BLACK, 0.5f);
}
