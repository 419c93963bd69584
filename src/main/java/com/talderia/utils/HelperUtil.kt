/*
 * Converts text to title case: a null input returns null, the first non-whitespace character of
 * the text and of each word after whitespace goes through Character.toTitleCase, and every other
 * letter is lowercased.
 */
package com.talderia.utils

object HelperUtil {
    fun toTitleCase(input: String?): String? {
        if (input == null) return null

        val builder = StringBuilder(input)
        var toUpper = true

        // toUpper marks the start of a word, so "hELLO  wORLD" becomes "Hello  World" and the
        // whitespace stays as it was.
        for (i in 0 until builder.length) {
            val c = builder[i]
            if (toUpper) {
                if (!Character.isWhitespace(c)) {
                    builder.setCharAt(i, Character.toTitleCase(c))
                    toUpper = false
                }
            } else if (Character.isWhitespace(c)) {
                toUpper = true
            } else {
                builder.setCharAt(i, Character.toLowerCase(c))
            }
        }
        return builder.toString()
    }
}
