/*
 * Bottom sheet that takes a weight entry and hands it to the view model shared with the host
 * activity. Save accepts only non-empty text that does not parse to zero: valid input is stored
 * with setWeight and the sheet closes, while invalid input keeps it open and shows an error card
 * and error border. onCreateDialog makes the sheet fill the screen and open expanded. When
 * Constants.IN_BACKGROUND is true on each start, the screen is reported to GlassBox.
 */
package com.talderia.ui.tele_medicine.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.R
import com.talderia.base.BaseMPMBottomSheetDialogFragment
import com.talderia.databinding.FragmentWeightBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.tele_medicine.viewmodel.IMPMMedicalInformationGetterViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMMedicalInformationGetterViewModel
import com.talderia.utils.Constants

class WeightFragment :
    BaseMPMBottomSheetDialogFragment<FragmentWeightBinding, IMPMMedicalInformationGetterViewModel, MPMMedicalInformationGetterViewModel>() {

    /**
     * activityViewModels scopes this instance to the host activity, so the weight set here stays
     * readable after the sheet is dismissed.
     */
    override val viewModel: MPMMedicalInformationGetterViewModel by activityViewModels()

    override fun getViewBinding(): FragmentWeightBinding {
        return FragmentWeightBinding.inflate(layoutInflater)
    }

    
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Runs on every fragment start, so returning to a visible sheet can report the screen
        // again.
        glassBoxTrackingMethod()
    }

    private fun glassBoxTrackingMethod() {
        if (Constants.IN_BACKGROUND) {
            // No tracking happens while the member info is null.
            GlassBoxConstants.glassBoxMemberInfo?.let {
                trackGlassBoxScreen(
                    it,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.WEIGHT,
                    GlassBoxConstants.glassBoxMemberInfo,
                )
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        addListener()
    }

    private fun addListener() {
        binding.tvSave.setOnClickListener {
            if (isValidated()) {
                val weight = binding.etWeight.text.toString()
                // The raw text is passed on as a string, not the parsed number.
                viewModel.setWeight(weight)
                dismiss()
            } else {
                // The sheet stays open, and Reset below clears only the text, not the error card
                // or border.
                binding.cvError.visibility = View.VISIBLE
                binding.etWeight.setBackgroundResource(R.drawable.bg_card_error)
            }
        }

        binding.ivCross.setOnClickListener {
            dismiss()
        }

        binding.tvReset.setOnClickListener {
            binding.etWeight.text?.clear()
        }
    }

    private fun isValidated(): Boolean {
        val text = binding.etWeight.text
        // Null or empty text fails; "0" and "000" both parse to 0 and fail, while "72" passes.
        return if (text.isNullOrEmpty())
            false
        else text.toString().toInt() != 0
    }


    /**
     * MATCH_PARENT replaces the sheet container's existing height, so it fills its parent instead
     * of wrapping its content.
     */
    private fun setupFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)

        // Finding the BottomSheet behavior
        bottomSheetDialog.setOnShowListener { dialog ->
            val dialog = dialog as BottomSheetDialog
            // design_bottom_sheet is the Material dialog's own container; the lookup runs only
            // once the dialog is shown.
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                // Without forcing EXPANDED, the full-height sheet could first appear at its peek
                // height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return bottomSheetDialog
    }
}
