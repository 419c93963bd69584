/*
 * Shows the find care and cost screen, choosing between a shared common card and the standard find
 * care card from a fragment argument. Either card's button logs an analytics event and asks the
 * SSO view model for an address. The fragment observes that view model's responseRefID and, on
 * success, opens the generic web view with the returned REF appended to a base URL. On view
 * creation it attaches that observer, prepares the cards, sets up the host app bar and logs a
 * screen view.
 */
package com.talderia.ui.find_care

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentFindCareCostBinding
import com.talderia.model.createKeyValueBundle
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.utils.FindCareAndCostUtil
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import android.content.res.ColorStateList
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FindCareAndCostFragment : BaseMPMFragment<FragmentFindCareCostBinding, IFindCareAndCostViewModel, FindCareAndCostViewModel>() {
    override val viewModel: IFindCareAndCostViewModel by viewModels<FindCareAndCostViewModel>()

    /**
     * Scoped to this fragment; both card buttons call getAddress on it, and observeSsoData
     * consumes the result.
     */
    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()

    override fun getViewBinding() = FragmentFindCareCostBinding.inflate(layoutInflater)

    /**
     * Method to get the sub group name
     *
     */
    private fun getSubGroupName() {
        // If the arguments bundle is null, data is null, every check below is false, and the
        // standard card is shown.
        val data = arguments?.getString("")
        // If condition added to find out data in sub group name array or not
        // If data found in sub group name array then common card should be shown
        // If data not found in sub group name array then find care and cost card ui should be shown.
        if (data?.contains("MERCK", ignoreCase = false) == true
            || data?.contains("ORGANON", ignoreCase = false) == true
            || data?.contains("SANOFI", ignoreCase = false) == true
            || data?.contains("INSPIRA", ignoreCase = false) == true
            || data?.contains("COOPER", ignoreCase = false) == true) {

            // Matching is a case-sensitive substring search, so any of the five uppercase names,
            // even inside a longer value, selects the common card; a lowercase spelling selects
            // the standard card.
            binding.llCommonLayout.mainLayout.visibility = View.VISIBLE
            binding.llMainLayout.clMainLayout.visibility = View.GONE
        } else {
            binding.llCommonLayout.mainLayout.visibility = View.GONE
            binding.llMainLayout.clMainLayout.visibility = View.VISIBLE
        }
        // The description, colours and button background are applied whichever layout is visible.
        binding.llCommonLayout.tvFindCostTappingDesc.text = getString(R.string.find_cost_description)
        binding.llMainLayout.viewFindCare.tvDescription.text = getString(R.string.find_cost_description)
        binding.llCommonLayout.clMainLayout.backgroundTintList = ColorStateList.valueOf(
            resources.getColor(R.color.color_D8DADE)
        )
        binding.llCommonLayout.findCostTitle.setTextColor(resources.getColor(R.color.white))
        binding.llCommonLayout.ivFindCostTitle.setColorFilter(resources.getColor(R.color.white))
        // If the fragment is detached, context is null and the background becomes null.
        binding.llCommonLayout.llFindCostButton.background = context?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.bg_id_card_enlarge_flip
            )
        }
        // This button only starts the request; its result arrives later through responseRefID.
        binding.llCommonLayout.llFindCostButton.setOnClickListener {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(com.talderia.analytics.AnalyticsEnums.ScreenType.FIND_COST),
                "TreatmentCostEstimator"
            )
            viewModelSSO.getAddress(
                getString(com.talderia.platform.R.string.mpmFindCareFeatureName),
                withCoordinates = false,
                bundle = null
            )
        }

        // This sends the same address request as the common card but is logged under FIND_CARE
        // with a different vendor label, so both buttons reach the same web view.
        binding.llMainLayout.viewFindCare.btnFindCare.setOnClickListener {
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(com.talderia.analytics.AnalyticsEnums.ScreenType.FIND_CARE),
                "Sapphire"
            )
            viewModelSSO.getAddress(
                getString(com.talderia.platform.R.string.mpmFindCareFeatureName),
                withCoordinates = false,
                bundle = null
            )
        }
    }

    /**
     * Method to open the webView Fragment
     *
     */
    private fun redirectToWebView(url: String, title: String) {
        // Puts the URL under web_uri and the title under title, then navigates with no nav
        // options.
        val bundle = createKeyValueBundle("web_uri", url, "title", title)
        findNavController().navigate(
            R.id.navigation_generic_webview, bundle, null
        )
    }

    /**
     * Method to observe the sso data
     *
     */
    private fun observeSsoData() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModelSSO.responseRefID.observe(viewLifecycleOwner) { response ->
            if(!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // Updates arriving below STARTED are dropped, so a stopped view shows no dialog
                // and does not navigate.
                return@observe
            }
            when (response) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // The URL is built as base plus REF with no separator: base B and REF R give
                    // BR.
                    val ssoWebViewUrl =
                        if (MPMPlatformConstants.DUMMY_LOGIN) resources.getString(R.string.dummy_ssoWebViewUrl) else resources.getString(
                            R.string.ssoWebViewUrl
                        )
                    redirectToWebView(
                        "$ssoWebViewUrl${response.data?.REF}",
                        getString(R.string.find_care_cost)
                    )
                }

                is NetworkResult.Error -> {
                    // On error, only the dialog is hidden; no message is shown and no navigation
                    // happens.
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Method to set title and app bar
     *
     */
    private fun setTitle() {
        val horizonBlueActivity = (activity as HorizonBlueActivity)
        horizonBlueActivity.hideAppBar(false)
        horizonBlueActivity.showHideNotificationIcon(false, false)
        horizonBlueActivity.showHideProfileIcon(false)
        horizonBlueActivity.hideShowItems(true)
        horizonBlueActivity.updateTitle(horizonBlueActivity.getString(R.string.find_care_cost))
        horizonBlueActivity.showHideBottomNav(false)
        val toolbar = horizonBlueActivity.findViewById<MaterialToolbar>(R.id.topAppBar)
        toolbar.isTitleCentered = true
        // The toolbar's back arrow pops this fragment with navigateUp.
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Method to track analytics
     *
     */
    private fun staticPageTracking() {
        // The first of the three titles that matches picks the screen type; a title matching none
        // logs nothing.
        val title = FindCareAndCostUtil.getFindCareTitle(requireActivity())
        if (title == requireActivity().getString(R.string.find_care_cost)) {
            AnalyticsManager.trackStaticScreenName(com.talderia.analytics.AnalyticsEnums.ScreenType.FIND_CARE_COST)
        } else if (title == requireActivity().getString(R.string.find_care)) {
            AnalyticsManager.trackStaticScreenName(com.talderia.analytics.AnalyticsEnums.ScreenType.FIND_CARE)
        } else if (title == requireActivity().getString(R.string.find_cost)) {
            AnalyticsManager.trackStaticScreenName(com.talderia.analytics.AnalyticsEnums.ScreenType.FIND_COST)
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The observer is attached before getSubGroupName wires the buttons that trigger
        // getAddress.
        observeSsoData()
        getSubGroupName()
        setTitle()
        staticPageTracking()
    }
}
