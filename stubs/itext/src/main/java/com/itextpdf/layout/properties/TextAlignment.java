// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.layout.properties;

public enum TextAlignment {
    CENTER
}
