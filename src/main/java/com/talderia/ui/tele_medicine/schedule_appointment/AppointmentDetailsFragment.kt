/*
 * Shows the details of one booked telemedicine appointment, passed in through navigation
 * arguments, and lets the member start or cancel the visit. When the view is created, the app bar
 * is set up, click listeners are attached and the arguments are read. The arguments fill the
 * provider, patient and schedule views and request the provider's cost. The cancel flow runs from
 * the confirmation dialog, whose buttons route back through onClick, to the view model's cancel
 * call. Its result observer then shows a cancelled sheet that navigates onward. Loading and error
 * states of both requests go through LoadingDialog and shared error dialogs, with a separate
 * session-expired dialog.
 */
package com.talderia.ui.tele_medicine.schedule_appointment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavo.sdk.AWSDK
import com.taldavo.sdk.entity.Language
import com.taldavo.sdk.entity.visit.Appointment
import com.taldavo.sdk.entity.visit.Disposition
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentAppointmentDetailsBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.GetStartedFragmentDirections
import com.talderia.ui.tele_medicine.adapters.LanguageAdapter
import com.talderia.ui.tele_medicine.listeners.AppointmentScheduledListener
import com.talderia.ui.tele_medicine.model.AppointmentDetailsItem
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.util.TelemedicineUtils
import com.talderia.ui.tele_medicine.viewmodel.IMPMAppointmentViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMAppointmentViewModel
import com.talderia.utils.Constants
import com.talderia.utils.getTimeFromTimeStamp
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dialog.getCancelAppointmentDialog
import com.talderia.utils.dialog.showDialog
import com.talderia.utils.dialog.showSessionExpiredDialog

@dagger.hilt.android.AndroidEntryPoint
class AppointmentDetailsFragment : BaseMPMFragment<FragmentAppointmentDetailsBinding, IMPMAppointmentViewModel, MPMAppointmentViewModel>(), android.view.View.OnClickListener {

    /**
     * Set only in getArgumentsValue; any click handler or populate step that reads it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var docDetail: Appointment
    @javax.inject.Inject
    lateinit var awsdk: AWSDK
    override val viewModel: IMPMAppointmentViewModel by viewModels<MPMAppointmentViewModel>()
    /**
     * Created on first use with this fragment as its click listener, so the dialog's yes and no
     * buttons arrive in onClick; first use must come after the fragment is attached, because
     * requireActivity is called.
     */
    private val cancelAppointmentDialog by lazy { getCancelAppointmentDialog(requireActivity(), this) }

    /**
     * Sends the SCHEDULE_DOCTOR screen event only when Constants.IN_BACKGROUND is true and member
     * info has already been stored in GlassBoxConstants; otherwise nothing is tracked.
     */
    private fun glassBoxTrackingMethod() {
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.SCHEDULE_DOCTOR,
                    glassBoxMemberInfo
                )
            }
        }
    }

    /**
     * Builds "$" + rounded amount + the cost_detail text; for example, a cost of 49.5 passes
     * "49.5" to roundOffDecimal, and a null cost or null amount passes an empty string instead.
     */
    private fun populateCost(cost: com.taldavo.sdk.entity.provider.EstimatedVisitCost?) {
        binding.tvVisitCostTitle.text = "\$" + (if (cost?.cost == null) PaymentsHelper.roundOffDecimal("") else PaymentsHelper.roundOffDecimal("${cost?.cost}")) + getString(com.talderia.R.string.cost_detail)
    }

    /**
     * Any missing provider field shows as null text through the safe calls, except the appointment
     * time, which requires schedule and scheduledStartTime to be non-null.
     */
    private fun populateData() = with(binding) {
        tvTitle.text = docDetail.assignedProvider?.fullName
        tvSubTitle.text = docDetail.assignedProvider?.specialty?.name
        tvGenderValue.text = docDetail.assignedProvider?.gender?.let { with(TelemedicineUtils) { it.firstCap() } }
        tvEducationValue.text = "${docDetail.assignedProvider?.schoolName}, ${docDetail.assignedProvider?.graduatingYear?.year}"
        tvExperienceValue.text = docDetail.assignedProvider?.yearsExperience.toString()
        // A certificate list whose text starts with "[" has its brackets removed, so "[A, B]"
        // shows as "A, B"; any other value, or no provider, shows an empty string.
        tvBoardValue.text =
            if (docDetail.assignedProvider?.boardCertificates?.toString()?.startsWith("[") == true)
                docDetail.assignedProvider?.boardCertificates?.toString()?.replace("\\[".toRegex(), "")?.replace("]".toRegex(), "")
            else ""
        // Holds the greeting only until a successful cost response, when populateCost overwrites
        // it.
        tvVisitCostTitle.text = docDetail.assignedProvider?.textGreeting
        tvBioTitle.text = docDetail.assignedProvider?.textGreeting
        tvAppointmentValue.text = getString(com.talderia.R.string.telemedicine_time_zone, getTimeFromTimeStamp(docDetail.schedule?.scheduledStartTime!!), TelemedicineConstant.OUTPUT_PATTERN.format(docDetail.schedule?.scheduledStartTime))
        tvPatientName.text = docDetail.consumer.fullName
        setProfile(docDetail.assignedProvider?.getImageUrl("LARGE"))
        tvBoard.setOnClickListener { onBoardClick(this@AppointmentDetailsFragment, it) }
        setAdapter(docDetail.assignedProvider?.spokenLanguages ?: emptyList())
        docDetail.consumer
        handleDisposition(docDetail.disposition, docDetail.checkInStatus, docDetail)
    }

    override fun getViewBinding(): FragmentAppointmentDetailsBinding {
        return FragmentAppointmentDetailsBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: docDetail must be assigned before populateData reads it, and the cost
     * observer is registered before the cost request is started. With no assigned provider, no
     * cost is requested.
     */
    private fun getArgumentsValue() {
        arguments
        val args = AppointmentDetailsFragmentArgs.fromBundle(requireArguments())
        (activity as HorizonBlueActivity).updateTitle(args.appointmentProfile.assignedProvider?.fullName ?: "")
        docDetail = args.appointmentProfile
        populateData()
        observeCost()
        docDetail.assignedProvider?.let { viewModel.getProviderCost(it) }
    }

    /**
     * Registered lazily from onClick, which checks hasObservers first, so a second "yes" tap does
     * not add another observer that would show a second bottom sheet.
     */
    private fun getFutureProviders() {
        viewModel.responseCancelAppointment.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    cancelAppointmentDialog.dismiss()
                    showBottomSheet()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // A null message never counts as expired and falls through to the generic
                    // dialog.
                    if (it.message?.let { message ->
                            TelemedicineConstant.matchesTelemedicineExpireCode(message,
                                false
                            )
                        } == true
                    ) {
                        showSessionExpiredDialog(
                            getString(com.talderia.R.string.telemedicine_session_expired),
                            requireActivity(),
                        )
                    } else {
                        showDialog(it.message, requireContext())
                    }
                }
            }
        }
    }

    /**
     * Acts only on the "Scheduled" disposition; any other disposition or check-in status leaves
     * the views as the layout defines them.
     */
    private fun handleDisposition(@Disposition disposition: String?, checkInStatus: String?, docObj: Appointment) {
        when (disposition) {
            "Scheduled" -> {
                when (checkInStatus) {
                    "EARLY" -> {
                        binding.tvScheduleStatus.visibility = View.VISIBLE
                        binding.tvScheduleHours.visibility = View.VISIBLE
                        binding.tvScheduleHours.text =  TelemedicineUtils.getDifferenceInTime(docObj.schedule?.scheduledStartTime!!, requireContext())
                        binding.tvCancelAppointment.visibility = View.VISIBLE
                        if (TelemedicineUtils.getMin(docObj.schedule?.scheduledStartTime!!).toInt() > 0) {
                            binding.clGetStarted.visibility = View.VISIBLE
                        }
                        else {
                            binding.clGetStarted.visibility = View.GONE
                        }

                    }
                    "ON_TIME" -> {
                        binding.tvScheduleHours.text = TelemedicineUtils.getDifferenceInTime(docObj.schedule?.scheduledStartTime!!, requireContext())
                        binding.clGetStarted.visibility = View.VISIBLE
                    }
                    "LATE" -> {
                        binding.clGetStarted.visibility = View.GONE
                        binding.tvCancelAppointment.visibility = View.GONE
                        binding.tvScheduleStatus.visibility = View.GONE
                        binding.tvScheduleHours.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun initCLickListener() {
        binding.clGetStarted.setOnClickListener {
            onGetStartedClick(this, it)
        }
        binding.tvCancelAppointment.setOnClickListener {
            showCancelAppointmentDialog(this, it)
        }
    }

    /**
     * Mirrors the cancel observer: loading shows the spinner, success fills the cost line, and
     * errors choose between the session-expired and generic dialogs.
     */
    private fun observeCost() {
        viewModel.costInfo.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    populateCost(it.data)
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    if (it.message?.let { message ->
                            TelemedicineConstant.matchesTelemedicineExpireCode(message,
                                false
                            )
                        } == true
                    ) {
                        showSessionExpiredDialog(
                            getString(com.talderia.R.string.telemedicine_session_expired),
                            requireActivity(),
                        )
                    } else {
                        showDialog(it.message, requireContext())
                    }
                }
            }
        }
    }

    /**
     * Languages are listed vertically; a provider with none, or no provider, gets an empty
     * adapter.
     */
    private fun setAdapter(list: List<Language>) = with(binding) {
        rvLanguageValue.adapter = LanguageAdapter(list)
        rvLanguageValue.layoutManager = LinearLayoutManager(rvLanguageValue.context)
        rvLanguageValue.isNestedScrollingEnabled = true
    }

    /**
     * The image loads asynchronously into ivProfile with the default profile drawable as
     * placeholder. The app bar title is set again only when the provider has a name.
     */
    private fun setProfile(imageUrl: String?) {
        Glide.with(requireContext())
            .load(imageUrl)
            .placeholder(R.drawable.profile_default)
            .into(binding.ivProfile)
        if (docDetail.assignedProvider?.fullName != null) {
            (activity as HorizonBlueActivity).updateTitle(
                docDetail.assignedProvider?.fullName ?: null.toString()
            )
        }
    }

    /**
     * Requires the host to be HorizonBlueActivity; the cast throws for any other activity. The
     * toolbar's up button is rewired to this fragment's navigateUp handler.
     */
    private fun setTitle() = with(activity as HorizonBlueActivity) {
        hideShowItems(false)
        showHideNotificationIcon(false, false)
        updateAppBarBlueBackground(true)
        updateTitleAndLogo("", requireActivity().getString(com.talderia.R.string.kunal_tank))
        findViewById<MaterialToolbar>(com.talderia.R.id.topAppBar).apply {
            setNavigationOnClickListener {
                onNavigateUpClick(this@AppointmentDetailsFragment, this)
            }
        }
    }

    /**
     * The navigation item is built from the title and appointment text shown when the sheet is
     * dismissed, with an empty second field and false.
     */
    private fun showBottomSheet() {
        val fragment = AppointmentCancelledFragment(object : AppointmentScheduledListener {
            override fun dialogDismiss() {
                findNavController().navigate(
                    AppointmentDetailsFragmentDirections.scheduleConfirmationToTeleMedicine(
                        AppointmentDetailsItem(
                            binding.tvTitle.text.toString(),
                            "",
                            binding.tvAppointmentValue.text.toString(),
                            false
                        )
                    )
                )
            }
        })
        fragment.show(childFragmentManager, fragment.tag)
    }

    /**
     * Receives clicks from the cancel dialog's buttons. "Yes" makes sure the result observer
     * exists before cancelling, so the Loading state is seen. "No" only closes the dialog.
     */
    override fun onClick(v: android.view.View?) {
        when (v?.id) {
            com.talderia.R.id.tv_yes -> {
                if (!viewModel.responseCancelAppointment.hasObservers()) getFutureProviders()
                viewModel.cancelAppointment(docDetail)
            }
            com.talderia.R.id.tv_no -> {
                cancelAppointmentDialog.dismiss()
            }
        }
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    /**
     * The title and listeners are set before the arguments are read. The listeners read docDetail
     * only when tapped, which is after it has been assigned.
     */
    override fun onMPMFragmentViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        initCLickListener()
        getArgumentsValue()
    }

    companion object {
        /**
         * These helpers take the fragment explicitly so they can be called from the listeners set
         * in initCLickListener, setTitle and populateData.
         */
        @JvmStatic
        fun showCancelAppointmentDialog(fragment: AppointmentDetailsFragment, view: android.view.View) {
            // The dialog's window must exist here, since the non-null assertion throws otherwise.
            // The background is set before every show.
            fragment.cancelAppointmentDialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_app_rating_border)
            fragment.cancelAppointmentDialog.show()
        }

        @JvmStatic
        fun onBoardClick(fragment: AppointmentDetailsFragment, view: android.view.View) {
            fragment.findNavController().navigate(
                AppointmentDetailsFragmentDirections.actionNavigationBoard()
            )
        }

        @JvmStatic
        fun onGetStartedClick(fragment: AppointmentDetailsFragment, view: android.view.View) {
            // Only a provider whose visibility is exactly "WEB_AVAILABLE" can be started.
            // Dependents go to the child intake screen and everyone else to the about-you screen,
            // both reached through GetStartedFragmentDirections actions.
            if (fragment.docDetail.assignedProvider?.visibility == "WEB_AVAILABLE") {
                if (!fragment.docDetail.consumer.isDependent)
                    fragment.findNavController().navigate(
                        GetStartedFragmentDirections.actionNavigationAboutYou()
                    )
                else
                    fragment.findNavController().navigate(
                        GetStartedFragmentDirections.getStartedYoAboutYourChild()
                    )
            } else {
                showDialog(fragment.getString(com.talderia.R.string.doctor_is_not_online), fragment.requireContext())
            }
        }

        @JvmStatic
        fun onNavigateUpClick(fragment: AppointmentDetailsFragment, view: android.view.View) {
            // Any exception from navigateUp is caught and printed, so a bad back-stack state does
            // not crash the up-button tap.
            try {
                fragment.findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
