// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.OpenPdfLayout;
import com.itextpdf.layout.element.Table;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;

/** An A4 page flow with 36pt margins (iText's defaults); blocks are written as they are added. */
public class Document {
    private final com.lowagie.text.Document pdf;

    public Document(PdfDocument pdfDoc) {
        pdf = new com.lowagie.text.Document(PageSize.A4, 36f, 36f, 36f, 36f);
        PdfWriter.getInstance(pdf, pdfDoc.getWriter().getOutputStream());
        pdf.open();
    }

    public Document add(Table table) {
        pdf.add(OpenPdfLayout.toPdfTable(table, pdf.right() - pdf.left()));
        return this;
    }

    /** Finishes the file and closes it. */
    public void close() {
        pdf.close();
    }
}
