/*
 * Shows a provider's profile and a list of open appointment times for one chosen date, and passes
 * the picked time on to a confirmation screen. Navigation arguments supply the doctor name, the
 * provider info and the date, and later steps rely on them. Provider details, visit cost and
 * future availability arrive as NetworkResult streams from the view model. Observers fill the
 * bound views from these streams and share one loading dialog. The time slots come from
 * TelemedicineConstant rather than from the view model.
 */
package com.talderia.ui.tele_medicine.schedule_appointment

import com.talderia.base.BaseMPMFragment
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavo.sdk.entity.Language
import com.taldavo.sdk.entity.provider.EstimatedVisitCost
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentAvailableAppointmentProfileBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.adapters.AvailableAppointmentAdapter
import com.talderia.ui.tele_medicine.adapters.LanguageAdapter
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.util.TelemedicineUtils
import com.talderia.ui.tele_medicine.viewmodel.IMPMDoctorProfileViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMDoctorProfileViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dateFormat
import com.talderia.utils.dialog.showDialog
import com.talderia.utils.dialog.showSessionExpiredDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date

/**
 * Requires a HorizonBlueActivity host, because its methods cast activity to that type and would
 * throw a ClassCastException under any other host.
 */
@AndroidEntryPoint
class AvailableAppointmentProfile :
    BaseMPMFragment<FragmentAvailableAppointmentProfileBinding, IMPMDoctorProfileViewModel, MPMDoctorProfileViewModel>() {

    private val doctorProfileViewModel: MPMDoctorProfileViewModel by viewModels()
    /**
     * Created in initAvailableAppointmentAdapter, after setAvailableSlot has replaced timeList, so
     * the adapter holds the slot list rather than the empty list it starts with.
     */
    private lateinit var appointmentsAdapter: AvailableAppointmentAdapter
    private var timeList: ArrayList<Date> = ArrayList<Date>()
    /**
     * Set in getArgumentsValue, which must run before any read, or the lateinit access throws.
     */
    private lateinit var docDetail: ProviderInfo
    /**
     * Null until getArgumentsValue copies the navigation date; later reads force it non-null with
     * !!.
     */
    private var selectedDate: Date? = null
    override fun getViewBinding(): FragmentAvailableAppointmentProfileBinding = FragmentAvailableAppointmentProfileBinding.inflate(layoutInflater)
    override val viewModel: IMPMDoctorProfileViewModel
        get() = doctorProfileViewModel

    //region<<Call Back Methods>>
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Sends the screen-view event on every start, including returns from the confirmation
        // screen, not only on first creation.
        glassBoxTrackingMethod()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // initUi must run before setAvailableSlot, because the slot click handler reads
        // selectedDate and docDetail, which initUi sets.
        initUi()
        setAvailableSlot()
    }
    //endregion<<Call Back Methods>>

    //region<<Initialization Methods>>
    private fun initUi() {
        // Comes first so that selectedDate and docDetail are set before the date label and the
        // provider request below read them.
        getArgumentsValue()
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)

        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener {
                // The toolbar belongs to the activity, so this replaces any navigation listener
                // set by an earlier fragment.
                findNavController().navigateUp()
            }
        binding.tvAppointmentValue.text = dateFormat(selectedDate!!)
        getProviderData()
    }

    private fun initAvailableAppointmentAdapter() {
        binding.rvAppointments.apply {
            // GridLayoutManager with a span count of 1 below lays the slots out as a single
            // column.
            appointmentsAdapter = AvailableAppointmentAdapter(timeList)
            adapter = appointmentsAdapter
            layoutManager = GridLayoutManager(context, 1)
            binding.cvAppointment.visibility = View.VISIBLE
            // Sends the name shown on screen at tap time. That is the argument name until
            // populateData replaces it with provider.fullName.
            appointmentsAdapter.onItemClick = { time ->
                findNavController().navigate(
                    AvailableAppointmentProfileDirections.availableToConfirmation(
                        binding.tvDoctorsName.text.toString(),
                        time,
                        selectedDate!!,
                        docDetail
                    )
                )
            }
        }
    }
    //endregion<<Initialization Methods>>


    //region<<Supporting Methods>>
    // Reads a Parcelable from the bundle using the API 33 typed overload when available
    inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelable(key) as? T
    }

    private fun populateCost(cost: EstimatedVisitCost?) {
        // A null cost, or a null inner cost value, passes an empty string to roundOffDecimal, and
        // the label shows whatever that returns after the dollar sign.
        val input: String? = PaymentsHelper.roundOffDecimal(cost?.cost?.toString() ?: "")
        binding.tvVisitCostTitle.text =
            "\$$input${getString(R.string.cost_detail)}"
    }

    private fun populateData(provider: Provider?) {
        binding.tvDoctorsName.text = provider?.fullName
        binding.tvDocPractice.text = provider?.specialty?.name
        binding.tvGenderValue.text = provider?.gender?.let { with(TelemedicineUtils) { it.firstCap() } }
        binding.tvEducationValue.text =
            "${provider?.schoolName}, ${provider?.graduatingYear?.year}"
        binding.tvExperienceValue.text = provider?.yearsExperience.toString()
        // Takes the list's toString form and strips the brackets, so a value printing as "[ABIM,
        // ABFM]" is shown as "ABIM, ABFM"; if no bracket appears, the label keeps its layout text.
        if (provider?.boardCertificates != null && provider.boardCertificates
                .toString().contains("[")
        ) {
            binding.tvBoardValue.text =
                provider.boardCertificates.toString().replace("[", "")
                    .replace("]", "")
        }
        binding.tvBioTitle.text = provider?.textGreeting
        setProfile(provider?.getImageUrl("LARGE"))
        binding.tvBoard.setOnClickListener {
            findNavController().navigate(AvailableAppointmentProfileDirections.actionNavigationBoard())
        }
        // A null language list becomes an empty list, so the language adapter always receives a
        // non-null list.
        setAdapter(provider?.spokenLanguages ?: emptyList<Language>())
    }

    private fun getArgumentsValue() {
        arguments
        val data = AvailableAppointmentProfileArgs.fromBundle(requireArguments())
        (activity as HorizonBlueActivity).updateTitle(data.doctorName)
        binding.tvDoctorsName.text = data.doctorName
        docDetail = data.appointmentProfile
        selectedDate = data.date
    }

    private fun getProviderData() {
        // The observer is attached before the two requests start, and it is bound to
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        observeProvider()
        viewModel.getProviderInfo(docDetail)
        viewModel.getProviderFutureAvailableList(selectedDate)
    }

    private fun observeCost() {
        // Attached only from a provider Success, so cost results are shown only after provider
        // data has arrived.
        viewModel.costInfo.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    // This dialog is shared with the provider and slot observers; whichever stream
                    // reports last decides whether it stays visible.
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    populateCost(response.data)
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    showDialog(response.message, requireContext())
                }

            }
        }
    }

    private fun observeProvider() {
        viewModel.providerInfo.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    populateData(response.data)

                    observeCost()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // A null message skips the expiry check and falls through to the generic error
                    // dialog.
                    if (response.message?.let {
                            TelemedicineConstant.matchesTelemedicineExpireCode(it,
                                false
                            )
                        } == true
                    ) {
                        // Shown on the activity, not the fragment's context, because a
                        // session-expired dialog concerns the whole telemedicine flow.
                        showSessionExpiredDialog(
                            getString(R.string.telemedicine_session_expired),
                            requireActivity()
                        )
                    } else {
                        showDialog(response.message, requireContext())
                    }
                }

            }
        }
        viewModel.availableProviderSlot.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // The availability result is read but not used to update the screen; the slots
                    // shown come from setAvailableSlot instead.
                    it.data?.availableProviders
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    showDialog(it.message, requireContext())
                }
            }
        }
    }

    private fun setAdapter(list: List<Language>) {
        binding.rvLanguageValue.apply {
            adapter = LanguageAdapter(list)
            layoutManager = LinearLayoutManager(context)
            // Lets the language list scroll together with the enclosing scroll container instead
            // of trapping scroll gestures.
            isNestedScrollingEnabled = true
        }
    }

    private fun setAvailableSlot() {
        // The !! throws a NullPointerException if no slots were stored in TelemedicineConstant
        // before this screen opened.
        timeList = TelemedicineConstant.AVAILABLE_SLOTS!!
        initAvailableAppointmentAdapter()
    }

    private fun setProfile(url: String?) {
        // The default profile drawable shows both while the image is loading and when loading
        // fails.
        Glide.with(requireContext())
            .load(url)
            .placeholder(R.drawable.profile_default)
            .error(R.drawable.profile_default)
            .into(binding.ivProfile)
        // Replaces the title set from the navigation argument with the full name from the passed
        // provider info, whenever that name is present.
        if (docDetail.fullName != null)
            (activity as HorizonBlueActivity).updateTitle(docDetail.fullName.toString())
    }


    private fun glassBoxTrackingMethod(){
        // Glass Box Tracking Methods
        if (Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo != null) {
            val memberInfo = GlassBoxConstants.glassBoxMemberInfo
            trackGlassBoxScreen(
                memberInfo,
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.SCHEDULE_DOCTOR_DETAILS,
                memberInfo
            )
        }
    }
    //endregion<<Supporting Methods>>
}
