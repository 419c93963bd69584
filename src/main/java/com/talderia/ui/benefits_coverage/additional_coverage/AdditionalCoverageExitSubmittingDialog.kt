/*
 * A two-button dialog that runs a host-supplied action on Yes and then closes, while No only
 * closes. The host hands over the action through setOnClickListener, which also makes the dialog
 * non-cancelable. Until that call, Yes does nothing. On start the dialog window is sized to 85% of
 * the screen width.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.talderia.R
import com.talderia.base.BaseMPMDialogFragment
import com.talderia.databinding.DialogFragmentExitSubmittingBinding

class AdditionalCoverageExitSubmittingDialog : BaseMPMDialogFragment<DialogFragmentExitSubmittingBinding, IMPMAdditionalCoverageViewModel, MPMAdditionalCoverageViewModel>() {

    /**
     * Only Yes reports back to the host; No has no callback.
     */
    interface DialogButtonClickListener {
        fun onYesButtonClick()
    }

    /**
     * Created lazily on first read of viewModel and scoped to this dialog fragment.
     */
    private val viewModelLazy = viewModels<MPMAdditionalCoverageViewModel>()

    /**
     * Stays null until setOnClickListener is called; while null, the Yes button does nothing.
     */
    private var callback: DialogButtonClickListener? = null

    override fun getViewBinding() = DialogFragmentExitSubmittingBinding.inflate(layoutInflater)
    override val viewModel: IMPMAdditionalCoverageViewModel get() = viewModelLazy.value

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Set the dialog width to 85% of the screen width
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        // For example, a 1080 px wide screen gives 918 px, and the height follows the content.
        dialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_exiting_out_additional_coverage_disclaimer)
        binding.buttonNo.setOnClickListener { onNoButtonClick() }
        binding.buttonYes.setOnClickListener { onYesButtonClick() }
    }

    private fun onYesButtonClick() {
        // Only when a callback has been set: call it, then close the dialog
        callback?.let {
            it.onYesButtonClick()
            dismiss()
        }
    }

    private fun onNoButtonClick() {
        // Close the dialog
        dismiss()
    }

    fun setOnClickListener(listener: DialogButtonClickListener) {
        // Allow setting of the callback function from outside the dialog
        isCancelable = false
        callback = listener
    }

}
