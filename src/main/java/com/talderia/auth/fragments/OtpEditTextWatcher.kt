/*
 * Moves focus through the fragment's OTP fields as each one is filled, reading the field at index
 * from the fragment's otpEditText list.
 */
package com.talderia.auth.fragments

import android.text.Editable
import android.text.TextWatcher

class OtpEditTextWatcher(
    private val index: Int,
    private val fragment: MPMAuthLoginOTPFragment
) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Index 5 is treated as the last field: once it holds text it clears focus and returns, so
        // index + 1 is not read for it.
        if (index == 5)
            if (fragment.otpEditText[index]!!.text.toString().isNotEmpty()) {
                fragment.otpEditText[index]!!.clearFocus()
                return
            }
        if (fragment.otpEditText[index]!!.text.toString().isNotEmpty())
            fragment.otpEditText[index + 1]!!.requestFocus()
    }
}
