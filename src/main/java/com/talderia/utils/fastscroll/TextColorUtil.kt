/*
 * Recolors one newline-separated line of a TextView's text, or strips all styling when the index
 * is null. Both paths copy the text into a SpannableString, remove every span of any type, and
 * assign the copy back, so spans set elsewhere on the view are lost on each call.
 */
package com.talderia.utils.fastscroll

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object TextColorUtil {
    fun clearHighlight(textView: TextView) {
        // Plain text carries no spans, so it is left untouched.
        if (textView.text is Spanned) {
            val textSpannable = SpannableString.valueOf(textView.text)
            val spans = textSpannable.getSpans(0, textSpannable.length, Any::class.java)
            spans.forEach {
                textSpannable.removeSpan(it)
            }
            textView.text = textSpannable
        }
    }

    fun highlightAtIndex(textView: TextView, index: Int?, color: Int) {
        if (index == null) {
            clearHighlight(textView)
        } else {
            val textSpannable = SpannableString.valueOf(textView.text)
            val spans = textSpannable.getSpans(0, textSpannable.length, Any::class.java)
            spans.forEach {
                textSpannable.removeSpan(it)
            }
            // For "A\nB\nC" and index 1 this takes ["A", "B"], giving location 2 and a span over
            // 2..3; an index past the last line colors the final line.
            val words = textSpannable.lineSequence().take(index + 1).toList()
            // Start of the last taken line: every earlier line plus its one-character separator
            val location = words.dropLast(1).fold(0) { sum, word -> sum + word.length + 1 }

            textSpannable.setSpan(
                ForegroundColorSpan(color), location,
                location + (words.lastOrNull()?.length ?: 0),
                0
            )
            textView.text = textSpannable
        }
    }
}
