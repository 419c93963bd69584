/*
 * Shows the providers available on a chosen day and lets the user open a provider's profile or go
 * straight to confirming one of their time slots. View setup configures the toolbar and list, then
 * fetches providers for the selected day or reuses a list kept from an earlier view. It then wires
 * the previous/next arrows and the calendar dialog. Every day change updates selectedDate, cal,
 * the date label and the dialog, then calls getFutureProviders. That method observes the view
 * model's result and fills the list and count label, or shows a session-expired dialog. cal and
 * dpd are created last during view setup, before any click can read them.
 */
package com.talderia.ui.tele_medicine.schedule_appointment

import com.talderia.base.BaseMPMFragment
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavo.sdk.entity.provider.AvailableProvider
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentScheduleAppointmentBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.adapters.ScheduleAppointmentAdapter
import com.talderia.ui.tele_medicine.model.DoctorAvailableItem
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.viewmodel.IMPMScheduleAppointmentViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMScheduleAppointmentViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dateFormat
import com.talderia.utils.dialog.showSessionExpiredDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Suppress("DEPRECATION")
@AndroidEntryPoint
class ScheduleAppointmentFragment :
    BaseMPMFragment<FragmentScheduleAppointmentBinding, IMPMScheduleAppointmentViewModel, MPMScheduleAppointmentViewModel>() {
    override val viewModel by viewModels<MPMScheduleAppointmentViewModel>()
    /**
     * The day whose providers are fetched and passed on when navigating. It is null only until
     * getCurrentDate runs, and it survives view recreation, so returning to this screen keeps the
     * same day.
     */
    private var selectedDate: Date? = null
    private lateinit var scheduleAdapter: ScheduleAppointmentAdapter
    /**
     * Providers from the last successful fetch. Adapter click positions index into this list, so
     * it must stay the list last submitted to scheduleAdapter.
     */
    private var doctorList: List<AvailableProvider>? = null
    private val docList = ArrayList<DoctorAvailableItem>()
    private var availableDoctors: String? = null
    /**
     * Both lateinit fields are assigned in setAppointmentTime. The arrow and calendar listeners
     * read them only when clicked, which is after view setup has finished.
     */
    private lateinit var dpd: DatePickerDialog
    private lateinit var cal: Calendar
    override fun getViewBinding(): FragmentScheduleAppointmentBinding {
        return FragmentScheduleAppointmentBinding.inflate(layoutInflater)
    }

    
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    /**
     * Order matters here. setAppBar casts the host to HorizonBlueActivity, so the fragment must
     * run inside that activity. getCurrentDate comes after initScheduleAdapter because it may
     * submit to scheduleAdapter. setAppointmentTime comes after getCurrentDate so cal starts on
     * selectedDate.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setAppBar()
        initScheduleAdapter()
        getCurrentDate()
        clickListenerForDateChange()
        initClickListener()
        setAppointmentTime()
    }

    /**
     * To perform glass-box specific tracking
     */
    private fun glassBoxTrackingMethod() {
        // Tracking happens only while the IN_BACKGROUND flag is set and member info exists. It is
        // checked on every start, not just once.
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                // Read once so the same value goes to both parameters.
                val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(glassBoxMemberInfo, GlassBoxConstants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.SCHEDULE_APPOINTMENT, glassBoxMemberInfo)
            }
        }
    }
    /**
     * To move the selected date back or forward by one day
     */
    private fun clickListenerForDateChange() {
        val previousCal = Calendar.getInstance(TelemedicineConstant.INPUT_DATE_FORMAT.timeZone)
        binding.ivPrevious.setOnClickListener {
            // Going back is allowed only while cal is on a later day than previousCal, which
            // holds the moment these listeners were set. This stops stepping to days before that
            // day, and the next-day button has no such limit.
            if (cal.get(Calendar.YEAR) * 1000 + cal.get(Calendar.DAY_OF_YEAR) >
                previousCal.get(Calendar.YEAR) * 1000 + previousCal.get(Calendar.DAY_OF_YEAR)) {
                // updateSelectedDate must run before getFutureProviders, because the fetch reads
                // selectedDate rather than cal. dpd is synced so the calendar opens on the day
                // shown.
                cal.add(Calendar.DAY_OF_MONTH, -1)
                updateSelectedDate()
                binding.tvDate.text = dateFormat(Date(cal.timeInMillis))
                dpd.updateDate(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH])
                getFutureProviders()
            }
        }
        binding.ivNext.setOnClickListener {
            // There is no upper bound, so repeated taps keep moving forward, and each tap triggers
            // a new fetch.
            cal.add(Calendar.DAY_OF_MONTH, +1)
            updateSelectedDate()
            binding.tvDate.text = dateFormat(Date(cal.timeInMillis))
            dpd.updateDate(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH])
            getFutureProviders()
        }
    }
    /**
     * To get the current date by default
     */
    private fun getCurrentDate() {
        // Keeps a day chosen before the view was recreated, otherwise starts from now.
        selectedDate = selectedDate ?: Date()
        binding.tvDate.text = selectedDate?.let { dateFormat(it) }
        // A cached non-empty list is shown again without a network call. A null or empty list
        // triggers a fetch.
        if (doctorList.isNullOrEmpty()) {
            getFutureProviders()
        } else {
            scheduleAdapter.submitList(doctorList)
        }
    }
    /**
     * To get the available Doctor's List
     */
    private fun getFutureProviders() {
        viewModel.getProviderFutureAvailableList(selectedDate)
        // Clearing earlier observers before adding a new one keeps a single observer per view.
        // Without this, each date change would add another handler and every result would be
        // processed several times.
        viewModel.availableProviderSlot.removeObservers(viewLifecycleOwner)
        viewModel.availableProviderSlot.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    // The dialog is hidden again in both the Success and Error branches.
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    val availableItems = ArrayList<DoctorAvailableItem.AvailableItems>()
                    docList.clear()
                    LoadingDialog.hide()
                    doctorList = it.data?.availableProviders
                    doctorList?.forEach { provider ->
                        val newList = ArrayList<Date>()
                        provider.availableAppointmentTimeSlots.toCollection(newList)
                        availableItems.add(DoctorAvailableItem.AvailableItems(newList))
                        docList.add(
                            DoctorAvailableItem(
                                docName = provider.providerInfo.fullName,
                                docPractice = provider.providerInfo.specialty.name,
                                available = provider.providerInfo.visibility,
                                imageUrl = provider.providerInfo.getImageUrl("LARGE"),
                                availableTimeList = availableItems
                            )
                        )
                    }
                    // For example, 3 providers gives "3 " followed by the available_doctor string.
                    // A null or empty list shows no_available_doctor instead.
                    availableDoctors = if (doctorList?.isNotEmpty() == true) {
                        "${doctorList?.size} ${getString(R.string.available_doctor)}"
                    } else {
                        getString(R.string.no_available_doctor)
                    }
                    binding.tvAvailableDoctor.text = availableDoctors
                    // The adapter receives the raw provider list, the same list the click handlers
                    // index by position.
                    scheduleAdapter.submitList(doctorList)
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // The session-expired dialog appears only when a message exists and matches
                    // the expire code. Other errors just hide the loading dialog.
                    if (it.message?.let { message ->
                            TelemedicineConstant.matchesTelemedicineExpireCode(message, false)
                        } == true) {
                        showSessionExpiredDialog(
                            getString(
                                R.string.telemedicine_session_expired
                            ), requireActivity()
                        )
                    }
                }
            }
        }
    }
    /**
     * To initial click listener for particular parent view
     */
    private fun initClickListener() {
        binding.ivCalender.setOnClickListener {
            dpd.show()
        }
    }
    /**
     * To initial adapter and its click listener
     */
    private fun initScheduleAdapter() {
        binding.rvSchedule.apply {
            adapter = ScheduleAppointmentAdapter(requireContext()).also {
                scheduleAdapter = it
            }
            layoutManager = LinearLayoutManager(requireContext())
        }
        // On a first view doctorList is null, so this shows the no-doctor text until a fetch
        // succeeds. On a recreated view it reflects the kept list.
        availableDoctors = if (doctorList?.isNotEmpty() == true) {
            "${doctorList?.size} ${getString(R.string.available_doctor)}"
        } else {
            getString(R.string.no_available_doctor)
        }
        binding.tvAvailableDoctor.text = availableDoctors
        scheduleAdapter.apply {
            // The clicked provider's slots go into the shared TelemedicineConstant.AVAILABLE_SLOTS
            // before navigating. selectedDate!! and providerInfo!! throw if either is null at
            // click time.
            onItemClick = { it ->
                TelemedicineConstant.AVAILABLE_SLOTS =
                    doctorList?.get(it)?.availableAppointmentTimeSlots?.toCollection(ArrayList())
                findNavController().navigate(
                    ScheduleAppointmentFragmentDirections.actionScheduleAppointmentToAvailableAppointmentProfile(
                        doctorName = doctorList?.get(it)?.providerInfo?.fullName ?: "",
                        date = selectedDate!!,
                        appointmentProfile = doctorList?.get(it)?.providerInfo!!
                    )
                )
            }
            // The tapped slot is passed as both the time and the date arguments.
            onItemAppointmentClick = { it, position ->
                findNavController().navigate(
                    ScheduleAppointmentFragmentDirections.availableToConfirmation(
                        doctorName = doctorList?.get(position)?.providerInfo?.fullName ?: "",
                        time = it,
                        date = it,
                        appointmentProfile = doctorList?.get(position)?.providerInfo!!
                    )
                )

            }
        }
    }
    /**
     * To initialize app bar related view
     */
    @Suppress("DEPRECATION")
    private fun setAppBar() {
        (activity as HorizonBlueActivity).updateTitle(
            requireActivity().getString(R.string.telemedicine_schedule_appointment),
        )
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener {
                // Failures to navigate up, including a missing NavController, are printed and
                // swallowed instead of crashing.
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

    }

    private fun setAppointmentTime() {
        // cal uses the same time zone as INPUT_DATE_FORMAT, so its day fields agree with how the
        // date strings are parsed.
        cal = Calendar.getInstance(TelemedicineConstant.INPUT_DATE_FORMAT.timeZone, Locale.ENGLISH)
        selectedDate?.let { cal.time = it }
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        // The dialog opens on cal's day, which is selectedDate at setup time.
        dpd = DatePickerDialog(
            requireActivity(), { _, pickedYear, pickedMonth, pickedDay ->
                val formattedTime = "$pickedDay/${pickedMonth + 1}/$pickedYear "
                selectedDate = TelemedicineConstant.INPUT_DATE_FORMAT.parse(formattedTime) as Date
                binding.tvDate.text = dateFormat(selectedDate!!)
                getFutureProviders()
                // cal is set after the fetch starts, which is fine because the fetch reads
                // selectedDate. This lets the arrows step from the picked day.
                cal.set(pickedYear, pickedMonth, pickedDay)
            }, year, month, day
        )
        // Setting minDate one second before now blocks past days while keeping today selectable.
        // The previous arrow enforces its own limit separately.
        dpd.datePicker.minDate = (System.currentTimeMillis() - 1000)
    }

    /**
     * To set the selected date on click of date next and previous
     */
    private fun updateSelectedDate() {
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        // Rebuilds selectedDate from only cal's day, month and year, using the same formatter as
        // the picker callback.
        val formattedTime = "$day/${month + 1}/$year"
        selectedDate = TelemedicineConstant.INPUT_DATE_FORMAT.parse(formattedTime) as Date
    }
}
