/*
 * Shows every character of a field as an asterisk while the field's real text stays as typed.
 */
package com.talderia.auth.fragments.liaisonmember

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Masks every character of the field with an asterisk (the SSN parts).
 */
class AsteriskPasswordTransformation : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence =
        AsteriskCharSequence(source)

    private class AsteriskCharSequence(private val source: CharSequence) : CharSequence {
        // Length follows the source so cursor positions match the real text; subSequence stays
        // masked too.
        override val length: Int
            get() = source.length

        override fun get(index: Int): Char = '*'

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            AsteriskCharSequence(source.subSequence(startIndex, endIndex))
    }
}
