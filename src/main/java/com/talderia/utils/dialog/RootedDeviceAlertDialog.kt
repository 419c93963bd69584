/*
 * Shows a rooted-device alert with one continue button, at 85% of screen width on a transparent
 * background. The host registers a listener through setOnClickListener, which also makes the
 * dialog non-cancelable. Pressing continue calls the listener and then dismisses the dialog.
 */
package com.talderia.utils.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.talderia.base.BaseMPMDialogFragment
import com.talderia.databinding.DialogRootedDeviceBinding

class RootedDeviceAlertDialog :
    BaseMPMDialogFragment<DialogRootedDeviceBinding, IMPMRootedDeviceViewModel, MPMRootedDeviceViewModel>() {

    private var callback: DialogButtonClickListener? = null

    override fun getViewBinding(): DialogRootedDeviceBinding =
        DialogRootedDeviceBinding.inflate(layoutInflater)

    override val viewModel: IMPMRootedDeviceViewModel by activityViewModels<MPMRootedDeviceViewModel>()

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // A color value of 0 is fully transparent, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // For example, a 1080 px wide screen gives a width of 918 px.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        binding.buttonContinue.setOnClickListener { continueClick() }
    }

    fun setOnClickListener(listener: DialogButtonClickListener) {
        // After this call, back presses and outside touches no longer close the dialog, so only
        // continue can.
        isCancelable = false
        callback = listener
    }

    private fun continueClick() {
        // With no listener registered, a click does nothing and the dialog stays open.
        callback?.let {
            it.onPositiveButtonClick()
            dismiss()
        }
    }

    interface DialogButtonClickListener {
        fun onPositiveButtonClick()
    }

    companion object {
        /**
         * The continue button's click (FragmentClickListener kind 1).
         */
        @JvmStatic
        fun handleContinueClick(dialog: RootedDeviceAlertDialog, view: View) {
            // Forwards to the private handler, so the path is the same: listener first, then
            // dismiss.
            dialog.continueClick()
        }
    }
}
