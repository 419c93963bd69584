package com.talderia.ui.claims.out_of_pocket

import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import androidx.annotation.StringRes

object OOPUtils {

    /*
    Both the methods does the same work but second method takes an extra argument -
    format arguments(desc).
     */

    /**
     * Use HTML tags in your [Resources.getString]
     */
    fun Resources.getHtmlSpannedString(@StringRes resId: Int) =
        toHtmlSpan(getString(resId))


    /**
     * Use HTML tags in your [Resources.getString]
     *
     * Pass the desired dynamic value to generate valid String
     */
    fun Resources.getHtmlSpannedString(
        @StringRes resId: Int, vararg formatArgs: Any
    ): Spanned = toHtmlSpan(getString(resId, *formatArgs))

    /**
     * FROM_HTML_MODE_LEGACY puts two newlines between block-level elements. This two-argument
     * Html.fromHtml needs API 24 or higher.
     */
    private fun toHtmlSpan(s: String): Spanned = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
}
