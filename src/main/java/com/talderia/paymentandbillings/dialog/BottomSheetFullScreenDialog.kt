/*
 * Shows the change-payment-method success layout as a bottom sheet stretched to full screen
 * height, with a close button that dismisses it. The sheet's container view exists only after the
 * dialog is shown, so `onCreateDialog` sets a show listener to set its peek height and expand it.
 * `onStart` separately sets the container's height to fill its parent. The view binding is created
 * in `onCreateView` and is used from `onViewCreated` onward.
 */
package com.talderia.paymentandbillings.dialog

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDialog

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talderia.paymentandbillings.databinding.BottomSheetChangePaymentMethodSuccessBinding

class BottomSheetFullScreenDialog : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Expand the sheet to the full screen height once it is shown
        dialog.setOnShowListener { di ->
            val dialog: AppCompatDialog? = if (di is BottomSheetDialog) di else null
            if (dialog != null) {
                val sheet =
                    dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (sheet != null) {
                    // This is the device display's pixel height, not this window's.
                    val windowHeight: Int = Resources.getSystem().displayMetrics.heightPixels
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<FrameLayout>(sheet)
                    // With the peek height equal to the screen height, even the collapsed state
                    // shows the whole sheet. For example, on a 2400 px display the sheet peeks at
                    // 2400 px.
                    behavior.peekHeight = windowHeight
                    BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        return dialog
    }

    /**
     * This is set only in `onCreateView`, so reading it any earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: BottomSheetChangePaymentMethodSuccessBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetChangePaymentMethodSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every start, after the view is attached. It makes the sheet's container match its
     * parent's height, so short content still fills the screen.
     */
    override fun onStart() {
        super.onStart()
        (requireView().parent as? ViewGroup)?.run {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       // Dismissing removes the fragment, so no other cleanup is wired here.
       binding.imgClose.setOnClickListener { dismiss() }
    }
}
