/*
 * Confirms a telemedicine appointment: it shows the slot and doctor from the navigation arguments,
 * lists the user ("myself") and their dependents as patients to pick from, shows a contact phone
 * number, and asks the schedule view model to book. The dependent fetch and the booking both
 * report back through NetworkResult LiveData observers, which drive the loading dialog, error
 * dialogs and the booked bottom sheet. The patient list, selected consumer and patient name are
 * fragment fields, so they outlive a destroyed view, and view creation branches on whether the
 * list is already filled. When the booked sheet closes, the fragment navigates back to
 * telemedicine with the appointment details.
 */
package com.talderia.ui.tele_medicine.schedule_appointment

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentScheduleAppointmentConfirmationBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.adapters.GetStartedChildAdapter
import com.talderia.ui.tele_medicine.bottomsheets.AddChildFragment
import com.talderia.ui.tele_medicine.bottomsheets.PhoneNumberFragment
import com.talderia.ui.tele_medicine.listeners.AddChildDialogListener
import com.talderia.ui.tele_medicine.listeners.AppointmentScheduledListener
import com.talderia.ui.tele_medicine.model.AddChildItem
import com.talderia.ui.tele_medicine.model.AppointmentDetailsItem
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.viewmodel.IMPMMedicalInformationGetterViewModel
import com.talderia.ui.tele_medicine.viewmodel.IMPMScheduleAppointmentViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMMedicalInformationGetterViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMScheduleAppointmentViewModel
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dialog.showDialog
import com.talderia.utils.dialog.showSessionExpiredDialog
import com.talderia.utils.getTimeFromTimeStamp
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class ScheduleAppointmentConfirmationFragment : BaseMPMFragment<FragmentScheduleAppointmentConfirmationBinding, IMPMScheduleAppointmentViewModel, MPMScheduleAppointmentViewModel>() {

    /**
     * Exposes the fragment-scoped schedule view model through its interface type for the base
     * class and the calls below.
     */
    override val viewModel: IMPMScheduleAppointmentViewModel get() = scheduleViewModel
    override fun getViewBinding() = FragmentScheduleAppointmentConfirmationBinding.inflate(layoutInflater)

    /**
     * Set by getArgumentsValue through setAppBar, which runs before the click listeners are
     * attached, so the schedule click can read it.
     */
    private lateinit var docDetail: ProviderInfo
    /**
     * Stays null until a patient row is tapped; onScheduleClick then falls back to
     * TelemedicineConstant.CONSUMER.
     */
    private var selectedConsumer:Consumer ?=null
    /**
     * Taken from args.time, not args.date; only the time argument is sent with the booking.
     */
    private var selectedDate:Date ?=null

    private val scheduleViewModel: MPMScheduleAppointmentViewModel by viewModels()
    lateinit var getStartedChildAdapter: GetStartedChildAdapter
    val childList = ArrayList<AddChildItem>()
    private val viewModelMedicalInformationGetter:IMPMMedicalInformationGetterViewModel by activityViewModels<MPMMedicalInformationGetterViewModel>()
    /**
     * Replaced with Constants.CLIENT_NAME_VALUE on each view creation, then by the name of any
     * tapped row; blank when that row has no full name.
     */
    private var patientName = ""
    /**
     * Insertion index for the next fetched dependent, starting after "myself" at 0. It is never
     * reset, and setDependentList clamps it to the list size.
     */
    private var listIndex = 1


    /**
     * Screen tracking runs only while Constants.IN_BACKGROUND is true and member info is non-null.
     */
    private fun glassBoxTrackingMethod(){
        if (Constants.IN_BACKGROUND){
            if (GlassBoxConstants.glassBoxMemberInfo!=null) trackGlassBoxScreen(GlassBoxConstants.glassBoxMemberInfo, GlassBoxConstants, GlassBoxManager,GlassBoxEnums.GlassBoxScreens.SCHEDULE_APPOINTMENT,GlassBoxConstants.glassBoxMemberInfo)
        }
    }

    /**
     * show the navigation arguments (time, doctor) and keep the selected provider and date
     */
    private fun getArgumentsValue() {
        // requireArguments throws if the fragment was opened without an argument bundle.
        val args = ScheduleAppointmentConfirmationFragmentArgs.fromBundle(requireArguments())
        // The hour text comes from args.time's millis and the date text from args.date through
        // OUTPUT_PATTERN; both fill the time-zone string resource.
        binding.tvAppointmentTime.text=getString(R.string.telemedicine_time_zone, getTimeFromTimeStamp(args.time.time),TelemedicineConstant.OUTPUT_PATTERN.format(args.date))
        binding.tvDoctorsName.text=args.doctorName
        docDetail=args.appointmentProfile
        selectedDate=args.time
    }

    /**
     * set up the list of patients (self and dependents)
     */
     fun initRecyclerView() {
        // With an empty list no adapter is created, which is why other callers check isInitialized
        // before submitting.
        if (childList.size > 0) {
            binding.rvAddChild.apply {
                // Each call builds a new adapter and layout manager, so the repeated calls from
                // setDependentList and dialogDismiss replace the previous adapter.
                getStartedChildAdapter = GetStartedChildAdapter()
                adapter = getStartedChildAdapter
                layoutManager = LinearLayoutManager(requireContext())
                getStartedChildAdapter.submitList(childList)
                getStartedChildAdapter.setOnItemClick {
                    patientName = it.consumerData.fullName ?: ""
                    selectedConsumer = it.consumerData
                    // Clears isChecked on every other item; the tapped item's own flag is not
                    // changed here.
                    for (i in childList.indices) {
                        if (childList[i] != it) childList[i].isChecked = false
                    }
                    getStartedChildAdapter.submitList(childList)
                }
            }
        }
    }

    /**
     * Validate Phone Number
     * @return Boolean --true when a phone number is filled
     */
    private fun isValidated(): Boolean {
        // Returns true exactly when the phone text is non-empty; the else branch tests the same
        // condition again, so it yields false.
        return if (!binding.tvPhoneNumber.text.isNullOrEmpty()) {
            true
        }
        else !binding.tvPhoneNumber.text.isNullOrEmpty()
    }

    /**
     * to get dependent list
     */
    private fun populateDependentList() {
        // The observers are registered before the request so the Loading state and the result
        // reach this view.
        setObservers()
        viewModel.getDependentList()
    }

    /**
     * set the required fields on the app bar of the activity
     */
    private fun setAppBar() {
        getArgumentsValue()
        try {
            // Shows the consumer's stored phone, formatted from an empty string when there is
            // none; formatting errors are printed and leave the text as it was. The phoneNumber
            // observer later overwrites it.
            binding.tvPhoneNumber.text = Helper.formatPhoneNumber(TelemedicineConstant.CONSUMER?.phone ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The host must be a HorizonBlueActivity, otherwise this cast throws.
        val activity = activity as HorizonBlueActivity
        activity.updateTitleAndLogo(
            "",
            requireActivity().getString(R.string.telemedicine_schedule_appointment)
        )
        activity.hideShowItems(false)
        activity.showHideNotificationIcon(isTransparentVisible = false, isCountVisible = false)
        activity.updateAppBarBlueBackground(isTitleVisible = true)

        val mToolbar=  activity.findViewById<MaterialToolbar>(R.id.topAppBar)
        // The toolbar belongs to the activity, so this replaces its navigation listener with
        // navigateUp for this screen.
        mToolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }
    /**
     * OnBackClick
     * @param view --the clicked view
     */
    private fun onNavigationClick(view: View) {
        try {
            findNavController().navigateUp()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set onClick Listener
     */
    private fun setClickListenerFun() {
        with(binding){
            tvAddChild.setOnClickListener { onAddChildClick(it) }
            clPhoneNumber.setOnClickListener { onPhoneNumberClick(it) }
            clSchedule.setOnClickListener { onScheduleClick(it) }
        }

    }

    /**
     * for add child
     */
    private fun onAddChildClick(view: View) {
        // A new dependent is appended after the fetched ones and starts unchecked. If no adapter
        // exists yet, the list is only drawn when the dialog is dismissed.
        val addChildFragment = AddChildFragment(object : AddChildDialogListener {
            override fun dependentAdded(data: Consumer) {
                childList.add(AddChildItem(data,"",false))
                if (::getStartedChildAdapter.isInitialized) getStartedChildAdapter.submitList(childList)
            }

            override fun dialogDismiss() {
                this@ScheduleAppointmentConfirmationFragment.initRecyclerView()
            }
        })
        addChildFragment.show(childFragmentManager, addChildFragment.tag)
    }

    /**
     * for phone number
     */
    private fun onPhoneNumberClick(view: View) {
        val phoneNumberFragment = PhoneNumberFragment()
        phoneNumberFragment.show(childFragmentManager, phoneNumberFragment.tag)
    }

    /**
     * for schedule appointment
     */
    private fun onScheduleClick(view: View) {
        // Keeps digits only and sends them as the special note, so "(123) 456-7890" becomes
        // "1234567890".
        val phoneNUmber=binding.tvPhoneNumber.text.toString().filter { it.isDigit() }
        if (!binding.tvPhoneNumber.text.isNullOrEmpty()) {
            // With no tapped row the booking goes to the main consumer; the !! throws if
            // TelemedicineConstant.CONSUMER is also null.
            if ( selectedConsumer==null) {
                selectedConsumer = TelemedicineConstant.CONSUMER!!
            }
            // The outcome comes back through responseScheduleAppointment, which
            // setScheduleObserver handles.
            viewModel.scheduleAppointment(
                consumer = selectedConsumer!!,
                providerInfo = docDetail,
                selectedDate = selectedDate,
                specialNote = phoneNUmber)
        } else Snackbar.make(binding.root, getString(R.string.please_fill_phone_number), Snackbar.LENGTH_LONG).show()
    }
    private fun setDependentList(list: List<Consumer>?) {
        if (list != null) {
            for (x in list) {
                // minOf keeps the index in range. With "myself" present, A and B go in at 1 and 2,
                // giving [myself, A, B]. With an empty list they go in at min(1,0)=0 and
                // min(2,1)=1, giving [A, B].
                childList.add(
                    minOf(listIndex++, childList.size),
                    AddChildItem(x,"",false)
                )
            }
        }
        // initRecyclerView already submits the list, so the following submit resends the same
        // list.
        initRecyclerView()
        if (::getStartedChildAdapter.isInitialized) getStartedChildAdapter.submitList(childList)
    }

    private fun setObservers(){
        viewModel.dependentList.observe(viewLifecycleOwner) {
            when(it) {
                is NetworkResult.Loading ->{
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success ->{
                    LoadingDialog.hide()
                    setDependentList(it.data)
                }
                is NetworkResult.Error ->{
                    LoadingDialog.hide()
                    // A message that matches the telemedicine expiry code opens the
                    // session-expired dialog; any other error, including a null message, shows it
                    // as is.
                    if (it.message?.let { message -> TelemedicineConstant.matchesTelemedicineExpireCode(message, false) } == true){
                        showSessionExpiredDialog(getString(R.string.telemedicine_session_expired), requireActivity())
                    }else{
                        showDialog(it.message, requireContext())
                    }
                }
            }
        }

        // Called from here only on a first fetch; on a re-created view onMPMFragmentViewCreated
        // registers it directly.
        setScheduleObserver()
    }

    private fun setScheduleObserver(){
        // A result an earlier view already handled (e.g. the booked sheet) is not shown again.
        val handled = viewModel.responseScheduleAppointment.value
        viewModel.responseScheduleAppointment.observe(viewLifecycleOwner) {
            // LiveData replays its latest value to a new observer, so an identical reference to
            // the value captured before observing is skipped instead of reopening the sheet.
            if (it === handled) return@observe
            when(it) {
                is NetworkResult.Loading ->{
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success ->{
                    LoadingDialog.hide()
                    showBottomSheet()
                }
                is NetworkResult.Error ->{
                    LoadingDialog.hide()
                    showDialog(it.message, requireContext())
                }
            }
        }
    }

    private fun showBottomSheet(){
        // Closing the booked sheet builds the details from the displayed doctor and time texts and
        // patientName, with isScheduled false, and navigates to telemedicine.
        val fragment = AppointmentScheduledFragment(object :AppointmentScheduledListener{
            override fun dialogDismiss() {
                val appointmentDetailsItem = AppointmentDetailsItem(
                    doctorsName = binding.tvDoctorsName.text.toString(),
                    patientName = patientName,
                    appointmentTime = binding.tvAppointmentTime.text.toString(),
                    isScheduled = false
                )
                findNavController().navigate(ScheduleAppointmentConfirmationFragmentDirections.scheduleConfirmationToTeleMedicine(appointmentDetailsItem))
            }
        })
        fragment.show(childFragmentManager, fragment.tag)
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Screen tracking is re-checked on every start, not only when the view is created.
        glassBoxTrackingMethod()
    }
    /**
     * on view created
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // A non-empty list means this fragment instance kept its data from an earlier view, so the
        // list is redrawn without refetching and only the booking observer is re-attached.
        if (childList.isNotEmpty()) {
            initRecyclerView()
            setScheduleObserver()
        } else{
            TelemedicineConstant.CONSUMER?.let {
                // "Myself" is inserted first and pre-checked; when there is no consumer nothing is
                // added, and the dependents start at index 0.
                childList.add(0, AddChildItem(it,getString(R.string.myself),true))
            }
            populateDependentList()
        }
        setAppBar()
        setClickListenerFun()
        patientName=Constants.CLIENT_NAME_VALUE

        // Every emitted phone number replaces the shown text, with null formatted as an empty
        // string, and makes the field visible.
        viewModelMedicalInformationGetter.phoneNumber.observe(viewLifecycleOwner) { phoneN ->
            binding.tvPhoneNumber.text = Helper.formatPhoneNumber(phoneN ?: "")
            binding.tvPhoneNumber.visibility = View.VISIBLE
        }
    }
}
