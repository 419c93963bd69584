/*
 * Shows a Find Care screen whose single button asks the SSO view model for a reference, then opens
 * a generic web view at a URL built from that reference once a successful result arrives. When the
 * view is created, the fragment registers the response observer, sets up the host activity's
 * toolbar and wires the button. The observer moves the shared loading dialog through the Loading,
 * Success and Error states of one response stream. Screen analytics fire in onCreate, and GlassBox
 * screen tracking runs on start only while the app-wide background flag is set.
 */
package com.talderia.ui.find_care.dsnp

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentFindCareDsnpBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.platform.R as MPMPlatformR
import com.talderia.ui.find_care.FindCareAndCostViewModel
import com.talderia.ui.find_care.IFindCareAndCostViewModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FindCareDSNPFragment : BaseMPMFragment<FragmentFindCareDsnpBinding, IFindCareAndCostViewModel, FindCareAndCostViewModel>() {

    override val viewModel: IFindCareAndCostViewModel by viewModels<FindCareAndCostViewModel>()
    /**
     * The SSO view model is scoped to this fragment, so its last response outlives view
     * recreation, for example after returning from the web view.
     */
    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()
    /**
     * Empty until initUi assigns it, and passed as the web view's title. It is assigned before any
     * button tap can produce a response.
     */
    private var title = ""
    /**
     * Compared by reference identity, not equality, so only the exact object already seen is
     * skipped.
     */
    private var lastHandledResponse: Any? = null

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Tracking is skipped when the flag is false, and the safe call also skips it when no
        // member info is stored.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.trackGlassBoxScreen(
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.FIND_CARE,
                GlassBoxConstants.glassBoxMemberInfo
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.FIND_CARE)
    }

    override fun getViewBinding(): FragmentFindCareDsnpBinding =
        FragmentFindCareDsnpBinding.inflate(layoutInflater)

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        observeSsoData()
        setTitle()
        initUi()
    }

    private fun initUi() {
        ssoFindCare()
        title = getString(R.string.find_care)
    }

    private fun observeSsoData() {
        // Values arriving while the view is not STARTED are dropped. LiveData re-delivers its
        // latest value when the view becomes active again, so a value that was already present or
        // already handled is skipped to keep an old Success from opening the web view a second time.
        lastHandledResponse = viewModelSSO.responseRefID.value
        viewModelSSO.responseRefID.observe(viewLifecycleOwner) { response ->
            if (response === lastHandledResponse) return@observe
            // This early return leaves lastHandledResponse unchanged, so a skipped value can still
            // be handled on a later delivery.
            when (viewLifecycleOwner.lifecycle.currentState) {
                Lifecycle.State.RESUMED, Lifecycle.State.STARTED -> {
                }

                else -> return@observe
            }
            lastHandledResponse = response
            when (response) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // The flag only picks which base URL resource is used. REF is appended
                    // directly with no separator, so base "…/sso?ref=" and REF "abc" give
                    // "…/sso?ref=abc".
                    val webUrl = if (MPMPlatformConstants.DUMMY_LOGIN)
                        resources.getString(R.string.dummy_ssoDrupalWebViewUrl) + response.data?.REF
                    else
                        resources.getString(R.string.ssoDrupalWebViewUrl) + response.data?.REF
                    redirectToWebView(webUrl, title)
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }
            }
        }
    }

    private fun setTitle() {
        // The cast requires this fragment to be hosted in HorizonBlueActivity; any other host
        // throws ClassCastException here.
        val activity = (activity as HorizonBlueActivity)
        activity.hideAppBar(false)
        activity.showHideNotificationIcon(false, false)
        activity.showHideProfileIcon(false)
        activity.hideShowItems(true)
        activity.updateTitle(
            requireActivity().getString(
                R.string.find_care
            )
        )
        activity.showHideBottomNav(false)
        val materialToolbar = activity.findViewById<MaterialToolbar>(R.id.topAppBar)
        materialToolbar.setTitleCentered(true)
        // The toolbar belongs to the activity, so this listener replaces whatever navigation
        // handler an earlier screen set on it.
        materialToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun ssoFindCare() {
        // Each tap logs the vendor link, then starts a new SSO request whose states reach the
        // observer in observeSsoData.
        binding.btnFindCare.setOnClickListener {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.FIND_CARE),
                "HB - HNJH DHF",
            )
            viewModelSSO.getAddress(getString(MPMPlatformR.string.mpmFindCareFeatureName), false, null)
        }
    }

    private fun redirectToWebView(url: String, title: String) {
        // The web-view destination receives the URL and title under these two keys.
        val bundle = Bundle().apply {
            putString("web_uri", url)
            putString("title", title)
        }
        findNavController().navigate(R.id.navigation_generic_webview, bundle, null)
    }
}
