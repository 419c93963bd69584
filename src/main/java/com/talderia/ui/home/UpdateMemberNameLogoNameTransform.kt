/*
 * Title-cases the first character and leaves the rest, so "aNNa" becomes "ANNa".
 */
package com.talderia.ui.home

internal object UpdateMemberNameLogoNameTransform : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence =
        it.replaceFirstChar {
            it.titlecase()
        }
}
