/*
 * Shows the telemedicine landing screen: it fetches the consumer and, once that succeeds, stores
 * it in TelemedicineConstant and starts three follow-ups: the active-visit check, the practice
 * fetch and the scheduled-appointment fetch. Practices are matched by sourceId against a
 * practice-type mapping loaded from JSON, and at most one medical, one psychiatry and one therapy
 * entry fills the main list, while appointments fill a second list. Taps on either list write the
 * chosen provider or practice into TelemedicineConstant before navigating. An active visit raises
 * a resume dialog whose path to the waiting room needs READ_PHONE_STATE, finishing in
 * onRequestPermissionsResult when the permission has to be requested.
 */
package com.talderia.ui.tele_medicine

import com.talderia.base.BaseMPMFragment
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.practice.Practice
import com.taldavo.sdk.entity.visit.Appointment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentTeleMedicineLandingPageBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.adapters.AppointmentsAdapter
import com.talderia.ui.tele_medicine.adapters.MainFragmentAdapter
import com.talderia.ui.tele_medicine.model.PracticeItems
import com.talderia.ui.tele_medicine.model.PracticeTypeModel
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.viewmodel.IMPMConsumerViewModel
import com.talderia.ui.tele_medicine.viewmodel.IMPMProvidersViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMConsumerViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMProvidersViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dialog.showSessionExpiredDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects awsdk here, and the base class type arguments tie this screen to the consumer view
 * model that the viewModel override returns.
 */
@AndroidEntryPoint
class LandingPageFragment :
    BaseMPMFragment<FragmentTeleMedicineLandingPageBinding, IMPMConsumerViewModel, MPMConsumerViewModel>() {

    /**
     * Created in initRecyclerView, and both adapters are used by setClickListener and the result
     * observers, so initRecyclerView must run before setClickListener in both branches of
     * onMPMFragmentViewCreated.
     */
    private lateinit var mainAdapter: MainFragmentAdapter
    private lateinit var appointmentAdapter: AppointmentsAdapter
    /**
     * Loaded from JSON only when the fragment fetches fresh data; while it is null, no practice
     * matches and the main list stays as it is.
     */
    private var mappedPractice: List<PracticeTypeModel>? = null
    private lateinit var practiceItems: PracticeItems

    /**
     * These per-category flags are never reset in this class, so within one fragment instance a
     * category is added at most once, even if the practice result is delivered again.
     */
    private var isMedicalAlreadyAdded = false
    private var isPhyAlreadyAdded = false
    private var isTherapyAlreadyAdded = false

    private val consumerViewModel: IMPMConsumerViewModel by viewModels<MPMConsumerViewModel>()

    /**
     * This list outlives view recreation while the fragment instance lives, and a non-empty list
     * together with a cached consumer lets onMPMFragmentViewCreated skip refetching.
     */
    private var practiceList: MutableList<PracticeItems> = mutableListOf()
    /**
     * Replayed into the appointment adapter when the view is recreated without refetching.
     */
    private var appointmentList: List<Appointment> = mutableListOf()
    private val providersViewModel: IMPMProvidersViewModel by viewModels<MPMProvidersViewModel>()
    private var patientName: String = ""
    private var selectedPractice: String = ""
    /**
     * Keeps the raw practices so the practice click handler can find the selected one by name.
     */
    private var awsPracticeList: List<Practice>? = ArrayList()

    /**
     * Request code that onRequestPermissionsResult matches to resume navigation to the waiting
     * room.
     */
    private val PHONE_PERMISSION = 102

    @Inject
    lateinit var awsdk: AWSDK

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // The screen is tracked here only while Constants.IN_BACKGROUND is true and member info
        // has been set.
        if (Constants.IN_BACKGROUND) {
            // Track Screen Name
            GlassBoxConstants.glassBoxMemberInfo?.let {
                trackGlassBoxScreen(
                    it,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.TELEMEDICINE_HOME,
                    it
                )
            }
        }
    }

    override fun getViewBinding(): FragmentTeleMedicineLandingPageBinding {
        return FragmentTeleMedicineLandingPageBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMConsumerViewModel get() = consumerViewModel

    /**
     * Returns true when READ_PHONE_STATE is already granted; otherwise it starts the request and
     * returns false, and the granted case then navigates from onRequestPermissionsResult.
     */
    private fun checkPhonePermission(): Boolean {
        val permission = android.Manifest.permission.READ_PHONE_STATE
        val permissionResult =
            ContextCompat.checkSelfPermission(requireContext(), permission)
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(permission), PHONE_PERMISSION)
            return false
        }
        return true
    }

    /**
     * Starts the consumer fetch and observes its result; every other fetch on this screen is
     * triggered from the consumer success branch, because the appointment request needs the
     * consumer.
     */
    private fun getConsumer() {
        viewModel.fetchConsumer()
        viewModel.consumer.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    val consumer = result.data
                    // CONSUMER_UPDATE is derived from the same consumer through the injected SDK's
                    // consumer manager, so both cached values describe one consumer.
                    TelemedicineConstant.CONSUMER = consumer
                    TelemedicineConstant.CONSUMER_UPDATE =
                        awsdk.consumerManager.getNewConsumerUpdate(consumer!!)
                    // The active-visit observer is attached before the request is made, so the
                    // result of findAnyActiveVisit is handled by it.
                    observeActiveVisit()
                    viewModel.findAnyActiveVisit()
                    getPractices()
                    viewModel.getScheduleAppointments(consumer)
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    result.message?.let {
                        // A plain substring check on the raw message; any other error message only
                        // hides the loading dialog.
                        if (it.contains(TelemedicineConstant.TELEMEDICINE_EXPIRE_CODE)) {
                            showSessionExpiredDialog(
                                getString(R.string.telemedicine_session_expired),
                                requireActivity()
                            )
                        }
                    }
                }
            }
        }

        // Registered in getConsumer, so appointments are only observed on the path that fetches
        // the consumer.
        viewModel.scheduleAppointments.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    appointmentList = result.data!!.toMutableList()
                    // An empty result only hides the appointments header and does not submit
                    // anything to the adapter.
                    if (appointmentList.isNotEmpty()) {
                        binding.tvAppointments.visibility = View.VISIBLE
                        appointmentAdapter.submitList(appointmentList)
                    } else {
                        binding.tvAppointments.visibility = View.GONE
                    }
                    LoadingDialog.hide()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // isExpired is null when the error carries no message, and only an explicit
                    // true opens the session-expired dialog.
                    val isExpired = result.message?.let {
                        TelemedicineConstant.matchesTelemedicineExpireCode(it, false)
                    }
                    if (isExpired == true) {
                        showSessionExpiredDialog(
                            getString(R.string.telemedicine_session_expired),
                            requireActivity()
                        )
                    }
                }
            }
        }
    }

    /**
     * Fetches practices and reduces them to at most one card per category by walking every
     * practice against every mapping entry.
     */
    private fun getPractices() {
        providersViewModel.getPractice()
        providersViewModel.practice.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    awsPracticeList = result.data
                    // For each practice, the matching mapping entries are tested in the order
                    // medical, psychiatry, therapy. For example, with practices A (medical,
                    // available now), B (medical) and C (therapy, scheduling), the list ends as
                    // [medical A, therapy C], because the medical flag is already set when B is
                    // reached.
                    awsPracticeList?.forEach { practice ->
                        mappedPractice?.forEach label@{ dash ->
                            if (dash.sourceId == practice.sourceId) {
                                // Check for MEDICAL practice type and show the first available item
                                if (!isMedicalAlreadyAdded && dash.practiceType.contains(getString(R.string.medical)) && practice.isShowAvailableNow
                                ) {
                                    practiceItems = PracticeItems(
                                        getString(R.string.medical_service),
                                        practice.name,
                                        getString(R.string.landing_page_medical_question),
                                        practice.isShowAvailableNow,
                                        practice.isShowScheduling
                                    )
                                    isMedicalAlreadyAdded = true
                                    // With three one-shot flags, at most three items can be added
                                    // anyway, so this size check caps the list at three.
                                    if (practiceList.size < 3) {
                                        practiceList.add(practiceItems)
                                    }
                                    // return@label ends only the current mapping entry's lambda,
                                    // so the scan moves on to the next mapping entry and no later
                                    // category is tested for this entry.
                                    return@label
                                }

                                // Check for PHYCHOLOGY practice type and show the first available item
                                if (!isPhyAlreadyAdded && dash.practiceType.contains(getString(R.string.psychiatry)) && practice.isShowScheduling) {
                                    practiceItems = PracticeItems(
                                        getString(R.string.psychiatry),
                                        practice.name,
                                        getString(R.string.landing_page_assistance_with_medication_for_mental_health_needs),
                                        practice.isShowAvailableNow,
                                        practice.isShowScheduling
                                    )
                                    isPhyAlreadyAdded = true
                                    if (practiceList.size < 3) {
                                        practiceList.add(practiceItems)
                                    }
                                    return@label
                                }

                                // Check for THERAPYPRINCIPLES practice type and show the first available item
                                if (!isTherapyAlreadyAdded && dash.practiceType.contains(getString(R.string.therapy)) && practice.isShowScheduling) {
                                    practiceItems = PracticeItems(
                                        getString(R.string.therapy),
                                        practice.name,
                                        getString(R.string.landing_page_when_you_re_ready_to_talk_we_re_here_to_listen),
                                        practice.isShowAvailableNow,
                                        practice.isShowScheduling
                                    )
                                    isTherapyAlreadyAdded = true
                                    if (practiceList.size < 3) {
                                        practiceList.add(practiceItems)
                                    }
                                }
                            }
                        }
                    }
                    // The whole accumulated list is submitted once, after every practice has been
                    // scanned.
                    mainAdapter.submitList(practiceList)
                    LoadingDialog.hide()
                }

                is NetworkResult.Error -> {
                    print(result.message)
                    LoadingDialog.hide()
                    // Same expire handling as the appointment error path: only a true match opens
                    // the dialog.
                    val isExpired = result.message?.let {
                        TelemedicineConstant.matchesTelemedicineExpireCode(it, false)
                    }
                    if (isExpired == true) {
                        showSessionExpiredDialog(
                            getString(R.string.telemedicine_session_expired),
                            requireActivity()
                        )
                    }
                }
            }
        }
    }

    /**
     * Both lists use vertical linear layouts; the adapters are assigned to the fields here.
     */
    private fun initRecyclerView() {
        // Set up the RecyclerView and its adapter
        binding.rvTeleList.apply {
            mainAdapter = MainFragmentAdapter()
            adapter = mainAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.rvAppointments.apply {
            appointmentAdapter = AppointmentsAdapter(requireContext())
            adapter = appointmentAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * A success result means an active visit was found and triggers the resume prompt, with no
     * further check of the data.
     */
    private fun observeActiveVisit() {
        viewModel.activeVisit.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    showRevisitAlert()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    try {
                        // A no-visit message clears the cached VISIT; a null message throws inside
                        // the try and ends in the catch block without any dialog.
                        if (result.message?.contains(TelemedicineConstant.TELEMEDICINE_NO_VISIT)!!) {
                            TelemedicineConstant.VISIT = null
                        } else if (result.message!!.contains(TelemedicineConstant.TELEMEDICINE_EXPIRE_CODE)) {
                            showSessionExpiredDialog(
                                getString(R.string.telemedicine_session_expired),
                                requireActivity()
                            )
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    private fun setClickListener() {
        binding.apply {
            // The appointment's assigned provider is cached before navigating, for the profile
            // screen to read alongside the appointment argument.
            appointmentAdapter.setOnItemClick { appointment ->
                TelemedicineConstant.PROVIDER_INFO = appointment.assignedProvider
                findNavController().navigate(
                    LandingPageFragmentDirections.actionNavigationProfile(
                        appointment
                    )
                )
            }

            mainAdapter.setOnItemClick { practice ->
                selectedPractice = practice.dynamicName.toString()
                // The practice is matched by name against dynamicName, and the last match wins;
                // with no match, TelemedicineConstant.PRACTICE keeps whatever value it held
                // before.
                awsPracticeList?.forEach { item ->
                    if (item.name == selectedPractice) {
                        TelemedicineConstant.PRACTICE = item
                    }
                }
                // The isShowAvailableNow flag of the tapped card is passed so the location screen
                // knows which mode was chosen.
                findNavController().navigate(
                    LandingPageFragmentDirections.actionNavigationLocation(
                        practice.isShowAvailableNow
                    )
                )
            }
        }

    }

    private fun setTitle() {
        val args = LandingPageFragmentArgs.fromBundle(this.requireArguments())
        // toString on a null value yields the text "null", so patientName is never empty when
        // appointmentData or its patientName is missing.
        patientName = args.appointmentData?.patientName.toString()

        (activity as HorizonBlueActivity).updateTitle(requireActivity().getString(R.string.tele_medicine))
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateAppBarBlueBackground(false)
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener {
                // Navigation failures from the toolbar back action are printed instead of
                // rethrown.
                try {
                    findNavController().navigate(LandingPageFragmentDirections.actionToHomePage())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
    }

    private fun showRevisitAlert() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(getString(R.string.tele_medicine))
        builder.setMessage(getString(R.string.do_you_want_to_resume_the_visit))
        // Resuming goes to the waiting room only if the phone permission is already granted;
        // otherwise the permission result callback finishes the navigation.
        builder.setPositiveButton(
            context?.getString(R.string.call_us_api_error_ok)
        ) { dialog, _ ->
            if (checkPhonePermission()) findNavController().navigate(LandingPageFragmentDirections.homeToWaitingRoom())
        }
        // Declining ends the active visit through the consumer view model.
        builder.setNegativeButton(
            context?.getString(R.string.cancel)
        ) { dialog, _ ->
            viewModel.endVisit()
        }

        val dialog = builder.create()
        dialog.show()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Data is fetched when there is no cached consumer or no practice list yet; otherwise the
        // view is rebuilt from the lists kept in the fragment.
        if (TelemedicineConstant.CONSUMER == null || practiceList.isEmpty()) {
            mappedPractice = providersViewModel.getPracticeTypeFromJson(requireActivity())
            getConsumer()
            setTitle()
            initRecyclerView()
            setClickListener()
        } else {
            setTitle()
            initRecyclerView()
            setClickListener()
            mainAdapter.submitList(practiceList)
            appointmentAdapter.submitList(appointmentList)
        }
        // Analytics screen tracking runs on every view creation, whichever branch was taken.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.TELEMEDICINE)
        AnalyticsManager.trackExternalVendorLinks(
            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.TELEMEDICINE),
            "Amwell"
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PHONE_PERMISSION -> {
                // Only one permission is requested, so index 0 is its result; an empty result
                // array, as happens when the request is interrupted, falls through to the denied
                // toast.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    findNavController().navigate(LandingPageFragmentDirections.homeToWaitingRoom())
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.permission_denied),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
