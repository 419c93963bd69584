/*
 * A dialog that asks the user to confirm before continuing, sized to most of the screen width with
 * its own background. Continue only acts once a listener has been registered through
 * setOnClickListener, which also turns off back-press and outside-tap dismissal.
 */
package com.talderia.ui.id_card

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.talderia.R
import com.talderia.base.BaseMPMDialogFragment
import com.talderia.databinding.DialogFragmentChangeAddressDisclaimerNewIdRequestBinding

class NewIDRequestChangeAddressDisclaimerDialog : BaseMPMDialogFragment<DialogFragmentChangeAddressDisclaimerNewIdRequestBinding,IMPMIDCardViewModel , MPMIDCardViewModel>() {
    private var callback : DialogButtonClickListener? = null

    override val viewModel : MPMIDCardViewModel by viewModels()

    override fun getViewBinding(): DialogFragmentChangeAddressDisclaimerNewIdRequestBinding = DialogFragmentChangeAddressDisclaimerNewIdRequestBinding.inflate(layoutInflater)

    
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Width is 85% of the screen width, truncated to an int, so a 1080 px wide screen gives
        // 918 px. Height wraps the content. dialog!! throws if the fragment is not showing a
        // dialog.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_change_address_disclaimer_id_card_request)
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonContinue.setOnClickListener {
            // With no listener registered, Continue does nothing and the dialog stays open. With
            // one, the callback runs before the dialog is dismissed.
            callback?.let {
                it.onPositiveButtonClick()
                dismiss()
            }
        }
    }

    /**
     * Call this before the user can tap Continue. Because it also makes the dialog non-cancelable,
     * only Cancel or Continue can close it.
     */
    fun setOnClickListener(listener : DialogButtonClickListener){
        this.setCancelable(false)
        this.callback = listener
    }
    // Functional Interface as a Callback
    fun interface DialogButtonClickListener{
        fun onPositiveButtonClick()
    }

}
