/*
 * Bottom-sheet dialog that shows the FragmentPhoneReasonBinding layout and dismisses when ivCross
 * is tapped. Its dialog is built the same way as the phone-entry sheet: a show listener finds the
 * Material sheet container, sets it to full height and expands it. On each start it reports the
 * screen to GlassBox under the PHONE_NUMBER screen value, the same value PhoneNumberFragment
 * reports.
 */
package com.talderia.ui.tele_medicine.bottomsheets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.base.BaseMPMBottomSheetDialogFragment
import com.talderia.databinding.FragmentPhoneReasonBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.tele_medicine.viewmodel.IMPMMedicalInformationGetterViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMMedicalInformationGetterViewModel
import com.talderia.utils.Constants

class PhoneNumberInfoFragment : BaseMPMBottomSheetDialogFragment<FragmentPhoneReasonBinding, IMPMMedicalInformationGetterViewModel, MPMMedicalInformationGetterViewModel>() {
    /**
     * Same activity-scoped view model instance that PhoneNumberFragment obtains from this
     * activity.
     */
    override val viewModel: IMPMMedicalInformationGetterViewModel by activityViewModels<MPMMedicalInformationGetterViewModel>()
    override fun getViewBinding(): FragmentPhoneReasonBinding = FragmentPhoneReasonBinding.inflate(layoutInflater)

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        addListener()
    }

    private fun addListener() {
        binding.apply {
            // ivCross is the only listener added here; tapping it dismisses the sheet.
            ivCross.setOnClickListener { dismissFromClick(it) }
        }
    }

    private fun dismissFromClick(view: View) {
        dismiss()
    }

    /**
     * Called from the show listener; if the container is not found the sheet keeps its default
     * size.
     */
    private fun onDialogShown(dialogInterface: DialogInterface) {
        val bottomSheet =
            (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            setupFullHeight(sheet)
            // Expanding after the height change opens the sheet fully rather than at its peek
            // height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the params back applies the MATCH_PARENT height.
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The dialog uses the fragment's theme; sheet sizing waits until show, when the container
        // can be looked up.
        dialog.setOnShowListener { dialogInterface ->
            onDialogShown(dialogInterface)
        }
        return dialog
    }

    private fun glassBoxTrackingMethod() {
        // Tracking is skipped unless Constants.IN_BACKGROUND is true and member info is non-null;
        // the member info fills both the first and last argument.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let {
                trackGlassBoxScreen(
                    it, GlassBoxConstants, GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.PHONE_NUMBER, it
                )
            }
        }
    }

    /**
     * Tracking runs after the base start handling, on every start of the fragment.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

}
