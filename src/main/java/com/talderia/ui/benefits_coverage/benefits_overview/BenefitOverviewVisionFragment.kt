/*
 * Shows the vision benefit overview screen and turns its taps into navigation. The registration
 * link opens a web view, the phone number opens the dialer, and the main button asks the SSO view
 * model for a reference number. The SSO result comes back through a LiveData observer: it shows a
 * loading dialog, then appends the returned REF to a base SSO URL and opens that in the generic
 * web view. When DUMMY_LOGIN is set, dummy string resources supply the target and base URLs, and
 * the cvDavis card is hidden. The toolbar setup requires the fragment to be hosted by
 * HorizonBlueActivity.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentBenefitOverviewVisionBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.createKeyValueBundle
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.openDialPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BenefitOverviewVisionFragment :
    BaseMPMFragment<FragmentBenefitOverviewVisionBinding, IMPMBenefitsOverviewViewModel, MPMBenefitsOverviewViewModel>() {
    /**
     * viewModels() scopes both view models to this fragment, so their state outlives a view
     * recreation but not the fragment itself.
     */
    private val viewModelDelegate: MPMBenefitsOverviewViewModel by viewModels()
    private val ssoViewModelDelegate: MPMSsoViewModel by viewModels()

    /******************************************************************************************************
     ******************************* Lifecycle Methods Implementation ***********************************
     *****************************************************************************************************/

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Screen tracking runs on start only while Constants.IN_BACKGROUND is true; otherwise this
        // start is not tracked.
        if (Constants.IN_BACKGROUND) {
            this.trackGlassBoxSession(GlassBoxEnums.GlassBoxScreens.BENEFIT_OVERVIEW_VISION)
        }
    }

    override fun onMPMFragmentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setUi()
        setTitle()
        // In dummy login mode the cvDavis card is hidden after the UI is wired, so its listeners
        // exist but cannot be reached.
        if (MPMPlatformConstants.DUMMY_LOGIN) {
            binding.cvDavis.visibility = View.GONE
        }
    }

    override fun getViewBinding(): FragmentBenefitOverviewVisionBinding {
        return FragmentBenefitOverviewVisionBinding.inflate(layoutInflater)
    }

    /**
     * The base class reads the view model through this interface-typed property, which always
     * returns the fragment-scoped viewModelDelegate.
     */
    override val viewModel: IMPMBenefitsOverviewViewModel get() = viewModelDelegate

    private fun getViewModelSSO(): IMPMSsoViewModel {
        return ssoViewModelDelegate
    }

    /******************************************************************************************************
     *********************************** Local Class Private Methods**************************************
     *****************************************************************************************************/

    private fun redirectToWebView(
        ssoUrl: String,
        title: String,
    ) {
        // The bundle pairs the key "web_uri" with the URL and "title" with the toolbar text; the
        // trailing null passes no NavOptions.
        findNavController().navigate(
            R.id.navigation_generic_webview,
            createKeyValueBundle(
                "web_uri",
                ssoUrl,
                "title",
                title,
            ),
            null,
        )
    }

    private fun trackGlassBoxSession(gbScreenName: GlassBoxEnums.GlassBoxScreens) {
        // Nothing is tracked while glassBoxMemberInfo is null; when present, the same member info
        // fills both the first and last arguments.
        GlassBoxConstants.glassBoxMemberInfo?.let {
            trackGlassBoxScreen(
                it,
                GlassBoxConstants,
                GlassBoxManager,
                gbScreenName,
                it,
            )
        }
    }

    private fun observeSsoData() {
        getViewModelSSO().responseRefID.observe(viewLifecycleOwner) { state ->
            // Ignore updates while the view is not in the foreground
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            // Loading shows the dialog, and both Success and Error hide it, so every request that
            // ends clears the dialog it opened.
            when (state) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // The base URL comes from the dummy or real string resource, and REF is
                    // appended with no separator, so base "X" and REF "42" give "X42".
                    var ssoUrl =
                        if (MPMPlatformConstants.DUMMY_LOGIN) {
                            resources.getString(R.string.dummy_ssoWebViewUrl)
                        } else {
                            resources.getString(R.string.ssoWebViewUrl)
                        }
                    ssoUrl =
                        if (MPMPlatformConstants.DUMMY_LOGIN) {
                            // If data or REF is null, Kotlin's String plus appends the text "null"
                            // rather than failing.
                            ssoUrl + state.data?.REF
                        } else {
                            ssoUrl + state.data?.REF
                        }
                    redirectToWebView(ssoUrl, getString(R.string.sign_in_to_davis_vision))
                }
                is NetworkResult.Error -> {
                    // An error only dismisses the dialog; no message is shown and the user stays
                    // on this screen.
                    LoadingDialog.hide()
                }
            }
        }
    }

    private fun setTitle() {
        // The unchecked cast throws ClassCastException if the fragment is shown in any other
        // activity.
        val activity = this.activity as HorizonBlueActivity
        activity.hideAppBar(false)
        activity.showHideNotificationIcon(isTransparentVisible = false, isCountVisible = false)
        activity.showHideProfileIcon(visibility = false)
        activity.hideShowItems(true)
        var termTitle = requireActivity().getString(R.string.vision)
        activity.updateTitle(termTitle)
        activity.showHideBottomNav(false)
        // topAppBar belongs to the activity layout, so this listener replaces the activity's
        // navigation handler while this screen is shown; tapping it pops this destination.
        val topAppbar: MaterialToolbar = activity.findViewById(R.id.topAppBar)
        topAppbar.isTitleCentered = true
        topAppbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    /******************************************************************************************************
     *********************************** Button Click Implementation **************************************
     *****************************************************************************************************/

    private fun setUi() {
        binding.tvDavis.setOnClickListener {
            // Registration opens a fixed URL directly and does not go through the SSO request.
            val davisUrl = resources.getString(R.string.davis_vision_url)
            redirectToWebView(davisUrl, resources.getString(R.string.register_for_davis_vision))
        }
        binding.tvPhoneNumber.setOnClickListener {
            // The dial target is read from a string resource and handed to openDialPage with the
            // fragment's context.
            openDialPage(
                resources.getString(R.string.vision_1_800_278_7753),
                requireContext(),
            )
        }
        // The observer is attached once per view, before any request is sent, so the states a
        // request produces reach the handler above. A result kept from an earlier view arrives
        // before the view is resumed and is ignored.
        observeSsoData()
        binding.btnVision.setOnClickListener {
            // Both branches send the same feature name, SSO type and empty last argument; only the
            // target resource URL switches between the dummy and real string. The result reaches
            // observeSsoData, not this listener.
            if (MPMPlatformConstants.DUMMY_LOGIN) {
                getViewModelSSO().getSsoRefNo(
                    getString(com.talderia.platform.R.string.mpmBenefitAndCoveragesFeatureName),
                    getString(R.string.sso_type_visionsso),
                    resources.getString(R.string.dummy_ssoTargetResourceUrl),
                    "",
                )
            } else {
                getViewModelSSO().getSsoRefNo(
                    getString(com.talderia.platform.R.string.mpmBenefitAndCoveragesFeatureName),
                    getString(R.string.sso_type_visionsso),
                    resources.getString(R.string.ssoTargetResourceUrl),
                    "",
                )
            }
        }
    }
}
