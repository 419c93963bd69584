// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The file the PDF is written to. */
public class PdfWriter {
    private final OutputStream out;

    public PdfWriter(File file) throws FileNotFoundException {
        this.out = new FileOutputStream(file);
    }

    public OutputStream getOutputStream() {
        return out;
    }
}
