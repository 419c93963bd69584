// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.layout.element;

import java.util.ArrayList;
import java.util.List;

public class Paragraph extends BlockElement<Paragraph> {
    final List<Text> texts = new ArrayList<>();

    public Paragraph() {
    }

    public Paragraph(String text) {
        add(text);
    }

    public Paragraph(Text text) {
        add(text);
    }

    public Paragraph add(String text) {
        return add(new Text(text));
    }

    public Paragraph add(Text text) {
        texts.add(text);
        return this;
    }
}
