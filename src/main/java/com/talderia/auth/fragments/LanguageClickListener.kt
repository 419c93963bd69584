/*
 * Forwards a tap on a language row to one of four static handlers picked by mode, passing along
 * the binding and the selected-language holder.
 */
package com.talderia.auth.fragments

import android.view.View
import com.talderia.auth.databinding.LayoutSelectLanguageBinding
import kotlin.jvm.internal.Ref

class LanguageClickListener(
    val binding: LayoutSelectLanguageBinding,
    val selectedLang: Ref.ObjectRef<String>,
    val mode: Int
) : View.OnClickListener {
    // 0-1: login screen options, 2 and above: force update screen options
    override fun onClick(v: View) {
        return when (mode) {
            0 -> MPMAuthLoginFragment.onEnglishOptionClick(binding,selectedLang,v)
            1 -> MPMAuthLoginFragment.onSpanishOptionClick(binding,selectedLang,v)
            2 -> MPMForceUpdateFragment.onEnglishSelected(binding, selectedLang, v)
            else -> MPMForceUpdateFragment.onSpanishSelected(binding, selectedLang, v)
        }
    }
}
