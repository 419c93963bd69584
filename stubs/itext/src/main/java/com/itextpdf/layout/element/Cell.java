// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.layout.element;

import java.util.ArrayList;
import java.util.List;

/** A table cell spanning rowspan rows and colspan columns; its content is paragraphs and images. */
public class Cell extends BlockElement<Cell> {
    final int rowspan;
    final int colspan;
    final List<AbstractElement<?>> content = new ArrayList<>();

    public Cell() {
        this(1, 1);
    }

    public Cell(int rowspan, int colspan) {
        this.rowspan = Math.max(1, rowspan);
        this.colspan = Math.max(1, colspan);
    }

    public Cell add(Paragraph paragraph) {
        content.add(paragraph);
        return this;
    }

    public Cell add(Image image) {
        content.add(image);
        return this;
    }
}
