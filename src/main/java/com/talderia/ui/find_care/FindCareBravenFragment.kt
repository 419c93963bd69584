/*
 * Drives the find-care screen, whose one button opens a single sign-on web page. When the view is
 * created, the fragment sets up the host activity's toolbar, fills in the text and wires the
 * button. A tap logs an analytics event and asks the SSO view model for an address. That view
 * model's responseRefID results drive a loading dialog and, on success, navigation to a generic
 * web view. The observer and the title field are both set before the button is wired, so a tap's
 * result is observed and navigates with the right title.
 */
package com.talderia.ui.find_care

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.MaterialToolbar
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentFindCareBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.createKeyValueBundle
import com.talderia.model.trackGlassBoxScreen
import com.talderia.R
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FindCareBravenFragment : BaseMPMFragment<FragmentFindCareBinding, IFindCareAndCostViewModel, FindCareAndCostViewModel>() {
    /**
     * Fragment-scoped instance that the viewModel getter hands to the base class.
     */
    private val findCareViewModel: FindCareAndCostViewModel by viewModels()
    /**
     * Empty until the view is created, then the find_care string; it is passed as the web view
     * title on success.
     */
    private var title: String = ""

    /*
                Initializing SSO View Model
            */
    private val mpmSsoViewModel: MPMSsoViewModel by viewModels()

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // The screen is reported to GlassBox only while Constants.IN_BACKGROUND is false and member
        // info is non-null.
        val isTrackingGlassBox = !Constants.IN_BACKGROUND

        if (isTrackingGlassBox) {
            GlassBoxConstants.glassBoxMemberInfo?.trackGlassBoxScreen(
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.FIND_CARE,
                GlassBoxConstants.glassBoxMemberInfo
            )

        }

    }

    override fun getViewBinding(): FragmentFindCareBinding {
        return FragmentFindCareBinding.inflate(layoutInflater);
    }

    override val viewModel: IFindCareAndCostViewModel get() = findCareViewModel

    /*
             Initializing View Model Getter
         */
    private fun getViewModelSSO(): IMPMSsoViewModel {
        return mpmSsoViewModel
    }

    private fun redirectToWebView(uri: String, screenTitle: String) {
        // Passes the URL and title under the keys web_uri and title to the
        // navigation_generic_webview destination.
        val bundle = createKeyValueBundle("web_uri", uri, "title", screenTitle)
        findNavController().navigate(R.id.navigation_generic_webview, bundle)
    }

    private fun observeSsoData() {
        val mpmSsoViewModel = getViewModelSSO()
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and registered
        // again each time the view is created.
        mpmSsoViewModel.responseRefID.observe(viewLifecycleOwner, Observer { it ->
            val url: String
            val currentState = viewLifecycleOwner.lifecycle.currentState
            // Values are acted on once the view is started, so a result that arrives while the
            // app is in the background is handled on return. responseRefID is a SingleLiveEvent,
            // so a value already handled is not replayed when the view is recreated.
            if (!currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return@Observer
            }
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // DUMMY_LOGIN picks which base URL resource is used; REF is appended as is, so
                    // a REF of abc gives the resource text followed by abc.
                    url = if (MPMPlatformConstants.DUMMY_LOGIN) {
                        resources.getString(R.string.dummy_ssoWebViewFindUrl) + it.data?.REF
                    } else {
                        resources.getString(R.string.ssoWebViewFindUrl) + it.data?.REF
                    }
                    redirectToWebView(url, title)
                }

                is NetworkResult.Error -> {
                    // Error only dismisses the dialog, so the user stays on this screen.
                    LoadingDialog.hide()
                }

                is NetworkResult.Loading -> {

                    // The dialog stays up until a Success or Error result arrives.
                    LoadingDialog.show(context)
                }

            }

        })
    }

    /**
     * Requires the host activity to be HorizonBlueActivity, because each cast fails otherwise.
     */
    private fun setTitle(){
        (activity as HorizonBlueActivity)?.hideAppBar(false)
        (activity as HorizonBlueActivity)?.showHideNotificationIcon(false,false)
        (activity as HorizonBlueActivity)?.showHideProfileIcon(false)
        (activity as HorizonBlueActivity)?.hideShowItems(true)
        (activity as HorizonBlueActivity).updateTitle(requireActivity().getString(R.string.find_care))
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar).setTitleCentered(
            true
        )

        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener {
                // The toolbar's navigation icon pops this screen off the navigation back stack.
                findNavController().navigateUp()
            }
    }

    private fun ssoFindCare() {
        binding.viewFindCare.btnFindCare.setOnClickListener {
            // Logs the external vendor link under the FIND_CARE page name before the SSO request
            // starts.
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(
                    AnalyticsEnums.ScreenType.FIND_CARE
                ),
                "Sapphire"
            )

            // The result is not returned here; it arrives through responseRefID, which
            // observeSsoData is watching.
            getViewModelSSO().getAddress(
                getString(com.talderia.platform.R.string.mpmFindCareFeatureName),
                false,
                null
            )

        }

    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        // Initializing SSO Observer
        observeSsoData()
        setTitle()
        binding.tvDescription.text = getString(R.string.find_care_desc)
        binding.viewFindCare.btnFindCare.text = getString(R.string.find_care)
        binding.ivFindCare.visibility = View.GONE
        // Set before ssoFindCare so that a successful result navigates with this title.
        title = getString(R.string.find_care)
        ssoFindCare()
        // Logs the screen name on each view creation, separately from the GlassBox tracking done
        // on start.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.FIND_CARE)

    }


}
