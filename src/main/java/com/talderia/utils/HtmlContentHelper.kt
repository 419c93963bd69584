package com.talderia.utils

/**
 * HTML snippets from the content services, made ready for a WebView, and read for analytics.
 */
object HtmlContentHelper {

    private val ANCHOR = Regex("<a\\s[^>]*?href\\s*=\\s*[\"']([^\"']*)[\"'][^>]*>(.*?)</a>",
        setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val TAGS = Regex("<[^>]*>")

    /**
     * The anchors of [html] in document order, each as (link text without tags, href). Example:
     * `<p>Call <a href="tel:+1">us</a></p>` gives [("us", "tel:+1")].
     */
    fun extractAnchorText(html: String): List<Pair<String, String>> =
        ANCHOR.findAll(html).map { match ->
            Pair(match.groupValues[2].replace(TAGS, "").trim(), match.groupValues[1])
        }.toList()

    /**
     * [html] as a whole page for a WebView: the body without margins, text wrapping to the width.
     */
    fun getHtmlContent(html: String): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{margin:0;padding:0;word-wrap:break-word;}</style></head>" +
            "<body>$html</body></html>"

    /**
     * [html] as a whole page with the given font weight, line height (px), text colour, font size
     * (px) and link colour; paragraphs and unordered lists lose their top and bottom margins.
     */
    fun getHtmlContentWithoutTopBottomMarginForUnOrderList(
        html: String,
        fontWeight: Int,
        lineHeight: Int,
        textColor: String,
        fontSize: Int,
        linkColor: String
    ): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{margin:0;padding:0;font-weight:$fontWeight;line-height:${lineHeight}px;" +
            "color:$textColor;font-size:${fontSize}px;word-wrap:break-word;}" +
            "a{color:$linkColor;}p,ul{margin-top:0;margin-bottom:0;}</style></head>" +
            "<body>$html</body></html>"
}
