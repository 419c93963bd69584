// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.kernel.colors;

/** A colour; this stand-in knows RGB only. */
public class Color {
    final int red;
    final int green;
    final int blue;

    Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** The same colour for OpenPDF. */
    public java.awt.Color toAwtColor() {
        return new java.awt.Color(red, green, blue);
    }
}
