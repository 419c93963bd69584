// Stand-in, not iText: only the members the app calls (see stubs/itext/README.md).
package com.itextpdf.styledxmlparser.jsoup;

import com.itextpdf.styledxmlparser.jsoup.nodes.Document;

public final class Jsoup {
    private Jsoup() {
    }

    public static Document parse(String html) {
        return new Document(html);
    }
}
