// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.kernel.colors;

public class DeviceRgb extends Color {
    public static final Color BLACK = new DeviceRgb(0, 0, 0);
    public static final Color WHITE = new DeviceRgb(255, 255, 255);

    /** Components 0..255. */
    public DeviceRgb(int r, int g, int b) {
        super(clip(r), clip(g), clip(b));
    }

    private static int clip(int c) {
        return Math.max(0, Math.min(255, c));
    }
}
