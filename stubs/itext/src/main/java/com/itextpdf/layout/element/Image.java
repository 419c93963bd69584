// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;

/** An image at its own size (1 pixel = 1 point), made smaller where the cell is narrower. */
public class Image extends AbstractElement<Image> {
    final ImageData data;

    public Image(ImageData data) {
        this.data = data;
    }
}
