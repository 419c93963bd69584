// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.layout.properties;

/** A corner radius; a percent value is taken of the element's size. */
public class BorderRadius {
    private final UnitValue radius;

    public BorderRadius(UnitValue radius) {
        this.radius = radius;
    }

    public UnitValue getRadius() {
        return radius;
    }
}
