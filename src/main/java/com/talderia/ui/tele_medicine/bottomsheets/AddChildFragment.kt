/*
 * Shows a full-height bottom sheet form for enrolling a child as a dependent, checks what was
 * entered, and sends a new dependent enrollment to the view model. The date picker stores the
 * chosen date as an SDKLocalDate and as an age in whole years, and the gender radio group stores
 * the chosen label. The Done button reads these fields along with the text inputs and checks them
 * in a fixed order. If all checks pass, it calls registerChild, and responseDependent then drives
 * the loading dialog, the listener callback, dismissal or an error dialog. Observers and click
 * handlers are wired when the view is created, so the observer exists before any registration can
 * start.
 */
package com.talderia.ui.tele_medicine.bottomsheets

import com.talderia.base.BaseMPMBottomSheetDialogFragment
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.SDKLocalDate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentAddChildBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.tele_medicine.listeners.AddChildDialogListener
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.viewmodel.IMPMAddChildViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMAddChildViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dialog.showDialog
import com.talderia.utils.dialog.showSessionExpiredDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The default (no listener) lets the system make the sheet again after rotation; the remade sheet
 * hands the added child to no screen.
 */
@AndroidEntryPoint
class AddChildFragment(listener: AddChildDialogListener? = null) :
    BaseMPMBottomSheetDialogFragment<FragmentAddChildBinding, IMPMAddChildViewModel, MPMAddChildViewModel>() {
    /**
     * Set only by the date picker callback and null until a date is picked; it becomes the dob of
     * the enrollment.
     */
    private var dobValue: SDKLocalDate? = null
    override val viewModel by viewModels<MPMAddChildViewModel>()
    /**
     * May be null; on success the sheet still closes, because the listener calls use safe calls.
     */
    private var mBottomSheetListener: AddChildDialogListener? = listener
    /**
     * An empty value means no gender was chosen; otherwise it holds the radio button's visible
     * text, so the value sent follows the button labels.
     */
    private var gender: String = ""
    /**
     * Holds the age in whole years from the picked date, not a date; it is 0 until a date is
     * picked.
     */
    private var selectedDate: Int = 0

    @Inject
    lateinit var awsdk: AWSDK

    private fun glassBoxTrackingMethod() {
        // The screen is tracked only while Constants.IN_BACKGROUND is true and member info exists.
        if (Constants.IN_BACKGROUND)
            GlassBoxConstants.glassBoxMemberInfo?.let { memberInfo ->
                memberInfo.trackGlassBoxScreen(
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.ADD_CHILD,
                    memberInfo
                )
            }
    }

    override fun getViewBinding(): FragmentAddChildBinding =
        FragmentAddChildBinding.inflate(layoutInflater)

    
    private fun setBirthDate() {
        // This Calendar is moved back 100 years below, so today's year, month and day are read
        // first to open the picker on today.
        val mcurrentTime: Calendar = Calendar.getInstance(Locale.ENGLISH)
        val year: Int = mcurrentTime.get(Calendar.YEAR)
        val month: Int = mcurrentTime.get(Calendar.MONTH)
        val day: Int = mcurrentTime.get(Calendar.DAY_OF_MONTH)
        // Earliest selectable date: 100 years back from now
        mcurrentTime.set(
            mcurrentTime.get(Calendar.YEAR) - 100,
            mcurrentTime.get(Calendar.MONTH),
            mcurrentTime.get(Calendar.DAY_OF_MONTH),
            mcurrentTime.get(Calendar.HOUR_OF_DAY),
            mcurrentTime.get(Calendar.MINUTE), 0
        )


        // Hour and minute are kept and seconds are set to 0, so the lower bound sits 100 years
        // before the current moment.
        val startDate: Long = mcurrentTime.timeInMillis
        val mDatePicker = DatePickerDialog(
            requireActivity(),
            { _, selectedYear, selectedMonth, selectedDay ->
                binding.tvBirthValue.text = "${selectedMonth + 1}/$selectedDay/$selectedYear "
                dobValue = SDKLocalDate(selectedYear, selectedMonth + 1, selectedDay)
                val age =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Counts completed years only: a birthday not yet reached this year gives
                        // one year less.
                        Period.between(
                            LocalDate.of(selectedYear, selectedMonth + 1, selectedDay),
                            LocalDate.now()
                        ).years
                    } else {
                        // On older devices only calendar years are subtracted, so before this
                        // year's birthday the result is one higher than the Period result.
                        val today = Calendar.getInstance()
                        val dob = Calendar.getInstance()
                        dob.set(selectedYear, selectedMonth, selectedDay)
                        today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
                    }
                selectedDate = age

            }, year, month, day
        )
        // With the range running from 100 years back to now, no future date can be chosen, and the
        // computed age is never negative.
        mDatePicker.datePicker.minDate = startDate
        mDatePicker.datePicker.maxDate = System.currentTimeMillis()
        mDatePicker.show()
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner, so it must be called only after the view exists.
        viewModel.responseDependent.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading ->
                    LoadingDialog.show(requireActivity())

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A success with null data hides the loader but leaves the sheet open and the
                    // listener uninformed.
                    it.data?.let {
                        mBottomSheetListener?.dependentAdded(it)
                        // The listener gets the added dependent first and is told of dismissal
                        // before the sheet itself closes.
                        mBottomSheetListener?.dialogDismiss()
                        dialog?.dismiss()
                    }
                }

                is NetworkResult.Error -> {
                    // This is null when the message is null, and that case falls through to
                    // showDialog.
                    val isSessionExpired = it.message?.let { message ->
                        TelemedicineConstant.matchesTelemedicineExpireCode(message, false)
                    }
                    if (isSessionExpired == true) {
                        showSessionExpiredDialog(getString(R.string.telemedicine_session_expired), requireActivity())
                    } else {
                        showDialog(it.message, requireContext())
                    }
                    LoadingDialog.hide()
                }
            }
        }
    }

    private fun setUpData() {
        setObservers()

        binding.tvBirthValue.setOnClickListener { setBirthDate() }

        binding.rgGender.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<View>(checkedId) as RadioButton
            if (radioButton.isChecked) {
                // Only a checked button writes gender, so unchecking leaves the old value;
                // resetFormFields clears it itself.
                gender = radioButton.text.toString()
            }
        }

        binding.tvDone.setOnClickListener { validateAndRegisterChild() }

        binding.ivCross.setOnClickListener {
            dismiss()
        }

        binding.tvReset.setOnClickListener {
            resetFormFields()
        }
    }

    /**
     * The checks run in order: first name, last name present, last name length, birth date, age,
     * then gender. The first failure shows its message in cvError and stops.
     */
    private fun validateAndRegisterChild() {
        val firstName = binding.etFirstName.text.toString()
        val lastName = binding.etLastName.text.toString()
        val dob = binding.tvBirthValue.text.toString()

        if (firstName.isEmpty()) {
            binding.tvError.text = getString(R.string.first_name_is_required)
            binding.cvError.visibility = View.VISIBLE
            binding.etFirstName.setBackgroundResource(R.drawable.bg_card_error)
            return
        }

        if (lastName.isEmpty()) {
            binding.tvError.text = getString(R.string.last_name_is_required)
            binding.cvError.visibility = View.VISIBLE
            binding.etLastName.setBackgroundResource(R.drawable.bg_card_error)
            return
        }

        // A one-letter last name such as "A" is rejected.
        if(lastName.length < 2){
            binding.tvError.text = getString(R.string.last_name_validation)
            binding.cvError.visibility = View.VISIBLE
            binding.etLastName.setBackgroundResource(R.drawable.bg_card_error)
            return
        }

        if (dob.isEmpty()) {
            binding.tvError.text = getString(R.string.birth_date_is_required)
            binding.cvError.visibility = View.VISIBLE
            binding.tvBirthValue.setBackgroundResource(R.drawable.bg_card_error)
            return
        }

        // Age 18 still passes; 19 or more shows age_condition and marks the birth-date field.
        if (selectedDate <= 18) {
            if (gender.isEmpty()) {
                binding.tvError.text = getString(R.string.select_gender)
                binding.cvError.visibility = View.VISIBLE
            } else {
                // This is null when TelemedicineConstant.CONSUMER is null; every assignment below
                // is then skipped and registerChild receives null.
                val newDependent =
                    TelemedicineConstant.CONSUMER?.let { awsdk.consumerManager.getNewDependentEnrollment(it) }
                // The middle name is sent even when it is an empty string.
                newDependent?.middleName = binding.etMiddleName.text.toString()
                newDependent?.firstName = firstName
                newDependent?.lastName = lastName
                newDependent?.dob = dobValue
                newDependent?.gender = gender
                viewModel.registerChild(newDependent)
            }

        } else {
            binding.tvError.text = getString(R.string.age_condition)
            binding.cvError.visibility = View.VISIBLE
            binding.tvBirthValue.setBackgroundResource(R.drawable.bg_card_error)
        }

    }

    /**
     * dobValue and selectedDate keep their values; emptying tvBirthValue makes the birth-date
     * check fail until a new date is picked.
     */
    private fun resetFormFields() {
        binding.etFirstName.text?.clear()
        binding.etLastName.text?.clear()
        binding.etMiddleName.text?.clear()
        binding.tvBirthValue.text = ""
        // Each button is unchecked directly, and gender is cleared below because the change
        // listener never writes on uncheck.
        if (binding.rbMale.isChecked) {
            binding.rbMale.isChecked = false
        }
        if (binding.rbFemale.isChecked) {
            binding.rbFemale.isChecked = false
        }
        gender = ""
    }

    /**
     * MATCH_PARENT makes the sheet fill the screen instead of wrapping its content.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * The show listener runs once the dialog is shown, when design_bottom_sheet can be found;
     * setting STATE_EXPANDED opens it fully rather than at a collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme) // Pass theme
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Tracking runs on every start, including a return to this screen.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        print(awsdk.isInitialized)
        // Runs after super so that the binding is ready for the listeners and observers.
        setUpData()
    }
}
