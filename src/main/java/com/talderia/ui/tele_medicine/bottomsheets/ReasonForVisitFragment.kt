/*
 * Shows a full-height bottom sheet where the user types a reason for visit, capped at 500
 * characters. A non-empty entry goes to the activity-scoped view model and the sheet closes.
 * onCreateDialog builds the dialog and stretches it once shown. onMPMFragmentViewCreated installs
 * the length filter and click handlers. onMPMFragmentStart reports the screen to GlassBox tracking
 * when the background flag is set.
 */
package com.talderia.ui.tele_medicine.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.R
import com.talderia.base.BaseMPMBottomSheetDialogFragment
import com.talderia.databinding.FragmentReasonForVisitBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.tele_medicine.viewmodel.IMPMMedicalInformationGetterViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMMedicalInformationGetterViewModel
import com.talderia.utils.Constants

internal class ReasonForVisitFragment : BaseMPMBottomSheetDialogFragment<FragmentReasonForVisitBinding, IMPMMedicalInformationGetterViewModel, MPMMedicalInformationGetterViewModel>() {
    /**
     * activityViewModels ties the view model to the host activity, so a saved reason outlives this
     * sheet's dismissal and other fragments of that activity can read it.
     */
    override val viewModel: IMPMMedicalInformationGetterViewModel by activityViewModels<MPMMedicalInformationGetterViewModel>()

    private val maxCharacter = 500

    override fun getViewBinding(): FragmentReasonForVisitBinding {
        return FragmentReasonForVisitBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // Expand the sheet to full height once it is shown
        bottomSheetDialog.setOnShowListener {
            val d = it as BottomSheetDialog
            // If the Material sheet container is not found, the let block is skipped and the sheet
            // keeps its default height and state.
            val bottomSheetInternal = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                // Height is set to MATCH_PARENT before expanding; without it, the expanded state
                // opens only as far as the content's own height.
                setupFullHeight(bottomSheetInternal)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return bottomSheetDialog
    }

    private fun addListener() = with(binding) {
        tvSave.setOnClickListener {
            // Only non-empty text is saved and closes the sheet; empty text keeps it open and
            // marks the field with the error card and red background.
            if (isValidated()) {
                val reason = etReason.text.toString()
                viewModel.setReasonForVisit(reason)
                dismiss()
            } else {
                cvError.visibility = View.VISIBLE
                etReason.setBackgroundResource(R.drawable.bg_card_error)
            }
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        tvReset.setOnClickListener {
            // Reset clears only the field, so a reason already saved in the view model stays until
            // Save is pressed again.
            etReason.text?.clear()
        }
    }

    private fun isValidated(): Boolean {
        // Only null or zero-length text fails, so whitespace such as "   " passes and is saved.
        return !binding.etReason.text.isNullOrEmpty()
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    private fun glassBoxTrackingMethod() {
        // Tracking runs only when IN_BACKGROUND is true and member info is non-null; that info
        // object is passed as both the first and last argument.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.run {
                trackGlassBoxScreen(this, GlassBoxConstants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.REASON_FOR_VISIT, this)
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // This assignment replaces any filters already on the field; pasted text that would exceed
        // 500 characters is truncated to the remaining space.
        binding.etReason.filters = arrayOf(InputFilter.LengthFilter(maxCharacter))
        addListener()
    }
}
