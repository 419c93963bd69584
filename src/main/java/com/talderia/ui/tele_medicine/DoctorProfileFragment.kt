/*
 * Shows a telemedicine provider's profile screen. The fragment starts from the provider info held
 * in TelemedicineConstant.PROVIDER_INFO and asks the view model for that provider's details. It
 * then observes the result through NetworkResult states. A loading dialog is shown on Loading and
 * hidden on Error or Success. On success the provider fields, photo, title and language list are
 * filled in, and only then is the estimated visit cost observed and shown. Errors that match an
 * expired-session code open a session-expired dialog. A screen-tracking event is sent each time
 * the fragment starts.
 */
package com.talderia.ui.tele_medicine

import com.talderia.base.BaseMPMFragment
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavo.sdk.entity.Language
import com.taldavo.sdk.entity.provider.EstimatedVisitCost
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentDoctorProfileBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.adapters.LanguageAdapter
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.util.TelemedicineUtils
import com.talderia.ui.tele_medicine.viewmodel.IMPMDoctorProfileViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMDoctorProfileViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dialog.showSessionExpiredDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt supplies the dependencies, which lets viewModels() below build the view model through
 * injection.
 */
@AndroidEntryPoint
class DoctorProfileFragment :
    BaseMPMFragment<FragmentDoctorProfileBinding, IMPMDoctorProfileViewModel, MPMDoctorProfileViewModel>() {

    /**
     * Set in initUi before any provider result can be shown, because setProfile reads it to set
     * the activity title.
     */
    private lateinit var docDetail: ProviderInfo

    override val viewModel by viewModels<MPMDoctorProfileViewModel>()

    
    // Reads a Parcelable from the bundle, using the typed API on Android 13 and later
    inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
        // On older releases the untyped getter is cast with as?, so a stored value of another type
        // gives null instead of throwing.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelable(key) as? T
    }

    private fun populateCost(data: EstimatedVisitCost?) {
        // A null cost passes an empty string to roundOffDecimal, so the shown text depends on how
        // that helper treats empty input.
        val cost = PaymentsHelper.roundOffDecimal(if (data?.cost == null) "" else "${data?.cost}")
        val detailsText = getString(R.string.cost_detail)
        var estimatedCost = "\$"
        // For example, a rounded cost of 45.50 gives "$45.50" followed directly by the cost_detail
        // string, with no separator added here.
        estimatedCost = estimatedCost + cost + detailsText
        binding.tvVisitCostTitle.text = estimatedCost
    }

    private fun populateData(result: Provider?) {
        binding.tvTitle.text = result?.fullName
        binding.tvSubTitle.text = result?.specialty?.name
        binding.tvGenderValue.text = result?.gender?.let { with(TelemedicineUtils) { it.firstCap() } }
        binding.tvEducationValue.text = "${result?.schoolName}, ${result?.graduatingYear?.year}"
        binding.tvExperienceValue.text = "${result?.yearsExperience}"
        // A list's string form looks like "[A, B]", so this strips the brackets to show "A, B". A
        // null value prints as "null", which has no "[", so the board text is left unchanged.
        if ("${result?.boardCertificates}".contains("[")) {
            binding.tvBoardValue.text =
                "${result?.boardCertificates}".replace("[", "").replace("]", "")
        }
        binding.tvVisitCostTitle.text = result?.textGreeting
        binding.tvBioTitle.text = result?.textGreeting
        setProfile(result?.getImageUrl("LARGE"))
        // The cast assumes the host activity is a HorizonBlueActivity and throws if it is some
        // other activity.
        if (result?.fullName != null) {
            (activity as HorizonBlueActivity).updateTitle("${result.fullName}")
        }
        // The comparison is exact and case-sensitive, so "offline" or a null visibility counts as
        // online and the get-started button is shown.
        val doctorStatusOffline = result?.visibility.equals("OFFLINE", ignoreCase = false)

        if (!doctorStatusOffline) {
            binding.clGetStarted.setOnClickListener {
                findNavController().navigate(
                    DoctorProfileFragmentDirections
                        .actionNavigationGetStarted()
                )
            }
        }
        if (doctorStatusOffline) {
            binding.clGetStarted.visibility = View.GONE
        } else {
            binding.clGetStarted.visibility = View.VISIBLE
        }
        binding.tvBoard.setOnClickListener {
            findNavController().navigate(
                DoctorProfileFragmentDirections
                    .actionNavigationBoard()
            )
        }
        val language = result?.spokenLanguages
        // A missing language list shows an empty list rather than leaving the adapter unset.
        setAdapter(language ?: emptyList())
    }

    private fun glassBoxTrackingMethod() {
        //region Glassbox code
        if (Constants.IN_BACKGROUND) {
            // Tracking happens only while Constants.IN_BACKGROUND is true and member info is
            // present. The safe call lets the !! below run only on non-null info.
            GlassBoxConstants.glassBoxMemberInfo?.trackGlassBoxScreen(
                glassBoxConstants = GlassBoxConstants,
                glassBoxManager = GlassBoxManager,
                screenType = GlassBoxEnums.GlassBoxScreens.DOCTOR_DETAIL,
                memberInfo = GlassBoxConstants.glassBoxMemberInfo!!
            )
        }
        //endregion
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        // The observer is registered before the fetch starts so that the Loading, Error and
        // Success results of this request reach it.
        observeProvider()
        // This throws if PROVIDER_INFO was not set before navigating here.
        docDetail = TelemedicineConstant.PROVIDER_INFO!!
        TelemedicineConstant.PROVIDER_INFO?.let { viewModel.getProviderInfo(it) }
        // A failed cast or a missing toolbar is only printed, and the toolbar's up arrow then gets
        // no navigation handler from this screen.
        try {
            (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
                .setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeCost() {
        viewModel.costInfo.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    populateCost(response.data)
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

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // An Error with no message is not treated as expired. Only expired-session codes show
                    // the dialog; other errors just hide the loader.
                    if (response.message?.let { TelemedicineConstant.matchesTelemedicineExpireCode(it, false) } == true) {
                        showSessionExpiredDialog(
                            getString(R.string.telemedicine_session_expired),
                            requireActivity()
                        )
                    }
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    populateData(response.data)
                    // The cost display waits for provider details to arrive, and the loading
                    // dialog is shared with the provider request.
                    observeCost()
                }
            }
        }
    }

    private fun setAdapter(result: List<Language>) {
        binding.rvLanguageValue.apply {
            // A new adapter and layout manager replace any earlier ones each time provider data is
            // populated.
            adapter = LanguageAdapter(result)
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = true
        }
    }

    private fun setProfile(url: String?) {
        // Glide shows profile_default while the image loads and again if the URL is null or the
        // load fails. The image is cropped to a circle.
        Glide.with(requireContext()).load(url)
            .placeholder(R.drawable.profile_default).apply(RequestOptions().circleCrop())
            .error(R.drawable.profile_default).into(binding.ivProfile)
        // The title is set here from the cached docDetail, apart from the one set in populateData
        // from the fetched provider.
        if (docDetail.fullName != null) {
            (activity as HorizonBlueActivity).updateTitle("${docDetail.fullName}")
        }
    }

    /**
     * Inflated without a parent, and the base class is expected to take this binding as the
     * fragment's view.
     */
    override fun getViewBinding(): FragmentDoctorProfileBinding {
        return FragmentDoctorProfileBinding.inflate(layoutInflater)
    }

}
