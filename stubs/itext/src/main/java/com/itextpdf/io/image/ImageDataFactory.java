// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.io.image;

public final class ImageDataFactory {
    private ImageDataFactory() {
    }

    public static ImageData create(byte[] bytes) {
        return new ImageData(bytes.clone());
    }
}
