/*
 * Bottom-sheet dialog that collects a US phone number in the (XXX) XXX-XXXX form and passes its
 * digits to the activity-scoped medical-information view model. On view creation it fills the
 * field from the stored consumer phone, then attaches listeners. Save runs isValidated, which
 * writes an error message, and then either stores the digits and dismisses or shows the error
 * card. onCreateDialog registers a show listener that stretches the sheet to full height and
 * expands it, and each start reports the screen to GlassBox tracking.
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
import com.talderia.R
import com.talderia.base.BaseMPMBottomSheetDialogFragment
import com.talderia.databinding.FragmentPhoneNumberBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.viewmodel.IMPMMedicalInformationGetterViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMMedicalInformationGetterViewModel
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import kotlin.text.Regex

class PhoneNumberFragment : BaseMPMBottomSheetDialogFragment<FragmentPhoneNumberBinding, IMPMMedicalInformationGetterViewModel, MPMMedicalInformationGetterViewModel>() {
    /**
     * Scoped to the host activity, so the number set here lands in the same view model instance
     * other fragments of that activity obtain.
     */
    override val viewModel: IMPMMedicalInformationGetterViewModel by activityViewModels<MPMMedicalInformationGetterViewModel>()
    /**
     * Whole-string pattern: three digits in parentheses, a space, three digits, a hyphen and four
     * digits, e.g. "(555) 123-4567"; bare digits like "5551234567" fail.
     */
    private val phoneRegex = Regex("^\\(\\d{3}\\) \\d{3}-\\d{4}$")

    override fun getViewBinding(): FragmentPhoneNumberBinding = FragmentPhoneNumberBinding.inflate(layoutInflater)

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Prefill only when the field has no text, so text already in it is not overwritten.
        if (binding.etPhoneNumber.text?.isEmpty() == true) {
            // A null consumer or phone becomes the string "null" through toString, so this check
            // skips the prefill in that case.
            if (!TelemedicineConstant.CONSUMER?.phone.toString().contains("null")) {
                binding.etPhoneNumber.setText(
                    Helper.formatPhoneNumber(
                        TelemedicineConstant.CONSUMER?.phone.toString()
                    )
                )
            }
        }
        addListener()
    }

    private fun addListener() {
        // Save validates against phoneRegex, so the text must end up in that exact form to be
        // accepted.
        Helper.addUSFormatToNumber(binding.etPhoneNumber)
        binding.apply {
            tvSave.setOnClickListener { saveFromClick() }
            ivClose.setOnClickListener { dismissFromClick(it) }
            tvReset.setOnClickListener { clearPhoneNumber() }
        }
    }

    private fun dismissFromClick(view: View) {
        dismiss()
    }

    /**
     * Extension on the binding so the listeners inside binding.apply can call it directly.
     */
    private fun FragmentPhoneNumberBinding.saveFromClick() {
        if (isValidated()) {
            // Formatting is stripped before storing, e.g. "(555) 123-4567" becomes "5551234567".
            val phoneNumber = etPhoneNumber.text.toString().filter { it.isDigit() }
            viewModel.setPhoneNumber(phoneNumber)
            dismiss()
        } else {
            // tvPhoneError already holds the message chosen by isValidated; this makes it visible
            // and gives the field the error background.
            cvError.visibility = View.VISIBLE
            etPhoneNumber.setBackgroundResource(R.drawable.bg_card_error)
        }
    }

    private fun FragmentPhoneNumberBinding.clearPhoneNumber() {
        etPhoneNumber.text?.clear()
    }

    /**
     * Returns true only for nonempty text matching phoneRegex; on failure it sets the error text
     * but leaves showing it to the caller.
     */
    private fun isValidated(): Boolean {
        return when {
            binding.etPhoneNumber.text == null || binding.etPhoneNumber.text.isNullOrEmpty() -> {
                binding.tvPhoneError.text = getString(R.string.phone_number_is_required)
                false
            }

            // Reached only for nonempty text; e.g. "555-123-4567" fails here and gets the
            // invalid-number message.
            !(binding.etPhoneNumber.text ?: "").matches(phoneRegex) -> {
                binding.tvPhoneError.text = getString(R.string.please_enter_a_valid_phone_number)
                false
            }

            else -> true
        }
    }

    /**
     * Runs once the dialog is shown, when the Material sheet container can be found; if it is
     * absent nothing changes.
     */
    private fun onDialogShown(dialogInterface: DialogInterface) {
        val bottomSheet =
            (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            setupFullHeight(sheet)
            // Expanding after the height change makes the sheet open fully instead of at its peek
            // height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the params back is what applies the new height and requests a relayout.
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Sizing waits for the show listener because the sheet container is looked up on the shown
        // dialog.
        dialog.setOnShowListener { dialogInterface ->
            onDialogShown(dialogInterface)
        }
        return dialog
    }

    private fun glassBoxTrackingMethod() {
        // Reported only while Constants.IN_BACKGROUND is true and member info is present; the
        // member info is passed as both first and last argument.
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
     * Runs on every start, so returning to this sheet reports the screen again.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

}
