package com.talderia.utils

/**
 * Wraps HTML fragments from the content service in a page for a WebView, and reads their links.
 */
object HtmlContentHelper {

    private val ANCHOR = Regex("<a\\s[^>]*href\\s*=\\s*[\"']([^\"']*)[\"'][^>]*>(.*?)</a>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val TAG = Regex("<[^>]+>")

    /**
     * [content] in a page with the app's font and no page margin.
     */
    fun getHtmlContent(content: String?): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{margin:0;padding:0;font-family:'Roboto',sans-serif;}</style></head>" +
            "<body>${content.orEmpty()}</body></html>"

    /**
     * [content] styled with the given font weight, line height (px), text colour, font size (px)
     * and link colour; lists and paragraphs get no top or bottom margin.
     */
    fun getHtmlContentWithoutTopBottomMarginForUnOrderList(
        content: String?,
        fontWeight: Int,
        lineHeight: Int,
        textColor: String,
        fontSize: Int,
        linkColor: String
    ): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{margin:0;padding:0;font-family:'Roboto',sans-serif;font-weight:$fontWeight;" +
            "line-height:${lineHeight}px;color:$textColor;font-size:${fontSize}px;}" +
            "a{color:$linkColor;}ul,ol,p{margin-top:0;margin-bottom:0;}</style></head>" +
            "<body>${content.orEmpty()}</body></html>"

    /**
     * The links of [html] in order, as (link text without tags, href) pairs.
     */
    fun extractAnchorText(html: String?): List<Pair<String, String>> =
        ANCHOR.findAll(html.orEmpty()).map { match ->
            match.groupValues[2].replace(TAG, "").trim() to match.groupValues[1]
        }.toList()
}
