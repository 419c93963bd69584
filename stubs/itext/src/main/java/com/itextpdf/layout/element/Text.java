// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.layout.element;

/** A run of text; "\n" breaks the line. */
public class Text extends AbstractElement<Text> {
    final String text;

    public Text(String text) {
        this.text = text;
    }
}
