// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.layout.element;

import com.itextpdf.layout.properties.VerticalAlignment;

public abstract class BlockElement<T extends BlockElement<T>> extends AbstractElement<T> {
    float marginTop;
    VerticalAlignment verticalAlignment;

    @SuppressWarnings("unchecked")
    public T setMarginTop(float value) {
        this.marginTop = value;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setVerticalAlignment(VerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
        return (T) this;
    }
}
