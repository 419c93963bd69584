/*
 * After each password edit, updates the fragment's hidden flag, its margin and the end icon's
 * visibility.
 */
package com.talderia.auth.fragments

import android.text.Editable
import android.text.TextWatcher
import com.talderia.auth.databinding.MpmAuthLoginFragmentBinding

class PasswordTextWatcher(
    val binding: MpmAuthLoginFragmentBinding,
    val fragment: MPMAuthLoginFragment
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the field's own text rather than s, and the double-bang throws if that text is
        // null. Non-empty text sets margin 120 and shows the icon. Empty text sets margin 35 and
        // hides it.
        if (binding.mpmAuthLoginPassword.text?.length!! > 0) {
            fragment.isPwdHidden = true
            fragment.setMargin(120)
            binding.mpmAuthLoginPasswordTextInputLayout.isEndIconVisible = true
        } else {
            fragment.setMargin(35)
            binding.mpmAuthLoginPasswordTextInputLayout.isEndIconVisible = false
        }
    }
}
