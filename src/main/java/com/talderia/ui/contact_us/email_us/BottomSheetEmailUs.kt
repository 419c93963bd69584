/*
 * Shows a full-height bottom sheet with a title and either a description or an ID card image,
 * chosen by viewType. onMPMFragmentCreate restores viewType from saved state before
 * onMPMFragmentStart fills the views from the title and description arguments. Every start also
 * forces the sheet expanded and sets up the close icon.
 */
package com.talderia.ui.contact_us.email_us

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talderia.R
import com.talderia.base.BaseMPMBottomSheetDialogFragment
import com.talderia.databinding.BottomSheetLayoutEmailUsBinding

/**
 * The system makes the sheet again with no constructor argument, so the view type is kept in the
 * saved state and read back from it.
 */
class BottomSheetEmailUs(viewType: ViewType = ViewType.TEXT) : BaseMPMBottomSheetDialogFragment<BottomSheetLayoutEmailUsBinding, IMPMEmailUsViewModel, MPMEmailUsViewModel>() {

    /**
     * The private setter means that after construction only state restoration changes it.
     */
    var viewType = viewType
        private set

    private val emailUsViewModel: MPMEmailUsViewModel by viewModels()

    override fun getViewBinding(): BottomSheetLayoutEmailUsBinding {
        return BottomSheetLayoutEmailUsBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMEmailUsViewModel get() = emailUsViewModel

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // valueOf throws IllegalArgumentException if the saved name matches no ViewType constant.
        savedInstanceState?.getString("viewType")?.let { viewType = ViewType.valueOf(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("viewType", viewType.name)
    }

    private fun getWindowHeight(): Int {
        return resources.displayMetrics.heightPixels
    }

    private fun onCloseDialogClick(view: View) {
        // cancel() notifies any cancel listener and then dismisses the dialog.
        dialog?.cancel()
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()

        // With no arguments, no text is set and both the description and the image stay visible.
        arguments?.let {
            val title = it.getString("title")
            val message = it.getString("description")
            binding.tvTitle.text = title
            // A missing or empty description keeps the text the layout already has.
            if (!message.isNullOrEmpty())
                binding.tvDescription.text = message
            // TEXT hides the image; any other type hides the description.
            if (viewType == ViewType.TEXT)
                binding.ivIdCard.visibility = View.GONE
            else
                binding.tvDescription.visibility = View.GONE

        }

        // The !! throws if there is no dialog yet or the sheet container id is not found.
        val sheetContainer = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        sheetContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(sheetContainer)
        // A peek height equal to the screen height, for example 2340 on a 2340-pixel display,
        // makes even the collapsed state show the whole sheet.
        behavior.peekHeight = getWindowHeight()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Setting the listener again on each start replaces the earlier one.
        binding.ivClose.setOnClickListener { onCloseDialogClick(it) }
    }

}
