/*
 * Drives a maternity-program screen where the member ticks a confirmation box and picks a date
 * before submitting. When the view is created, the host title bar is set up, a date picker limited
 * to a UTC window is built, and listeners are wired to the checkbox, the date field and the submit
 * button. Picking a date writes a display string into the field and keeps a second formatted copy
 * in gemDate. Checkbox clicks and date picks both rerun the enable check for submit. Submit
 * navigates onward with the program name and gemDate, and screen tracking runs on each start.
 */
package com.talderia.ui.wellness

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.talderia.R
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.LayoutWellnessHnjhMomsMaternityBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.wellness.wellness_submit_details.IMPMWellnessViewModel
import com.talderia.ui.wellness.wellness_submit_details.MPMWellnessViewModel
import com.talderia.utils.Constants
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class WellnessMomsMaternityFragment :
    BaseMPMFragment<LayoutWellnessHnjhMomsMaternityBinding, IMPMWellnessViewModel, MPMWellnessViewModel>() {
    override val viewModel: IMPMWellnessViewModel by viewModels<MPMWellnessViewModel>()

    private var eDateDialog: MaterialDatePicker<Long> = MaterialDatePicker.Builder
        .datePicker()
        .setTitleText("Select Effective Date")
        .build()
    /**
     * Formatted copy of the picked date that submit sends; it stays empty until the picker's
     * positive button is pressed.
     */
    private var gemDate: String = ""

    override fun getViewBinding(): LayoutWellnessHnjhMomsMaternityBinding {
        return LayoutWellnessHnjhMomsMaternityBinding.inflate(layoutInflater)
    }

    /**
     * Records the screen only while Constants.IN_BACKGROUND is true and member info is present,
     * and passes that one info object as both checkedInfo and memberInfo; otherwise it does
     * nothing.
     */
    private fun trackGlassBoxSession(screens: GlassBoxEnums.GlassBoxScreens) {
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let {
                trackGlassBoxScreen(
                    checkedInfo = it, glassBoxConstants = GlassBoxConstants,
                    glassBoxManager = GlassBoxManager, screens = screens,
                    memberInfo = it
                )
            }
        }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Runs on every start, so coming back to this screen records it again.
        trackGlassBoxSession(GlassBoxEnums.GlassBoxScreens.WELLNESS_GEMS_MATERNITY)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        binding.run {
            checkboxMomConfirm.setOnClickListener {
                refreshSubmitButton()
            }
        }
        // Selectable range: from now until December 31 of next year (UTC)
        val starTimeMilli = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        val utcEndDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utcEndDate.timeInMillis = Date().time
        utcEndDate.add(Calendar.YEAR, 1)
        // Month is zero-based, so 11 is December. The year is bumped first and the time of day is
        // kept, so opening the screen in any month of year Y gives an end of December 31 of Y+1 at
        // the current clock time. Midnight of that day is still at or before the end, so the day
        // stays selectable.
        utcEndDate.set(Calendar.MONTH, 11)
        utcEndDate.set(Calendar.DATE, 31)
        val endTimeMilli = utcEndDate.timeInMillis
        val dateValidatorMin = DateValidatorPointForward.from(starTimeMilli)
        val dateValidatorMax = DateValidatorPointBackward.before(endTimeMilli)
        val listValidators = listOf(
            dateValidatorMin,
            dateValidatorMax
        )
        // allOf accepts a day only if it passes both checks. setStart and setEnd only bound which
        // months the calendar can scroll to.
        val validators = CompositeDateValidator.allOf(listValidators)
        val constraintsBuilder =
            CalendarConstraints.Builder().setStart(starTimeMilli).setEnd(endTimeMilli)
                .setValidator(validators)


        val builder = MaterialDatePicker.Builder.datePicker().apply {
            setTitleText(getString(com.talderia.paymentandbillings.R.string.txt_select_date))
            setCalendarConstraints(constraintsBuilder.build())
        }

        // A new picker is built each time the view is created, so its listener writes into the
        // current binding.
        val datePicker: MaterialDatePicker<Long> = builder.build()
        // The date arrives as UTC milliseconds of the chosen day. The field gets the OUTPUTPATTERN
        // form and gemDate gets the INPUTPATTERN form.
        datePicker.addOnPositiveButtonClickListener { date: Long ->
            binding.selectDateMomsPregnancy.setText(Constants.OUTPUTPATTERN.format(date))
            gemDate = Constants.INPUTPATTERN.format(date)
            refreshSubmitButton()
        }
        binding.selectDateMomsPregnancy.setOnClickListener {
            datePicker.showDatePicker()
        }
        binding.submitButton.setOnClickListener {
            openSubmitDetails()
        }
    }


    private fun MaterialDatePicker<Long>.showDatePicker() {
        // Shown on the activity's fragment manager under the picker's own tag; the activity is
        // this screen's (the picker itself is not attached yet).
        show(this@WellnessMomsMaternityFragment.requireActivity().supportFragmentManager, this.tag)
    }

    private fun refreshSubmitButton() {
        // Submit is enabled only when the box is checked and the date text is neither empty nor
        // the select_date placeholder. This is re-checked on checkbox clicks and after a date is picked.
        if (binding.checkboxMomConfirm.isChecked && !binding.selectDateMomsPregnancy.text.isNullOrEmpty()
            && binding.selectDateMomsPregnancy.text.toString() != getString(R.string.select_date)
        ) {
            binding.submitButton.isEnabled = true
            // The background is swapped together with isEnabled, so the look follows the same
            // condition.
            binding.submitButton.background = resources.getDrawable(R.drawable.claim_button_bg)
        } else {
            binding.submitButton.isEnabled = false
            binding.submitButton.background = resources.getDrawable(R.drawable.fade_button_drawable)
        }
    }


    private fun openSubmitDetails() {
        val action =
            WellnessDiseaseManagementFragmentDirections.actionDiseaseManagementToSubmitDetailsFragment(
                getString(R.string.gems_maternity),
                gemDate,
                ""
            )
        // Passes the program name, gemDate and an empty third argument. gemDate is still empty if
        // no date was picked in this fragment instance.
        findNavController().navigate(
            action
        )
    }

    /**
     * Each step casts the host to HorizonBlueActivity, so any other host activity throws
     * ClassCastException. It sets the title, hides the bottom nav, calls hideAppBar(false) and
     * hideShowItems(true), and sets the notification and profile views to GONE.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).updateTitle(requireActivity().getString(R.string.momsGemsMaternityProgram))
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideAppBar(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
    }

    companion object {
        /** Static form of the handler, called by the WellnessMomsMaternityClickListener dispatcher. */
        @JvmStatic
        fun openSubmitDetails(fragment: WellnessMomsMaternityFragment, view: View) {
            fragment.openSubmitDetails()
        }

        /** Static form of the handler, called by the WellnessMomsMaternityClickListener dispatcher. */
        @JvmStatic
        fun refreshSubmitButton(fragment: WellnessMomsMaternityFragment, view: View) {
            fragment.refreshSubmitButton()
        }

    }
}
