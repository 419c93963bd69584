/*
 * Runs the telemedicine waiting room screen. On view creation it either replays a video visit
 * result passed in the arguments, or starts a visit, building one first when
 * TelemedicineConstant.VISIT is unset. It then observes view-model LiveData for the queue count,
 * the build, start, provider-ready, transfer, cancel and decline results. Each observer toggles
 * the shared clProgressBar overlay, then updates the views or navigates with
 * WaitingRoomFragmentDirections. Once the provider is ready, the call button launches the video
 * and sets isVideoCancelled, so the next resume moves to the option question screen. The observers
 * need camera, microphone and phone-state permissions, so they are registered either at once or
 * from onRequestPermissionsResult.
 */
package com.talderia.ui.tele_medicine

import com.talderia.base.BaseMPMFragment
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.activity.VideoVisitConstants
import com.taldavo.sdk.entity.visit.Visit
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.application.MPMApplication
import com.talderia.databinding.FragmentWaitingRoomBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.util.TelemedicineUtils
import com.talderia.ui.tele_medicine.viewmodel.IMPMWaitingRoomViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMWaitingRoomViewModel
import com.talderia.utils.Constants
import com.talderia.utils.dialog.getWaitingRoomDialog
import com.talderia.utils.dialog.showDialog
import com.talderia.utils.dialog.showSessionExpiredDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects awsdk. The fragment passes itself as `this` to getWaitingRoomDialog, and onClick
 * handles the tv_leave and tv_cancel ids for that leave dialog.
 */
@AndroidEntryPoint
class WaitingRoomFragment
    : BaseMPMFragment<FragmentWaitingRoomBinding, IMPMWaitingRoomViewModel, MPMWaitingRoomViewModel>(),
    View.OnClickListener {

    // Request code for the combined camera, microphone and phone-state request in
    // checkPermissionLocation; onRequestPermissionsResult ignores results carrying any other code.
    private val CAMERA_PERMISSION = 101

    @Inject
    lateinit var awsdk: AWSDK

    // Exposed through the interface type, but the instance is created as MPMWaitingRoomViewModel
    // and scoped to this fragment.
    override val viewModel: IMPMWaitingRoomViewModel by viewModels<MPMWaitingRoomViewModel>()

    // Supplies the provider name shown in the transfer and decline dialogs. It is reassigned from
    // TelemedicineConstant.VISIT, from a build result or from a transferred videoVisit, so
    // whichever wrote last wins.
    var providerInfo: Visit? = null
    private var videoVisit: Visit? = null
    // Holds the launch intent delivered by viewModel.videoIntent on success; the ready button
    // starts it.
    private var videoIntent: Intent? = null
    // Zero means no result was passed in; any nonzero value is dispatched to onTakeView.
    private var videoResultCode = 0
    private var title: String? = null
    private var message: String? = null
    var hasNotificationPermissionGranted = false
    // Reset to false on every view creation, so a fresh view does not jump straight to the option
    // question screen on its first resume.
    private var isVideoCancelled = false

    // Created on first access from showLeaveDialog or onClick, so requireActivity runs only after
    // the fragment is attached; the same instance is reused for every show and dismiss.
    private val leaveWaitingRoomDialog by lazy {
        getWaitingRoomDialog(requireActivity(), this)
    }

    // Registered as a field initializer because registerForActivityResult has to run before the
    // fragment is created. The callback records the grant and, after a denial the system says
    // warrants explanation, shows the rationale dialog.
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            hasNotificationPermissionGranted = isGranted
            // POST_NOTIFICATIONS exists only from Android 13, so the rationale check is limited to
            // those releases.
            if (!isGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    showNotificationPermissionRationale()
                }
            }
        }

    @SuppressLint("ClickableViewAccessibility")
    private fun startVideo() {
        // Hands the layout's video view to TelemedicineUtils on every view creation, before any
        // permission check.
        TelemedicineUtils.setVideoView(requireContext(), binding.video)
    }

    private fun glassBoxTrackingMethod() {
        // Sends the screen event only while Constants.IN_BACKGROUND is true and member info is
        // present; otherwise nothing is tracked on start.
        if (Constants.IN_BACKGROUND) GlassBoxConstants.glassBoxMemberInfo?.let {
            trackGlassBoxScreen(
                it,
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.WAITING_ROOM,
                it
            )
        }
    }

    // Success carries the launch intent for the video call, and setWaitingView swaps the screen to
    // the provider-ready layout. Loading shows the overlay only if it is hidden, and an error
    // hides it and prints the message.
    private fun onProviderEntered() {
        viewModel.videoIntent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    if (binding.clProgressBar.visibility == View.GONE) {
                        binding.clProgressBar.visibility = View.VISIBLE
                    }
                }

                is NetworkResult.Success -> {
                    binding.clProgressBar.visibility = View.GONE
                    videoIntent = result.data
                    videoIntent?.let {
                        setWaitingView(it)
                    }
                }

                is NetworkResult.Error -> {
                    binding.clProgressBar.visibility = View.GONE
                    print(result.message)
                }
            }
        }
    }

    // A visit carrying a transfer takes priority over the result code: the transfer is accepted,
    // providerInfo points at it and no navigation happens. Otherwise each known code posts its own
    // local notification and picks a destination, and unknown codes go to the landing page without
    // a notice. Example: VISIT_RESULT_TIMED_OUT sends the timed-out text, then navigates with
    // waitingRoomToLandingPage(null).
    private fun onTakeView(resultCode: Int) {
        if (videoVisit != null && videoVisit!!.hasVisitTransfer()) {
            viewModel.acceptPostVisitTransfer(videoVisit!!)
            providerInfo = videoVisit
        } else {
            // Result codes reported back by the video visit screen
            val directions = when (resultCode) {
                VideoVisitConstants.VISIT_RESULT_PROVIDER_GONE -> {
                    TelemedicineUtils.sendTelemedicineNotification(
                        requireContext(), getString(R.string.waiting_room_provider_gone)
                    )
                    WaitingRoomFragmentDirections.waitingRoomToLandingPage(null)
                }

                VideoVisitConstants.VISIT_RESULT_READY_FOR_SUMMARY -> {
                    TelemedicineUtils.sendTelemedicineNotification(
                        requireContext(), getString(R.string.waiting_room_visit_completed)
                    )
                    // VISIT_RESULT_READY_FOR_SUMMARY is the only code that leads to the option question
                    // screen; the others end on the landing page.
                    WaitingRoomFragmentDirections.optionQuestion()
                }

                VideoVisitConstants.VISIT_RESULT_TIMED_OUT -> {
                    TelemedicineUtils.sendTelemedicineNotification(
                        requireContext(), getString(R.string.waiting_room_timed_out)
                    )
                    WaitingRoomFragmentDirections.waitingRoomToLandingPage(null)
                }

                VideoVisitConstants.VISIT_RESULT_CONSUMER_CANCEL -> {
                    TelemedicineUtils.sendTelemedicineNotification(
                        requireContext(), getString(R.string.waiting_room_canceled)
                    )
                    WaitingRoomFragmentDirections.waitingRoomToLandingPage(null)
                }

                VideoVisitConstants.VISIT_RESULT_FAILED -> {
                    TelemedicineUtils.sendTelemedicineNotification(
                        requireContext(), getString(R.string.waiting_room_failed)
                    )
                    WaitingRoomFragmentDirections.waitingRoomToLandingPage(null)
                }

                VideoVisitConstants.VISIT_RESULT_DECLINED -> {
                    TelemedicineUtils.sendTelemedicineNotification(
                        requireContext(), getString(R.string.waiting_room_declined)
                    )
                    WaitingRoomFragmentDirections.waitingRoomToLandingPage(null)
                }

                VideoVisitConstants.VISIT_RESULT_PERMISSIONS_NOT_GRANTED -> {
                    TelemedicineUtils.sendTelemedicineNotification(
                        requireContext(), getString(R.string.waiting_room_permissions_not_granted)
                    )
                    WaitingRoomFragmentDirections.waitingRoomToLandingPage(null)
                }

                VideoVisitConstants.VISIT_RESULT_FAILED_TO_END -> {
                    TelemedicineUtils.sendTelemedicineNotification(
                        requireContext(), getString(R.string.waiting_room_failed_to_end)
                    )
                    WaitingRoomFragmentDirections.waitingRoomToLandingPage(null)
                }

                VideoVisitConstants.VISIT_RESULT_NETWORK_FAILURE -> {
                    TelemedicineUtils.sendTelemedicineNotification(
                        requireContext(), getString(R.string.waiting_room_network_failure_video)
                    )
                    WaitingRoomFragmentDirections.waitingRoomToLandingPage(null)
                }

                // VISIT_RESULT_IVR_REQUESTED returns before navigating, so the fragment stays on the
                // waiting room without a notification.
                VideoVisitConstants.VISIT_RESULT_IVR_REQUESTED -> {
                    return
                }

                VideoVisitConstants.VISIT_RESULT_FATAL_EVENT -> {
                    TelemedicineUtils.sendTelemedicineNotification(
                        requireContext(), getString(R.string.waiting_room_fatal)
                    )
                    WaitingRoomFragmentDirections.waitingRoomToLandingPage(null)
                }

                else -> {
                    WaitingRoomFragmentDirections.waitingRoomToLandingPage(null)
                }
            }

            // Every branch except the IVR return yields a directions value, so this single
            // navigate call serves all of them.
            findNavController().navigate(directions)
        }
    }

    // addCallback with the fragment as lifecycle owner keeps the callback active only while the
    // fragment is started and removes it on destroy. Because it is enabled, back presses open the
    // leave dialog instead of popping the screen.
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showLeaveDialog()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        // isVideoCancelled becomes true once the member starts the video visit. Resuming
        // after that moves on to the option question screen instead of staying in the waiting
        // room.
        if (isVideoCancelled) {
            findNavController().navigate(
                WaitingRoomFragmentDirections.optionQuestion()
            )
        }

    }

    override fun getViewBinding(): FragmentWaitingRoomBinding {
        return FragmentWaitingRoomBinding.inflate(layoutInflater)
    }

    // Runs on every start, not just once, so returning from the background can track the screen
    // again.
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    // Starts the visit only when the coupon result is Success with data exactly true; false or
    // null leaves the screen waiting with the overlay hidden.
    private fun applyCouponCode() {
        val visit = TelemedicineConstant.VISIT
        print(visit)
        viewModel.applyCouponCode()
        viewModel.couponCode.observe(viewLifecycleOwner) { data: NetworkResult<Boolean> ->
            when (data) {
                is NetworkResult.Loading -> {
                    binding.clProgressBar.visibility = View.VISIBLE
                }

                is NetworkResult.Success -> {
                    binding.clProgressBar.visibility = View.GONE
                    if (data.data == true) {
                        starVisit()
                    }
                }

                is NetworkResult.Error -> {
                    binding.clProgressBar.visibility = View.GONE
                    print(data.message)
                }
            }
        }
    }

    // Packs the SDK state into a bundle under EXTRA_AWSDK_STATE on an intent aimed at
    // HorizonBlueActivity, and passes it to viewModel.startVisit.
    private fun starVisit() {
        val intent = Intent(MPMApplication.appContext, HorizonBlueActivity::class.java)
        val bundle = Bundle()
        awsdk.saveInstanceState(bundle)
        intent.putExtra("EXTRA_AWSDK_STATE", bundle)

        viewModel.startVisit(intent)

        // starVisit is called from view creation and from a build success. Removing old observers
        // first keeps a single isVisitStarted observer instead of stacking one per call.
        viewModel.isVisitStarted.removeObservers(viewLifecycleOwner)
        viewModel.isVisitStarted.observe(viewLifecycleOwner, { isVisitStarted ->
            when(isVisitStarted){
                is NetworkResult.Loading -> binding.clProgressBar.visibility = View.VISIBLE

                is NetworkResult.Success ->{
                    // A started visit stays in the waiting room until the provider enters or the
                    // visit ends (onProviderEntered, isVisitCancelled).
                    binding.clProgressBar.visibility = View.GONE
                }
                is NetworkResult.Error ->{

                    binding.clProgressBar.visibility = View.GONE

                    // isSessionExpired is null when the message is null, so only an explicit true
                    // shows the session-expired dialog. Null or false falls through to the generic
                    // dialog with the raw message.
                    val isSessionExpired = isVisitStarted.message?.let {
                        TelemedicineConstant.matchesTelemedicineExpireCode(it, false)
                    }

                    if (isSessionExpired == true) {
                        showSessionExpiredDialog(getString(R.string.telemedicine_session_expired), requireActivity())
                    } else {
                        showDialog(isVisitStarted.message, requireContext())
                    }

                }
            }
        })
    }

    // Each available modality is assigned in turn to visitContext.modality, so the last list entry
    // stays set when viewModel.buildVisit runs. Example: [A, B] leaves B. A null context or a null
    // list leaves modality untouched.
    private fun buildVisit() {
        TelemedicineConstant.VISIT_CONTEXT?.let { visitContext ->
            visitContext.availableModalities?.forEach { modality ->
                visitContext.modality = modality
            }
        }
        viewModel.buildVisit()
    }

    private fun checkPermissionLocation(): Boolean {
        // The request fires when any of camera, microphone and phone state is not granted. Only
        // when all of them are granted does this return true.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // This is the fragment's own requestPermissions, so the result returns to this
            // fragment's onRequestPermissionsResult tagged with CAMERA_PERMISSION.
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_PHONE_STATE
                ), CAMERA_PERMISSION
            )
            return false
        }
        return true
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Clearing the flag here means only a call launched from this view can redirect the next
        // resume.
        isVideoCancelled = false
        providerInfo = TelemedicineConstant.VISIT
        startVideo()
        handlePermission()
        // A waiting_bundle argument carries a video visit result code and visit to replay. Without
        // it this is a fresh entry that starts or builds a visit.
        if (arguments?.containsKey("waiting_bundle") == true) {
            // Any exception while reading the bundle or handling the result, including from
            // onTakeView's navigation, is printed and swallowed, leaving the screen where it is.
            try {
                arguments?.getBundle("waiting_bundle")?.let { bundle ->
                    bundle.getBundle("EXTRA_AWSDK_STATE")
                    videoResultCode = bundle.getInt(VideoVisitConstants.VISIT_RESULT_CODE)
                    videoVisit = bundle.getParcelable(VideoVisitConstants.VISIT)
                    bundle.getBoolean("statusAppServerDisconnected")
                    bundle.getBoolean("statusVideoDisconnected")
                    bundle.getBoolean("statusProviderConnected")

                    // A zero code is treated as no result. A nonzero code, such as
                    // VISIT_RESULT_DECLINED, is routed through onTakeView.
                    if (videoResultCode != 0) {
                        onTakeView(videoResultCode)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // If a visit is already cached in TelemedicineConstant, the build step is skipped and
            // the visit starts directly. Otherwise buildVisit runs and observerBuild starts the
            // visit on success.
            if (TelemedicineConstant.VISIT != null) {
                providerInfo = TelemedicineConstant.VISIT
                setViews()
                starVisit()
            } else {
                buildVisit()
            }

            setAppBar()
        }

        // Observers are registered here only when checkPermissionLocation returns true. After a
        // later grant, onRequestPermissionsResult registers the same set except
        // providerUnavailable, and calls buildVisit only when no visit exists or is being built.
        if (checkPermissionLocation()) {
            waitingRoomObserver()
            observerBuild()
            onProviderEntered()
            visitTransferObserver()
            cancelVisit()
            declineObserver()
            providerUnavailable()
        }
        setAppBar()
    }

    // Reads the cancel result by substring. The localized success text shows a toast and leaves to
    // the landing page. PROVIDER_DECLINE_AND_TRANSFER is tested before PROVIDER_DECLINE because
    // the shorter token is contained in the longer one; reversing the order would treat every
    // transfer as a plain decline. Any error also leaves to the landing page.
    private fun cancelVisit(){
        viewModel.isVisitCancelled.observe(viewLifecycleOwner,{ result ->

            when(result){
                is NetworkResult.Loading -> binding.clProgressBar.visibility = View.VISIBLE

                is NetworkResult.Success ->{
                    binding.clProgressBar.visibility = View.GONE
                    val data = result.data
                    // The result is compared with the localized R.string.success value, so the
                    // match depends on the current locale's text for that resource.
                    if (data != null && data.contains(getString(R.string.success))) {
                        Toast.makeText(
                            requireContext(), getString(R.string.leave_message), Toast.LENGTH_SHORT
                        ).show()
                        findNavController().navigate(
                            WaitingRoomFragmentDirections.waitingRoomToLandingPage(
                                null
                            )
                        )
                    } else if (data != null && data.contains("PROVIDER_DECLINE_AND_TRANSFER")) {
                        message = getString(
                            R.string.telemedicine_transferred_msg,
                            providerInfo?.assignedProvider?.fullName
                        )
                        title = getString(R.string.telemedicine_transferred)
                        // The raw result string is passed on, and openTransferDialog uses it to
                        // decide what its OK button does.
                        openTransferDialog(title ?: "", message ?: "",data)

                    }
                    else if (data != null && data.contains("PROVIDER_DECLINE")) {
                        title = getString(R.string.doctor_unavailable)
                        message = getString(
                            R.string.unavailable_disclaimer,
                            providerInfo?.assignedProvider?.fullName
                        )

                        openTransferDialog(title ?: "", message ?: "",data)
                    }
                }
                is NetworkResult.Error ->{
                    binding.clProgressBar.visibility = View.GONE
                    print(result.message)

                    findNavController().navigate(
                        WaitingRoomFragmentDirections.waitingRoomToLandingPage(
                            null
                        )
                    )
                }
            }
        })
    }
    // Reports only failures, through a dialog; success just hides the overlay and leaves any
    // navigation to the other observers.
    private fun declineObserver(){
        viewModel.declineTransfer.observe(viewLifecycleOwner, Observer { result ->
            when(result){
                is NetworkResult.Loading -> binding.clProgressBar.visibility = View.VISIBLE
                is NetworkResult.Success -> binding.clProgressBar.visibility = View.GONE
                is NetworkResult.Error ->{
                    binding.clProgressBar.visibility = View.GONE
                    showDialog(result.message, requireContext())
                }
            }
        })
    }

    // Every emission, whatever its value, shows a new transfer dialog naming providerInfo's
    // assigned provider; OK has no action beyond closing the dialog.
    private fun visitTransferObserver(){
        viewModel.visitTransfer.observe(viewLifecycleOwner, { result ->

            val builder = MaterialAlertDialogBuilder(requireContext())
            builder.setTitle(getString(R.string.telemedicine_transferred))
            builder.setMessage(
                getString(
                    R.string.telemedicine_transferred_msg,
                    providerInfo?.assignedProvider?.fullName
                )
            )

            builder.setPositiveButton(getString(R.string.ok)) { _, _ ->

            }

            val dialog = builder.create()

            dialog.show()
        })

    }
    // A count of 0 shows the next-in-line text. Any other count, for example 3, is formatted into
    // person_waiting as the string "3".
    private fun waitingRoomObserver(){
        viewModel.waitingCount.observe(viewLifecycleOwner, { waitCount ->
            binding.tvWaitingRoomCount.text =
                if (waitCount != 0) getString(R.string.person_waiting,waitCount.toString()) else context?.getString(
                    R.string.you_are_next_in_line
                )
        })

    }

    // On success the built visit becomes providerInfo, the details card is filled in and the visit
    // is started. Errors get the same session-expiry check as starVisit.
    private fun observerBuild(){
        viewModel.buildVisit.observe(viewLifecycleOwner) { result ->

            when (result) {
                is NetworkResult.Loading -> binding.clProgressBar.visibility = View.VISIBLE

                is NetworkResult.Success -> {
                    binding.clProgressBar.visibility = View.GONE
                    providerInfo = result.data
                    print(result)
                    setViews()
                    starVisit()
                }

                is NetworkResult.Error -> {
                    binding.clProgressBar.visibility = View.GONE

                    val isSessionExpired = result.message?.let {
                        TelemedicineConstant.matchesTelemedicineExpireCode(it, false)
                    }

                    if (isSessionExpired == true) {
                        showSessionExpiredDialog(getString(R.string.telemedicine_session_expired), requireActivity())
                    } else {
                        showDialog(result.message, requireContext())
                    }
                }
            }
        }

    }

    // Takes the provider from TelemedicineConstant.VISIT, not from providerInfo. A null provider
    // or image URL shows profile_default, because both the placeholder and the error image use it.
    // context?.let skips image loading while the fragment is detached.
    private fun setViews() {

        val provider = TelemedicineConstant.VISIT
        val text = getString(
            R.string.your_visit_with_doctor_will_begin_soon, provider?.assignedProvider?.fullName
        )
        val url = provider?.assignedProvider?.getImageUrl("SMALL")

        binding.apply {
            cvDetails.visibility = View.VISIBLE
            tvVisitDetail.text = text
            context?.let {
                Glide.with(it)
                    .load(url)
                    .placeholder(R.drawable.profile_default)
                    .apply(RequestOptions().circleCrop())
                    .error(R.drawable.profile_default)
                    .into(ivDoctorsProfile)
            }
        }
    }

    // Each emission posts a doctor-unavailable notification. This observer is registered only when
    // permissions are already granted at view creation.
    private fun providerUnavailable() {
        viewModel.providerUnavailable.observe(viewLifecycleOwner) {
            TelemedicineUtils.sendTelemedicineNotification(
                requireContext(), getString(R.string.doctor_unavailable)
            )
        }
    }


    // Swaps the queue text and visit details for the provider-ready call panel. The ready button
    // sets isVideoCancelled, launches the video intent and finishes the hosting activity; the
    // cancel text reuses the leave dialog.
    private fun setWaitingView(videoIntent: Intent) {
        providerInfo = TelemedicineConstant.VISIT
        binding.apply {

            tvWaitingRoomCount.visibility = View.GONE
            tvVisitDetail.visibility = View.GONE
            clCall.visibility = View.VISIBLE
            clCall.visibility = View.VISIBLE
            tvDoctorConfirmation.text =
                getString(R.string.is_ready_to_see_you, providerInfo?.assignedProvider?.fullName)
            tvDoctorConfirmation.visibility = View.VISIBLE

            clCallReady.setOnClickListener {
                isVideoCancelled = true
                startActivity(videoIntent)
                activity?.finish()
            }
            tvCancelVisit.setOnClickListener {
                showLeaveDialog()
            }
        }

    }

    // Reapplies the bordered background before each show of the single lazy dialog instance.
    private fun showLeaveDialog() {
        leaveWaitingRoomDialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_app_rating_border)
        leaveWaitingRoomDialog.show()
    }

    // Only grantResults[0] decides the branch; it matches CAMERA, the first permission in the
    // request array.
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                waitingRoomObserver()
                observerBuild()
                if (TelemedicineConstant.VISIT == null && viewModel.buildVisit.value !is NetworkResult.Loading) buildVisit()
                onProviderEntered()
                visitTransferObserver()
                cancelVisit()
                declineObserver()

            } else {
                // After a denial no observer is registered, so this view gets no visit updates
                // until it is created again.
                Toast.makeText(
                    requireContext(), getString(R.string.permission_denied), Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    // Casts the host to HorizonBlueActivity, so the fragment must be hosted there or the cast
    // throws ClassCastException. The app bar shows Cancel and Waiting room with items and the
    // notification icon hidden, and both the profile icon and the toolbar navigation open the
    // leave dialog.
    private fun setAppBar() {
        (activity as HorizonBlueActivity).apply {
            updateTitleAndLogo(
                requireActivity().getString(R.string.cancel),
                requireActivity().getString(R.string.waiting_room)
            )
            hideShowItems(false)
            showHideNotificationIcon(false, false)
            updateAppBarBlueBackground(true)

            (activity as HorizonBlueActivity).hideShowItems(false)
            (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)
            (activity as HorizonBlueActivity).updateAppBarBlueBackground(true)

            (activity as HorizonBlueActivity).getIvProfile().setOnClickListener {
                showLeaveDialog()
            }
            (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(
                R.id.topAppBar
            ).setNavigationOnClickListener {
                try {
                    showLeaveDialog()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    // Leave closes the dialog and asks the view model to cancel; the outcome arrives through the
    // isVisitCancelled observer set up in cancelVisit. Other ids are ignored.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_leave -> {
                leaveWaitingRoomDialog.dismiss()
                viewModel.cancelVisit(requireContext())
            }

            R.id.tv_cancel -> {
                leaveWaitingRoomDialog.dismiss()
            }
        }
    }
    // Cancel always goes to the landing page. OK accepts the transfer only when visitCancelled
    // equals PROVIDER_DECLINE_AND_TRANSFER exactly; a string that merely contains that token takes
    // the landing-page branch.
    @SuppressLint("SuspiciousIndentation")
    private fun openTransferDialog(title:String, msg:String,visitCancelled: String) {


            val builder = MaterialAlertDialogBuilder(requireContext())
            builder.setTitle(title)
            builder.setMessage(msg)

            builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                if(visitCancelled== "PROVIDER_DECLINE_AND_TRANSFER"){
                    viewModel.acceptTransfer()
                }else{
                    findNavController().navigate(WaitingRoomFragmentDirections.waitingRoomToLandingPage(null))
                }
            }
            builder.setNegativeButton(getString(R.string.cancel)) { _, _ ->
                findNavController().navigate(WaitingRoomFragmentDirections.waitingRoomToLandingPage(null))
            }

            val dialog = builder.create()

            dialog.show()

    }

    // On Android 13 and later this asks for POST_NOTIFICATIONS on every view creation, and the
    // system answers at once without a prompt if it is already granted. Older releases need no
    // runtime grant, so the flag is set to true.
    private fun handlePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            hasNotificationPermissionGranted = true
        }
    }

    // OK launches the same notification request again and Cancel only closes the dialog;
    // activity?.let skips the dialog while the fragment is detached.
    private fun showNotificationPermissionRationale() {
        activity?.let {
            MaterialAlertDialogBuilder(
                it, com.google.android.material.R.style.MaterialAlertDialog_Material3
            ).setTitle(getString(R.string.txt_alert))
                .setMessage(getString(R.string.txt_noti_perm_required))
                .setPositiveButton(getString(R.string.alert_message_button_ok)) { _, _ ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }.setNegativeButton(getString(R.string.cancel), null).show()
        }
    }

}
