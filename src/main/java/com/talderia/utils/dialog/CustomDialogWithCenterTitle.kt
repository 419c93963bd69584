/*
 * Shows a dialog with a title, a message and one continue button, and reports the button press to
 * a listener the caller sets. The texts come from the arguments bundle filled by the secondary
 * constructor. The base class gets a home view model obtained through viewModels(). The start hook
 * applies the size and style, and view creation fills in the texts and the click handling.
 */
package com.talderia.utils.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.talderia.R
import com.talderia.base.BaseMPMDialogFragment
import com.talderia.databinding.DialogFragmentCustomWithCenterTitleBinding
import com.talderia.ui.home.IMPMHomeViewModel
import com.talderia.ui.home.MPMHomeViewModel

class CustomDialogWithCenterTitle() : BaseMPMDialogFragment<DialogFragmentCustomWithCenterTitleBinding, IMPMHomeViewModel, MPMHomeViewModel>() {

    /** The texts are kept in the arguments, so the system can make the dialog again after rotation. */
    constructor(title: String, message: String) : this() {
        arguments = bundleOf("title" to title, "message" to message)
    }

    /**
     * Throws if the dialog was built with the no-argument constructor, because the arguments are
     * then missing.
     */
    val title: String get() = requireArguments().getString("title")!!
    val message: String get() = requireArguments().getString("message")!!

    private val homeViewModel: MPMHomeViewModel by viewModels()
    /**
     * The listener is not kept in the arguments, so after the dialog is recreated it is null and
     * the button only dismisses.
     */
    private var callback: DialogButtonClickListener? = null

    interface DialogButtonClickListener {
        fun onPositiveButtonClick()
    }

    fun setOnClickListener(listener: DialogButtonClickListener) {
        // Setting a listener also stops back presses and outside taps from closing the dialog,
        // which leaves the button as the user's only way to close it.
        isCancelable = false
        this.callback = listener
    }

    override fun getViewBinding(): DialogFragmentCustomWithCenterTitleBinding {
        return DialogFragmentCustomWithCenterTitleBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMHomeViewModel get() = homeViewModel

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // The width is 80% of the screen, for example 864 px on a 1080 px wide screen, and the
        // height wraps the content.
        val desiredWidth = (screenWidth * 0.8).toInt()

        // Throws if the fragment has no dialog, for example when it is hosted as a plain fragment.
        dialog!!.window?.setLayout(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        setStyle(
            STYLE_NO_TITLE,
            R.style.SemiTransparentDialogTheme
        )
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_change_address_disclaimer)
        binding.title.text = title
        binding.message.text = message
        binding.buttonContinue.setOnClickListener {
            // The listener runs before dismiss, while the dialog is still showing.
            callback?.onPositiveButtonClick()
            dismiss()
        }
    }
}
