/*
 * Shows the find-care screen, whose button starts a single sign-on request and then opens the
 * result in a web view. Tapping the button records an analytics event and calls getAddress on the
 * SSO view model. The responseRefID observer shows a loading dialog, and on success appends the
 * returned REF to a base URL and navigates to the generic web view screen. When the view is
 * created, the observer is registered first, then the host activity's app bar is set up, and then
 * the button and texts.
 */
package com.talderia.ui.find_care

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
import com.talderia.databinding.FragmentFindCareBinding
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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FindCareHNJHFragment : BaseMPMFragment<FragmentFindCareBinding, IFindCareAndCostViewModel, FindCareAndCostViewModel>(){

    override val viewModel: IFindCareAndCostViewModel by viewModels<FindCareAndCostViewModel>()
    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()
    /**
     * Empty until initUi runs; redirectToWebView reads it as the web view title, and a click can
     * only come after initUi has set it.
     */
    private var title = ""


    override fun getViewBinding(): FragmentFindCareBinding {
        return FragmentFindCareBinding.inflate(layoutInflater)
    }

    private fun initUi() {
        // The listener is attached before title is assigned, but it only runs on a later click,
        // when title already holds the find-care string.
        ssoFindCare()
        title = getString(R.string.find_care)
        binding.tvDescription.text = getString(R.string.find_care_desc)
        binding.viewFindCare.btnFindCare.text = getString(R.string.go_to_doctor_amp_hospital_finder)
        binding.viewFindCare.tvDescription.visibility = View.GONE
        binding.ivFindCare.visibility = View.GONE
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // GlassBox screen tracking runs only when this flag is true and member info is non-null;
        // otherwise nothing is sent.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let {
                trackGlassBoxScreen(it, GlassBoxConstants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.FIND_CARE, it)
            }
        }
    }

    private fun observeSsoData() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so each
        // recreated view registers a fresh one.
        viewModelSSO.responseRefID.observe(viewLifecycleOwner) {
            // A started view acts on a result, so one that arrives while the app is in the
            // background is handled on return. responseRefID is a SingleLiveEvent, so a value
            // already handled is not replayed when the view is recreated.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                when (it) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(context)
                    }

                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        // DUMMY_LOGIN picks which base string string resource is used; in either
                        // case the REF is simply appended to it, so a REF of abc gives the base
                        // string followed by abc.
                        val url =
                            if (MPMPlatformConstants.DUMMY_LOGIN) resources.getString(R.string.dummy_ssoDrupalWebViewUrl) + it.data?.REF else
                                resources.getString(R.string.ssoDrupalWebViewUrl) + it.data?.REF
                        redirectToWebView(url, title)
                    }

                    is NetworkResult.Error -> {
                        // On error the dialog is dismissed and nothing else happens, so the user
                        // stays on this screen.
                        LoadingDialog.hide()
                    }
                }
            }
        }
    }

    private fun setTitle() {
        // The fragment must be hosted by HorizonBlueActivity, because this cast throws otherwise.
        val activity = (activity as HorizonBlueActivity)
        activity.hideAppBar(false)
        activity.showHideNotificationIcon(false, false)
        activity.showHideProfileIcon(false)
        activity.hideShowItems(true)
        activity.updateTitle(requireActivity().getString(R.string.find_care))
        activity.showHideBottomNav(false)
        val topAppBar = activity.findViewById<MaterialToolbar>(R.id.topAppBar)
        topAppBar.isTitleCentered = true
        // The toolbar's navigation icon pops this fragment off the back stack instead of using the
        // activity's default handling.
        topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun redirectToWebView(url: String, webTitle: String) {
        // The URL goes under the key web_uri and the title under the key title.
        val bundle = createKeyValueBundle(
            "web_uri",
            url,
            "title",
            webTitle
        )
        findNavController().navigate(R.id.navigation_generic_webview, bundle, null)
    }

    private fun ssoFindCare() {
        binding.viewFindCare.btnFindCare.setOnClickListener {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.FIND_CARE),
                "SB - SBH DHF"
            )
            viewModelSSO.getAddress(
                getString(com.talderia.platform.R.string.mpmFindCareFeatureName),
                false,
                null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Running in onCreate rather than in the view callback records the screen name once per
        // fragment instance, not each time the view is recreated.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.FIND_CARE)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        observeSsoData()
        setTitle()
        initUi()
    }
}
