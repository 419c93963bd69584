/*
 * Watches the second SSN field and, after each edit, sets the continue button, reset button and
 * error text from three checks on the fragment.
 */
package com.talderia.auth.fragments.liaisonmember

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.talderia.auth.databinding.LayoutSubscriberSsnFragmentBinding

class SsnSecondPartWatcher(
    private val binding: LayoutSubscriberSsnFragmentBinding,
    private val fragment: SelectMemberFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The watcher keeps no state, so the fragment's checks alone decide the UI; focus moves on
     * only when the length is exactly 2.
     */
    override fun afterTextChanged(text: Editable?) {
        binding.btnContinue.isEnabled = fragment.validateSSN()
        binding.btnReset.isEnabled = fragment.isSSNEnableResetButton()
        binding.tvSSNError.isVisible = fragment.isSSNPartiallyEnteredAndInvalid()
        // Second SSN field is complete after 2 digits
        if (text?.length == 2) binding.etSSN3.requestFocus()
    }
}
