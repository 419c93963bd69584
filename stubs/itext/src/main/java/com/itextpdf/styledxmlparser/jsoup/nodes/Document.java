// Stand-in, not iText: only the members the app calls (see stubs/itext/README.md).
package com.itextpdf.styledxmlparser.jsoup.nodes;

import android.text.Html;

public class Document {
    private final String html;

    public Document(String html) {
        this.html = html;
    }

    /** The text as jsoup gives it: tags dropped, entities decoded, whitespace runs made one space, trimmed. */
    public String text() {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s+", " ").trim();
    }
}
