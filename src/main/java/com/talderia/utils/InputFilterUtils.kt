/*
 * Supplies an InputFilter that strips plain spaces from typed or pasted text; text without spaces
 * is left unchanged by returning null, and each access to the property builds a new filter.
 */
package com.talderia.utils

import android.text.InputFilter

object InputFilterUtils {

    val noSpaceFilter: InputFilter
        get() = InputFilter { source, start, end, dest, dstart, dend ->
            if (source != null && source.toString().contains(" ")) {
                source.toString().replace(" ", "")
            } else null
        }
}
