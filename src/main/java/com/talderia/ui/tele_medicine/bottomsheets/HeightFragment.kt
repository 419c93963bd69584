/*
 * A bottom sheet that collects a height as feet and inches and stores it in a view model shared
 * with the host activity. Once the view is created, listeners are attached: text watchers cap each
 * field by deleting the last typed digit, and a second feet character moves focus to inches. Save
 * needs a feet value, turns empty inches into "0", writes a combined label plus both parts to the
 * view model, then dismisses; otherwise an error card is shown. Screen tracking runs on start.
 */
package com.talderia.ui.tele_medicine.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.R
import com.talderia.base.BaseMPMBottomSheetDialogFragment
import com.talderia.databinding.FragmentHeightBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.tele_medicine.viewmodel.IMPMMedicalInformationGetterViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMMedicalInformationGetterViewModel
import com.talderia.utils.Constants

class HeightFragment :
    BaseMPMBottomSheetDialogFragment<FragmentHeightBinding, IMPMMedicalInformationGetterViewModel, MPMMedicalInformationGetterViewModel>() {

    /**
     * Scoped to the activity, so the height set here stays in the same instance after this sheet
     * is dismissed.
     */
    private val medicalInformationViewModel: MPMMedicalInformationGetterViewModel by activityViewModels()

    private fun glassBoxTrackingMethod() {
        // Tracking is sent only while this flag is true and member info is present; otherwise
        // nothing happens.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let { memberInfo ->
                GlassBoxConstants.apply {
                    trackGlassBoxScreen(
                        memberInfo,
                        this,
                        GlassBoxManager,
                        GlassBoxEnums.GlassBoxScreens.HEIGHT,
                        memberInfo,
                    )
                }
            }
        }
    }

    override fun getViewBinding(): FragmentHeightBinding {
        return FragmentHeightBinding.inflate(layoutInflater)
    }

    /**
     * Hands the base class the activity-scoped instance, so viewModel and
     * medicalInformationViewModel are the same object.
     */
    override val viewModel: IMPMMedicalInformationGetterViewModel get() = medicalInformationViewModel

    private fun addListener() {
        binding.etHeight.setOnClickListener {
            binding.etFeet.requestFocus()
        }

        // Feet: drop the last typed digit once the value exceeds 9, move to inches after two characters
        binding.etFeet.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val position = s.toString().length
                // Typing "1" then "2" gives 12, which is above 9, so the "2" is deleted and "1"
                // remains; the delete re-runs this watcher, and "1" then passes.
                if (position > 0 && s.toString().toInt() > 9) {
                    s?.delete(position - 1, position)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // onTextChanged runs before afterTextChanged, so typing "12" first moves focus to
                // inches and only then has its "2" removed.
                if (s?.length == 2) {
                    binding.etInches.requestFocus()
                }
            }

        })

        // Inches: drop the last typed digit once the value exceeds 11
        binding.etInches.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val position = s.toString().length
                // Typing "1" then "2" gives 12, which is above 11, so "2" is removed; "10" and
                // "11" are kept.
                if (position > 0 && s.toString().toInt() > 11) {
                    s?.delete(position - 1, position)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.tvSave.setOnClickListener {
            if (isValidated()) {
                val feet = binding.etFeet.text.toString()
                // With feet "5" and inches left empty, the stored label becomes "5 ft 0 in" and
                // inches becomes "0".
                val inches = if (binding.etInches.text.toString().isEmpty()) {
                    "0"
                } else {
                    binding.etInches.text.toString()
                }
                // The label and both numeric strings are written from the same values, so they
                // always agree.
                viewModel.setHeight("$feet ft $inches in")
                viewModel.setHeightInFeet(feet)
                viewModel.setHeightInInches(inches)
                dismiss()
            } else {
                // Shown only when feet is empty; this handler never hides the error card or
                // restores the field background.
                binding.cvError.visibility = View.VISIBLE
                binding.etHeight.setBackgroundResource(R.drawable.bg_card_error)
            }
        }

        binding.ivCross.setOnClickListener {
            dismiss()
        }

        binding.tvReset.setOnClickListener {
            // Reset only clears the inputs; anything already saved to the view model is left
            // unchanged.
            binding.etFeet.text?.clear()
            binding.etInches.text?.clear()
            binding.etFeet.requestFocus()
        }
    }

    private fun isValidated(): Boolean {
        // Only feet is required; inches is optional because Save fills it in.
        return binding.etFeet.text != null && binding.etFeet.text?.isNotEmpty() == true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet container exists only after the dialog is shown, so sizing waits for this
            // listener.
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { sheet ->
                        BottomSheetBehavior.from(sheet).apply {
                            // Setting MATCH_PARENT and the expanded state makes the sheet fill the
                            // screen at once instead of opening at its peek height.
                            setupFullHeight(sheet)
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
            }
        }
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

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Listeners are attached after the base setup, so binding already refers to the inflated
        // views.
        addListener()
    }

}
