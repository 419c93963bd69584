/*
 * After each edit, shows the username field's end icon only while its text is non-empty.
 */
package com.talderia.auth.fragments

import android.text.Editable
import android.text.TextWatcher
import com.talderia.auth.databinding.MpmAuthLoginFragmentBinding

class UserNameTextWatcher(private val binding: MpmAuthLoginFragmentBinding) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The double-bang assumes a non-null Editable, so a null s throws.
        binding.mpmAuthLoginUserNameTextInputLayout.isEndIconVisible = s!!.isNotEmpty()
    }
}
