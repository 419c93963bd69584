/*
 * Watches the third SSN field and, after each edit, sets the continue button, reset button and
 * error text from three checks on the fragment.
 */
package com.talderia.auth.fragments.liaisonmember

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.talderia.auth.databinding.LayoutSubscriberSsnFragmentBinding

class SsnThirdPartWatcher(
    private val binding: LayoutSubscriberSsnFragmentBinding,
    private val fragment: SelectMemberFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Unlike the first two watchers, this one moves focus nowhere, whatever the length.
     */
    override fun afterTextChanged(text: Editable?) {
        binding.btnContinue.isEnabled = fragment.validateSSN()
        binding.btnReset.isEnabled = fragment.isSSNEnableResetButton()
        binding.tvSSNError.isVisible = fragment.isSSNPartiallyEnteredAndInvalid()
    }
}
