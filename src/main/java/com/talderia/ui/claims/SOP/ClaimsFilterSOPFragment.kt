/*
 * Presents a claims filter screen where the user picks a patient, a type of service and an
 * optional date range, and stores the choice in the class-level MPMClaimsViewModel.claimSearch.
 * onMPMFragmentViewCreated fills memberList from Constants.memberData before setupFilter reads it,
 * so that order matters. setupFilter fills the fields from the current claimSearch, narrows the
 * service types to the logged-in member's coverage, and wires the adapters and the apply and reset
 * buttons. setCalendar bounds the date pickers by service type, and restrictCalendar reruns it
 * whenever that field's text changes. validateAndApply maps the shown name back to a member id,
 * then either pops back with isFilter set or shows a no-results dialog.
 */
package com.talderia.ui.claims.SOP

import com.talderia.base.BaseMPMFragment
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.talderia.R
import com.talderia.databinding.FragmentClaimsFilterSopBinding
import com.talderia.model.ClaimSearch
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.claims.IMPMClaimsViewModel
import com.talderia.ui.claims.MPMClaimsViewModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.isFragmentInBackStack
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.time.Duration.Companion.days

@AndroidEntryPoint
class ClaimsFilterSOPFragment :
    BaseMPMFragment<FragmentClaimsFilterSopBinding, IMPMClaimsViewModel, MPMClaimsViewModel>() {

    /**
     * The view model is scoped to this fragment, but the filter itself is read and written through
     * MPMClaimsViewModel's class-level claimSearch and isFilter.
     */
    override val viewModel: IMPMClaimsViewModel by viewModels<MPMClaimsViewModel>()

    override fun getViewBinding(): FragmentClaimsFilterSopBinding = FragmentClaimsFilterSopBinding.inflate(layoutInflater)

    /**
     * A var because setupFilter may replace it with a one-element array when the member has only
     * Medical or only Dental coverage; the adapters and the reset text then read the narrowed
     * array.
     */
    private var typeOfServices = arrayOf("Medical", "Dental")
    /**
     * Holds the display strings for the patient dropdown, filled once in onMPMFragmentViewCreated.
     */
    private val memberList = arrayListOf<String>()


    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        // Set the title for the fragment
        setTitle()

        if ("hnjh".equals("braven", ignoreCase = true)) {
            binding.patientNameTextInputLayout.visibility = View.GONE
            binding.typeOfServiceTextInputLayoutBraven.visibility = View.VISIBLE
            binding.typeOfServiceTextInputLayout.visibility = View.GONE
        }

        // Populate memberList with member names
        Constants.memberData?.members?.let { members ->
            val self = members.find { it.memberId == Constants.LOGIN_MEMBER_ID }
            // For a Self login the list reads, for example, All Members, member A, member B, so
            // index 0 is the all-members choice; for any other login index 0 is the first member.
            if (self?.relationship == "Self") {
                memberList.add("All Members")
            }
            // Entries come from toString, while setupFilter and validateAndApply match them
            // against displayName.
            members.forEach { family ->
                memberList.add(family.toString())
            }
        }

        // Initialize filter values and autocomplete text views
        setupFilter()

        // Navigational up button Click listener
        binding.topAppBar.setNavigationOnClickListener {
            // Clears the applied flag before leaving, so backing out reports no active filter.
            MPMClaimsViewModel.isFilter = false
            popBackFragment()
        }

        // Registered after setupFilter, so its setText calls do not trigger the watcher; later
        // edits to the service type rebuild the pickers.
        restrictCalendar()
    }

    private fun setupFilter() {
            // Defaults to Medical, then is overwritten by any type already saved in claimSearch.
            binding.typeOfServiceAutoComplete.setText(getString(R.string.medical))
        MPMClaimsViewModel.claimSearch.type?.let { type ->
            binding.typeOfServiceAutoComplete.setText(type)
        }

        // Display name of the member saved in claimSearch, or null when none is saved or none
        // matches; the reset listener captures it as the value to restore.
        var benefitName : String? = null
        MPMClaimsViewModel.claimSearch.memberId?.let { memberId->
          Constants.memberData?.members?.let {
              benefitName = it.find { it.memberId == memberId }?.displayName()
          }
        }
        // With no saved member the first list entry is shown, such as All Members for a Self
        // login.
        if(benefitName == null){
            if (memberList.isNotEmpty()) {
                binding.patientNameAutoComplete.setText(memberList[0])}

        } else {

            binding.patientNameAutoComplete.setText(benefitName)
        }

        // Preselect the patient and restrict the service types for the logged-in member
        Constants.memberData?.members?.let {
            // The logged-in member's coverage lines decide which service types stay selectable.
            val member = it.find { coverage ->
                coverage.memberId == Constants.LOGIN_MEMBER_ID
            }
            val medical = member?.coverages?.filter { it.lineOfBusiness == "Medical" }
            val dental = member?.coverages?.filter { it.lineOfBusiness == "Dental" }
            // This replaces the patient set just above: a non-Self login is set to its own name as
            // found in memberList, and a Self login to the first entry.
            if (member?.relationship != "Self") {
                            val selectedMemb = memberList.find {
                                it == member?.displayName()
                            }
                            binding.patientNameAutoComplete.setText(selectedMemb.toString())
            } else {
                binding.patientNameAutoComplete.setText(memberList[0])
            }
            // Dental-only coverage forces the Dental text and a one-element list; Medical-only
            // keeps the Medical default; both or neither leave both types.
            if (medical.isNullOrEmpty() && dental != null &&
                dental.isNotEmpty()
            ) {
                binding.typeOfServiceAutoComplete.setText(getString(R.string.dental))
                typeOfServices = typeOfServices.filter { type -> type == "Dental" }.toTypedArray()
            } else {
                if ((dental.isNullOrEmpty()) && medical != null && medical.isNotEmpty()) {
                    typeOfServices = typeOfServices.filter { type -> type == "Medical" }.toTypedArray()

                }
            }
        }

        // Initialize Date fields
        MPMClaimsViewModel.claimSearch.start?.let {
            // Saved dates are shown in Constants.OUTPUTPATTERN, the same pattern validateAndApply
            // uses to parse them back.
            binding.startDate.setText(Constants.OUTPUTPATTERN.format(it))}

        MPMClaimsViewModel.claimSearch.end?.let {
            binding.endDate.setText(Constants.OUTPUTPATTERN.format(it))}

        val adapter = ArrayAdapter(requireActivity(), R.layout.dropdown_item, typeOfServices)
        binding.typeOfServiceAutoComplete.setAdapter(adapter)
        // With a single choice the end icons are removed and the layouts made non-clickable, so
        // the fixed value reads as not editable.
        if((typeOfServices.size) == 1){
            binding.typeOfServiceTextInputLayoutBraven.isClickable = false
            binding.typeOfServiceTextInputLayout.isClickable = false
            binding.typeOfServiceTextInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
            binding.typeOfServiceTextInputLayoutBraven.endIconMode = TextInputLayout.END_ICON_NONE
        }
        // Each member string is placed in the R.id.item text view of the dropdown item layout.
        val memberAdapter = ArrayAdapter(requireActivity(), R.layout.dropdown_item2, R.id.item,  memberList)
        binding.patientNameAutoComplete.setAdapter(memberAdapter)
        if (memberList.size == 1) {
            binding.patientNameTextInputLayout.isClickable = false
            binding.patientNameTextInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        }


        // Runs after the service type text is final, so the earliest date matches Medical or
        // Dental.
        setCalendar()

        binding.apply.setOnClickListener {
            validateAndApply()
        }
        // Reset button Click Listener
        binding.reset.setOnClickListener {
            // Reset the filter
            MPMClaimsViewModel.claimSearch = ClaimSearch()

            // With both dates cleared, the pickers fall back to their earliest bound.
            binding.startDate.text = null
            binding.endDate.text = null
            // The patient returns to the name saved when the screen opened, not to the logged-in
            // member chosen during setup.
            if (benefitName == null) {
                if (memberList.isNotEmpty()) {
                    binding.patientNameAutoComplete.setText(memberList[0])}

            } else {

                binding.patientNameAutoComplete.setText(benefitName)
            }
            // Dental is chosen only when the narrowed list is exactly Dental; this setText also
            // fires the watcher, which rebuilds the pickers.
            binding.typeOfServiceAutoComplete.setText(
                if (typeOfServices.size == 1 && typeOfServices[0] == "Dental") getString(R.string.dental)
                else getString(R.string.medical)
            )
            // Both adapters are rebuilt over the same typeOfServices and memberList.
            val adapter = ArrayAdapter(requireActivity(), R.layout.dropdown_item, typeOfServices)
            binding.typeOfServiceAutoComplete.setAdapter(adapter)

            val medicalAdapters = ArrayAdapter(requireActivity(), R.layout.dropdown_item2, R.id.item,memberList)
            binding.patientNameAutoComplete.setAdapter(medicalAdapters)
            binding.typeOfServiceAutoCompleteBraven.isFocusable = false
            binding.typeOfServiceAutoComplete.isFocusable = false
            binding.patientNameAutoComplete.isFocusable = false
            // Reset only clears the flag; claimSearch stays a fresh ClaimSearch until Apply is
            // pressed.
            MPMClaimsViewModel.isFilter = false

        }
    }

    /**
     * Sets up the start and end date pickers.
     * The earliest selectable date depends on the selected type of service.
     */
    private fun setCalendar() {
        // Create date validator with maximum date
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utc.timeInMillis = Date().time // Set current date in millis of UTC
        // Compared case-insensitively with the literal Dental, so the 24-month window applies only
        // when the field shows that word.
        val isDental = binding.typeOfServiceAutoComplete.text.toString().equals("Dental",true)
        // The window is 24 months for Dental and 18 months for any other text, counted back from
        // now in UTC; one more day is taken off below, so the start picker opens 18 months and one
        // day back for Medical.
        utc.add(Calendar.MONTH, if (isDental) -24 else -18) // Subtract [18 : 24] months from current date
        val utcToLocal = utc.timeInMillis
        // Despite its name, this also holds the 24-month bound for Dental; it is the lower limit
        // for both pickers.
        val period18Months = utcToLocal - 1.days.inWholeMilliseconds


        // Create constraints with the validator
        val dateValidatorStart: CalendarConstraints.DateValidator =
            DateValidatorPointForward.from(period18Months)
        val cal: Calendar = Calendar.getInstance()

        // Together with the forward validator, a date must lie between the lower bound and the
        // current instant.
        val todayDate = DateValidatorPointBackward.before(cal.timeInMillis)

        val compositeDateValidator = CompositeDateValidator.allOf(
            listOf(
                dateValidatorStart,
                todayDate
            )
        )

        // setStart and setEnd bound the months the picker can scroll through, while the validator
        // disables single days outside the range.
        val constraintsBuilder = CalendarConstraints.Builder()
            .setStart(period18Months)
            .setEnd(Date().time)
            .setValidator(compositeDateValidator)
            .build()

        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
        datePickerBuilder.setTitleText(getString(R.string.select_start_date))
        datePickerBuilder.setCalendarConstraints(constraintsBuilder)


        // Built on each setCalendar call; because the watcher reruns setCalendar, the click
        // listener below is replaced with one for the new picker.
        val startDatePicker = datePickerBuilder.build()
        startDatePicker.addOnPositiveButtonClickListener { startDate ->
                binding.startDate.setText(Constants.OUTPUTPATTERN.format(startDate))
                // Picking a start clears the end date, so an end earlier than the new start cannot
                // remain.
                binding.endDate.setText("")
            }
        binding.startDate.setOnClickListener {
            // The isVisible check prevents showing the same picker twice on rapid taps.
            if (!startDatePicker.isVisible) {
                startDatePicker.show(
                    requireActivity().supportFragmentManager,
                    startDatePicker.tag
                )
            }
        }

        // Builds the end date picker from the current start date and shows it on each click
        binding.endDate.setOnClickListener {
            // Built on every click, so its lower bound follows the start date currently shown.
            val endDatePickerBuilder = MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                .setTitleText(getString(R.string.select_end_date))
            endDatePickerBuilder.setTitleText(getString(R.string.select_end_date))


            val startClaimDate = binding.startDate.text.toString()
            // With no start date, the end picker uses the same 18- or 24-month bound as the start
            // picker.
            val startCalendar = if (startClaimDate.isNotEmpty()){
                Constants.OUTPUTPATTERN.parse(startClaimDate)?.time
            } else
                period18Months
            // Set the end date validator with the start date as the minimum and today as the maximum
            val minEndDateValidator =
                DateValidatorPointForward.from(startCalendar!!)
            val maxEndDateValidator = DateValidatorPointBackward.before(Calendar.getInstance().timeInMillis)

            // Create the end date constraints
            val constraintsBuilderEnd = CalendarConstraints.Builder()
                .setStart(startCalendar)
                .setEnd(Date().time)
                .setValidator(
                    CompositeDateValidator.allOf(
                        listOf(
                            minEndDateValidator,
                            maxEndDateValidator
                        )
                    )
                )
                .build()
            endDatePickerBuilder.setCalendarConstraints(constraintsBuilderEnd)

            val endClaimDatePicker = endDatePickerBuilder.build()
            // The lambda parameter holds the selected end date, despite its name.
            endClaimDatePicker.addOnPositiveButtonClickListener { startDate ->
                    binding.endDate.setText(Constants.OUTPUTPATTERN.format(startDate))
                }
            if (!endClaimDatePicker.isVisible) {
                endClaimDatePicker.show(
                    requireActivity().supportFragmentManager,
                    "MATERIAL_DATE_PICKER"
                )
            }
        }

    }


    /**
     * Validates the selected filter and applies it
     * Shows a dialog if no claims found for the selected filter
     */
    private fun validateAndApply() {
        // Update selected filter based on UI elements
        var memberId: String = binding.patientNameAutoComplete.text.toString()
        val startDate = binding.startDate.text.toString()
        val endDate = binding.endDate.text.toString()
        var type = binding.typeOfServiceAutoComplete.text.toString()
        // For Dental with an empty patient field, the first member's id is used; other types keep
        // the empty string.
        if (type == "Dental") {
            if (memberId.isEmpty()) {
                Constants.memberData?.members?.let {
                    memberId = it.first().memberId
                }
            }

        }

        // Maps a shown name to its member id; text that matches no member, such as All Members,
        // stays in memberId unchanged.
        Constants.memberData?.members?.let {
            it.find { coverage -> coverage.displayName()== memberId }?.let { found ->
                memberId = found.memberId
            }
        }

        // An empty field becomes null, meaning no bound on that side.
        val start: Date? = if (startDate.isEmpty()) null else Constants.OUTPUTPATTERN.parse(startDate)
        val end: Date? = if (endDate.isEmpty()) null else Constants.OUTPUTPATTERN.parse(endDate)

        // Apply the selected filter
        MPMClaimsViewModel.claimSearch = ClaimSearch(
            memberId,
            start,
            end,
            type,
            "Finalized"
        )

        // Check if the selected filter returns any claims
        if (viewModel.filteredListSize > 0) {
            // Navigate back to the previous fragment
                MPMClaimsViewModel.isFilter= true
                // The filter is marked active and the screen left only when the result is not
                // empty.
                popBackFragment()
        } else {
            // No claims found for the selected filter
            val builder = MaterialAlertDialogBuilder(
                requireActivity(),
                R.style.MaterialAlertDialog_rounded_with_dim
            )
            // With no results the screen stays open, and the new claimSearch is already stored.
            builder.setTitle(R.string.no_results_text)
                .setMessage(requireActivity().resources.getString(R.string.sop_dialog_text))
                .setPositiveButton(
                    requireActivity().resources.getString(R.string.txt_ok)
                ) { dialog, _ ->
                    dialog.cancel()
                }
            val dialog: Dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Pops this destination inclusively and only when it is on the back stack, so a second call
     * does nothing.
     */
    private fun popBackFragment() {
        // Navigate back to the previous fragment
        if (findNavController().isFragmentInBackStack(R.id.navigation_claim_filter_sop)
        ) {
            findNavController().popBackStack(R.id.navigation_claim_filter_sop, true)
        }
    }

        /**
     * Sets the title of the fragment
     */
    private fun setTitle() {
        // The cast requires the host activity to be HorizonBlueActivity; any other host throws
        // ClassCastException.
        val baseActivity = activity as HorizonBlueActivity
        requireActivity().updateActivityTitleAndBars(R.string.view_claims, baseActivity, false, true)
        baseActivity.hideShowItems(true)
        baseActivity.updateNotificationVisibility(View.GONE)
        baseActivity.updateProfileVisibility(View.GONE)
    }

    /**
     * Rebuilds the pickers after every change to the service type text, so switching between
     * Dental and Medical moves the earliest selectable date.
     */
    private fun restrictCalendar(){
        val autoTextView: TextView = binding.typeOfServiceAutoComplete

        autoTextView.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setCalendar()
            }
        })
    }
}
