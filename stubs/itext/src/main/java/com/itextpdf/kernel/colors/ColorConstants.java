// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.kernel.colors;

public class ColorConstants {
    public static final Color GRAY = new DeviceRgb(128, 128, 128);
}
