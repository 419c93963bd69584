// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.io.image;

/** The bytes of an image file (PNG, JPEG, ...), as handed to {@link ImageDataFactory#create(byte[])}. */
public class ImageData {
    private final byte[] bytes;

    ImageData(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getData() {
        return bytes;
    }
}
