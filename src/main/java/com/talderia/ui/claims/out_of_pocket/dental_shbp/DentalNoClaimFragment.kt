package com.talderia.ui.claims.out_of_pocket.dental_shbp

import com.talderia.base.BaseMPMBottomSheetDialogFragment
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.databinding.FragmentDentalClaimUnavailableBinding
import com.talderia.ui.claims.out_of_pocket.IMPMOutOfPocketViewModel
import com.talderia.ui.claims.out_of_pocket.MPMOutOfPocketViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet dialog that opens expanded and sized to 93% of the screen height.
 */
@AndroidEntryPoint
class DentalNoClaimFragment : BaseMPMBottomSheetDialogFragment<FragmentDentalClaimUnavailableBinding,
        IMPMOutOfPocketViewModel, MPMOutOfPocketViewModel>() {

    /**
     * viewModels() scopes this view model to this fragment, so it is not shared with the host
     * screen.
     */
    private val viewModelDelegate: MPMOutOfPocketViewModel by viewModels()

    override fun getViewBinding(): FragmentDentalClaimUnavailableBinding = FragmentDentalClaimUnavailableBinding.inflate(layoutInflater)

    override val viewModel: IMPMOutOfPocketViewModel
        get() = viewModelDelegate

    override fun getTheme(): Int {
        return com.talderia.R.style.BottomSheetDialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialog.dismiss()
    }


    /**
     * Creates a new BottomSheetDialog and sets a show listener that sizes the sheet
     * to 93% of the screen height and expands it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Sizing runs in the show listener, once the dialog's sheet view can be looked up.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // If the sheet view is not found, the dialog keeps its default height and state.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Step 1: Set the height programmatically.
                setupFullHeight(bottomSheet)
                // Step 2: Ensure the sheet is expanded by default.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Sets the height of the bottom sheet to 93% of the screen height.
     *
     * @param bottomSheet The BottomSheet view to be configured.
     */
    private fun setupFullHeight(bottomSheet: View?) {
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // Set a fixed percentage of the screen height
            val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
            val screenHeight: Int = displayMetrics.heightPixels
            // Truncated to whole pixels, e.g. a 2400 px screen gives (2400 * 0.93).toInt() = 2232
            // px.
            val height = (screenHeight * 0.93).toInt()
            val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
            layoutParams.height = height
            // The params are reassigned so the view applies the new height.
            bottomSheet.layoutParams = layoutParams
        }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        initMethods()
    }

    private fun initMethods() {
        // Returns early when the fragment has no context.
        context ?: return
    }

}
