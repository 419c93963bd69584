/*
 * Edits the shared claim search filter (patient, service type, status and date range) held in
 * MPMClaimsViewModel's companion `claimSearch` and `isFilter`, then pops back out of this screen.
 * onMPMFragmentViewCreated first fills memberList from memberData. setupFilter then restores the
 * saved values into the fields, narrows the service types to the member's coverage and wires the
 * adapters, date pickers and buttons. restrictCalendar comes last and rebuilds the start date
 * window whenever the service type text changes. validateAndApply turns the shown texts back into
 * search values, sets `isFilter` and navigates back.
 */
package com.talderia.ui.claims

import com.talderia.model.updateActivityTitleAndBars

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.talderia.BuildConfig
import com.talderia.R
import com.talderia.databinding.FragmentClaimFilterBinding
import com.talderia.model.ClaimSearch
import com.talderia.ui.claims.MPMClaimsViewModel.Companion.claimSearch
import com.talderia.ui.claims.MPMClaimsViewModel.Companion.isFilter
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants.LOGIN_MEMBER_ID
import com.talderia.utils.Constants.OUTPUTPATTERN
import com.talderia.utils.Constants.memberData
import com.talderia.utils.Helper
import com.talderia.utils.Helper.isFragmentInBackStack
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@AndroidEntryPoint
class ClaimFilterFragment :
    BaseMPMFragment<FragmentClaimFilterBinding, IMPMClaimsViewModel, MPMClaimsViewModel>() {

    override val viewModel: MPMClaimsViewModel by viewModels()
    /**
     * A var because setupFilter narrows it to a single entry when the logged-in member has only
     * Dental or only Medical coverage.
     */
    private var typeOfServices: Array<String> =
        arrayOf("All", "Medical", "Dental")
    private var typeOfStatus: Array<String> =
        arrayOf("All", "Finalized", "In Progress")
    /**
     * Patient dropdown entries. "All" is added first only when the logged-in member's relationship
     * is "Self", followed by each member's toString().
     */
    private val memberList = ArrayList<String>()

    
    override fun getViewBinding(): FragmentClaimFilterBinding {
        return FragmentClaimFilterBinding.inflate(layoutInflater)
    }

    /**
     * The cast throws ClassCastException if this fragment is hosted by any activity other than
     * HorizonBlueActivity.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            requireActivity().updateActivityTitleAndBars(R.string.view_claims, this, false, true)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
    }

    private fun popBackFragment() {
        // popBackStack with inclusive true also removes this destination. The guard skips the pop
        // when the destination is not in the back stack.
        if (findNavController().isFragmentInBackStack(R.id.navigation_claim_filter)){
            findNavController().popBackStack(R.id.navigation_claim_filter, true)
        }
    }

    private fun setupFilter() {
        claimSearch.type?.let { binding.typeOfServiceAutoComplete.setText(it) }
        claimSearch.status?.let { binding.statusAutoComplete.setText(it) }
        // Maps the saved member id back to that member's display name; when nothing matches, the
        // field falls back to the first memberList entry.
        val name = claimSearch.memberId?.let { id ->
            memberData?.members?.find { x ->
                x.memberId == id
            }?.displayName()
        }
        name?.let { binding.patientNameAutoComplete.setText(it) }
            ?: memberList.firstOrNull()?.let { binding.patientNameAutoComplete.setText(it) }
        // When no type was saved, the service type defaults to the medical string, replacing the
        // text set from claimSearch.type above.
        binding.typeOfServiceAutoComplete.setText(
            claimSearch.type ?: getString(R.string.medical)
        )
        memberData?.members?.let { members ->
            val loggedInMember = members.find { member ->
                member.memberId == LOGIN_MEMBER_ID
            }
            // This also holds when the logged-in member is not found, since a null relationship is
            // not "Self". Either branch overwrites the patient text restored above; in the "Self"
            // case, memberList[0] is "All".
            if (loggedInMember?.relationship != "Self") {
                val memberName =
                    memberList.find { item ->
                        item == loggedInMember?.displayName()
                    }
                binding.patientNameAutoComplete.setText(memberName.toString())
            } else {
                binding.patientNameAutoComplete.setText(memberList[0])
            }
            // Coverages are split by lineOfBusiness so that single-line members get a single
            // service type.
            val dental = loggedInMember?.coverages?.filter { item ->
                item.lineOfBusiness == "Dental"
            }
            val medical = loggedInMember?.coverages?.filter { item ->
                item.lineOfBusiness == "Medical"
            }
            // Dental only forces the text to Dental and leaves ["Dental"] as the options; Medical
            // only leaves ["Medical"]. With both or neither, all three options stay.
            if (!dental.isNullOrEmpty() && medical.isNullOrEmpty()) {
                binding.typeOfServiceAutoComplete.setText(getString(R.string.dental))
                typeOfServices = typeOfServices.filter { item ->
                    item == "Dental"
                }.toTypedArray()
            } else if (!medical.isNullOrEmpty() && dental.isNullOrEmpty()) {
                typeOfServices = typeOfServices.filter { item ->
                    item == "Medical"
                }.toTypedArray()
            }
        }
        claimSearch.start?.let { binding.startDate.setText(OUTPUTPATTERN.format(it)) }
        claimSearch.end?.let { binding.endDate.setText(OUTPUTPATTERN.format(it)) }
        // The adapters are built after the narrowing above so that the dropdown shows the filtered
        // array.
        val typeOfServiceAdapter =
            ArrayAdapter(requireActivity(), R.layout.dropdown_item, typeOfServices)
        binding.typeOfServiceAutoComplete.setAdapter(typeOfServiceAdapter)
        val patientNameAdapter =
            ArrayAdapter(requireActivity(), R.layout.dropdown_item2, R.id.item, memberList)
        binding.patientNameAutoComplete.setAdapter(patientNameAdapter)
        val statusAdapter =
            ArrayAdapter(requireActivity(), R.layout.dropdown_item, typeOfStatus)
        binding.statusAutoComplete.setAdapter(statusAdapter)
        // Called after the service type text is set, because setCalendar reads it to choose the
        // date window.
        setCalendar()
        binding.apply.setOnClickListener {
            validateAndApply()
        }
        binding.reset.setOnClickListener {
            // Reset clears the shared search and isFilter but stays on this screen. The patient
            // field is left alone for the braven flavor, where it is hidden.
            claimSearch = ClaimSearch()
            if (!BuildConfig.FLAVOR.equals(
                    "braven",
                    true
                )
            ) {
                binding.patientNameAutoComplete.setText(null)
            }
            binding.startDate.setText(null)
            binding.endDate.setText(null)
            binding.typeOfServiceAutoComplete.setText(null)
            binding.statusAutoComplete.setText(null)
            isFilter = false
        }
    }

    private fun setCalendar() {
        val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        c.time = Date()
        c.add(
            Calendar.MONTH,
            if (binding.typeOfServiceAutoComplete.text.toString()
                    .equals("Dental", true)
            ) -24 else -18
        )
        val oldDate = c.timeInMillis
        val calendarOldDate = oldDate.minus(1.toDuration(DurationUnit.DAYS).toLong(DurationUnit.MILLISECONDS))
        // Selectable days must be both on or after the window start and not after the current
        // time.
        val oldDateValidator = DateValidatorPointForward.from(calendarOldDate)
        val todayValidator =
            DateValidatorPointBackward.before(Calendar.getInstance().timeInMillis)
        val validate =
            CompositeDateValidator.allOf(
                listOf(oldDateValidator, todayValidator)
            )
        // The bounds limit which months the picker can page to, while the validator greys out
        // individual days.
        val constraints =
            CalendarConstraints.Builder().setStart(calendarOldDate).setEnd(Date().time)
                .setValidator(validate).build()
        val builder =
            MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
        builder.setTitleText(getString(R.string.select_start_date))
        builder.setCalendarConstraints(constraints)
        val materialDatePicker = builder.build()
        // Choosing a new start clears the end date, so a stale end cannot precede the new start.
        materialDatePicker.addOnPositiveButtonClickListener {
            binding.startDate.setText(OUTPUTPATTERN.format(it))
            binding.endDate.setText("")
        }
        binding.startDate.setOnClickListener {
            // The isVisible check keeps repeated taps from showing the same dialog twice.
            if (!materialDatePicker.isVisible) {
                materialDatePicker.show(
                    requireActivity().supportFragmentManager,
                    materialDatePicker.tag
                )
            }
        }
        // Builds the end date picker bounded by the chosen start date and shows it on each tap
        binding.endDate.setOnClickListener {
            val builder1 =
                MaterialDatePicker.Builder.datePicker()
                    .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                    .setTitleText(getString(R.string.select_end_date))
            builder1.setTitleText(getString(R.string.select_end_date))
            // With no start chosen, the end picker falls back to the same window start as the
            // start picker. Otherwise it uses the parsed start text, and the !! throws if parsing
            // yields null.
            var startDate = calendarOldDate
            if (binding.startDate.text.toString().isNotEmpty())
                startDate = OUTPUTPATTERN.parse(binding.startDate.text.toString())!!.time
            // The end date must fall on or after the chosen start and not after now.
            val startDateLessValidator = DateValidatorPointForward.from(startDate)
            val endDateGreaterValidator =
                DateValidatorPointBackward.before(Calendar.getInstance().timeInMillis)
            val compositeDateValidator =
                CompositeDateValidator.allOf(
                    listOf(startDateLessValidator, endDateGreaterValidator)
                )
            val constraints1 =
                CalendarConstraints.Builder().setStart(startDate)
                    .setEnd(Date().time).setValidator(compositeDateValidator).build()
            builder1.setCalendarConstraints(constraints1)
            val materialDatePicker1 = builder1.build()
            // The positive button callback receives the selected day in milliseconds, which
            // OUTPUTPATTERN formats into the field.
            materialDatePicker1.addOnPositiveButtonClickListener {
                binding.endDate.setText(OUTPUTPATTERN.format(it))
            }
            run {
                if (!materialDatePicker1.isVisible) {
                    materialDatePicker1.show(
                        requireActivity().supportFragmentManager,
                        "MATERIAL_DATE_PICKER"
                    )
                }
            }
        }
    }

    private fun restrictCalendar() {
        // Each text change reruns setCalendar, which replaces the start and end click listeners.
        // Switching to Dental therefore widens the window to 24 months. The watcher is added after
        // setupFilter, so the texts set there do not trigger it.
        binding.typeOfServiceAutoComplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing.
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing.
            }

            override fun afterTextChanged(s: Editable?) {
                setCalendar()
            }
        })
    }

    private fun validateAndApply() {
        // Starts as the shown patient text and is swapped for the member id when it matches some
        // member's displayName; other text such as "All" is kept unchanged.
        var memberId = binding.patientNameAutoComplete.text.toString()
        val startDateString = binding.startDate.text.toString()
        val endDateString = binding.endDate.text.toString()
        val typeOfService = binding.typeOfServiceAutoComplete.text.toString()
        var status = binding.statusAutoComplete.text.toString()
        // For Dental with no patient, the first member's id is used; first() throws if the member
        // list is empty.
        if (typeOfService == "Dental" && memberId.isEmpty()) {
            memberData?.members?.let { members ->
                memberId = members.first().memberId
            }
        }
        val patient = memberData?.members?.find { member ->
            member.displayName() == memberId
        }
        patient?.let {
            memberId = it.memberId
        }
        // The shown label "In Progress" is sent as "Pended"; any other status text is passed on
        // unchanged.
        if (status == "In Progress") status = "Pended"
        // Empty date fields become null, leaving that end of the range open.
        val startDate =
            if (startDateString.isEmpty()) null else OUTPUTPATTERN.parse(startDateString)
        val endDate = if (endDateString.isEmpty()) null else OUTPUTPATTERN.parse(endDateString)
        // The shared search and flag are written before popping back, so the previous screen can
        // read them when it resumes.
        claimSearch = ClaimSearch(memberId, startDate, endDate, typeOfService, status)
        isFilter = true
        popBackFragment()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        // The braven flavor hides the patient field entirely; reset also skips clearing it there.
        if (BuildConfig.FLAVOR.equals("braven", true)) {
            binding.patientNameTextInputLayout.visibility = View.GONE
        }
        memberData?.members?.let { members ->
            val loggedInMember = members.find { member ->
                member.memberId == LOGIN_MEMBER_ID
            }
            // "All" is offered only to a "Self" member, and it is added before the members so it
            // sits at index 0.
            if (loggedInMember?.relationship == "Self") {
                memberList.add("All")
            }
            members.forEach {
                memberList.add(it.toString())
            }
        }
        // memberList must be filled before setupFilter, which reads memberList[0] and builds the
        // patient adapter from it.
        setupFilter()
        binding.topAppBar.setNavigationOnClickListener { popBackFragment() }
        restrictCalendar()
    }
}
