/*
 * Shows a disclaimer dialog sized to 85% of the screen width, with Cancel and Continue buttons.
 * Cancel only dismisses it. Continue calls the listener registered through setOnClickListener and
 * then dismisses. The host should register that listener before showing the dialog, because
 * without it Continue does nothing.
 */
package com.talderia.ui.profile_settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.talderia.R
import com.talderia.base.BaseMPMDialogFragment
import com.talderia.databinding.DialogFragmentChangeAddressDisclaimerBinding

class ChangeAddressDisclaimerDialog : BaseMPMDialogFragment<
        DialogFragmentChangeAddressDisclaimerBinding,
        IMPMChangeAddressSettingsViewModel,
        MPMChangeAddressSettingsViewModel,>() {

    override fun getViewBinding(): DialogFragmentChangeAddressDisclaimerBinding = DialogFragmentChangeAddressDisclaimerBinding.inflate(layoutInflater)

    override val viewModel: IMPMChangeAddressSettingsViewModel
        get() = mpmViewModel

    /**
     * Scoped to this dialog fragment through viewModels(), and exposed as the interface type via
     * viewModel.
     */
    private val mpmViewModel: MPMChangeAddressSettingsViewModel by viewModels()

    companion object {
        @JvmStatic
        fun onCancelButtonClick(dialog: ChangeAddressDisclaimerDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onContinueButtonClick(dialog: ChangeAddressDisclaimerDialog, view: View?) {
           // With no callback set, apply is skipped, so the dialog is neither notified nor
           // dismissed.
           dialog.callback?.apply {
             onPositiveButtonClick()
             dialog.dismiss()
           }
        }
    }

    interface DialogButtonClickListener {
        fun onPositiveButtonClick()
    }

    fun setOnClickListener(listener: DialogButtonClickListener) {
        // Once a listener is registered, back presses and outside taps no longer close the dialog,
        // so the user must press a button.
        isCancelable = false
        callback = listener
    }

    private var callback: DialogButtonClickListener? = null

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Dialog takes 85% of the screen width
        val width = (resources.displayMetrics.widthPixels * .85).toInt()

        // On a 1080-pixel-wide screen this gives 918 pixels, and the height follows the content.
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_change_address_disclaimer)
        binding.buttonCancel.setOnClickListener { v -> onCancelButtonClick(this, v) }
        binding.buttonContinue.setOnClickListener { v -> onContinueButtonClick(this, v) }
    }

}
