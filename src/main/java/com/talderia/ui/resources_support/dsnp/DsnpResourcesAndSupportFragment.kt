/*
 * Shows a resources-and-support screen whose two cards are shown or hidden per feature, and whose
 * buttons open locale-specific URLs in a generic webview destination. Creation records the screen
 * name for analytics. View creation then sets up the host activity's chrome, applies card
 * visibility and wires the buttons. Each button builds a Bundle holding the URL and a title and
 * navigates to the webview, while the toolbar's navigation icon pops the back stack.
 */
package com.talderia.ui.resources_support.dsnp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentDsnpResourcesSupportBinding
import com.talderia.languageUtils.LocaleUrlHelper
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.resources_support.IMPMResourcesAndSupportViewModel
import com.talderia.ui.resources_support.MPMResourcesAndSupportViewModel
import com.talderia.ui.visibility.VisibilityManager
import unnamed.LocaleHelper

class DsnpResourcesAndSupportFragment : BaseMPMFragment<FragmentDsnpResourcesSupportBinding,IMPMResourcesAndSupportViewModel,MPMResourcesAndSupportViewModel>()  {

    /**
     * The viewModels delegate creates the concrete MPMResourcesAndSupportViewModel, scoped to this
     * fragment, and exposes it through the interface type the base class expects.
     */
    override val viewModel: IMPMResourcesAndSupportViewModel by viewModels<MPMResourcesAndSupportViewModel>()

    override fun getViewBinding(): FragmentDsnpResourcesSupportBinding =  FragmentDsnpResourcesSupportBinding.inflate(layoutInflater)

    
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // This runs on fragment creation, not view creation, so a view rebuilt from the back stack
        // does not log the screen again.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.COMMUNITY_SUPPORTS_LINKS)

    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Lets LiveData-bound expressions in the data-bound layout follow this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        setUpBaseView()

        // The card's layout tag serves as the feature key. A card with no tag is looked up as the
        // string "null", because Kotlin's toString on a null value returns that.
        if (VisibilityManager.checkVisibilityForFeature(binding.cardViewCommunityServices.tag.toString())) {
            binding.cardViewCommunityServices.visibility = View.VISIBLE
        } else {
            binding.cardViewCommunityServices.visibility = View.GONE
        }

        if (VisibilityManager.checkVisibilityForFeature(binding.cardViewFindFood.tag.toString())) {
            binding.cardViewFindFood.visibility = View.VISIBLE
        } else {
            binding.cardViewFindFood.visibility = View.GONE
        }


        binding.btnCommunityServices.setOnClickListener {
            openCommunityServiceFinder(this, it)
        }

        binding.btnCommunityFoodBank.setOnClickListener {
            openCommunityFoodBank(this, it)
        }


    }

    private  fun openCommunityFoodBank(fragment: DsnpResourcesAndSupportFragment, view: View) {
        // Only the food-bank path logs an external vendor link; the service-finder path navigates
        // without an analytics event.
        AnalyticsManager.trackExternalVendorLinks(
            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.COMMUNITY_SUPPORTS_LINKS),
            "CommunityFoodBankofNewJersey"
        )
        val bundle = Bundle()
        // requireContext throws if the fragment is no longer attached, so this must run while it
        // is attached, as it does from a click.
        val url= LocaleUrlHelper(LocaleHelper.getLocale(fragment.requireContext())).getCommunitySupportUrl()

        bundle.putString("web_uri", url)
        bundle.putString("title", fragment.getString(R.string.btn_community_food_bank))
        fragment.findNavController()
            .navigate(R.id.navigation_generic_webview, bundle, null)
    }


    private fun navigateBack(fragment: DsnpResourcesAndSupportFragment,view: View) {
        try {
            // Any exception from finding the controller or popping is printed and not rethrown, so
            // a back tap does not crash the screen.
            fragment.findNavController().popBackStack()
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    private fun openCommunityServiceFinder(
        fragment: DsnpResourcesAndSupportFragment,
        view: View
    ) {

        val bundle = Bundle()
        val url= LocaleUrlHelper(LocaleHelper.getLocale(fragment.requireContext())).getCommunityServiceFinderUrl()
        bundle.putString("web_uri", url)
        bundle.putString(
            "title", fragment.getString(R.string.title_find_community))
        fragment.findNavController()
            .navigate(R.id.navigation_generic_webview, bundle, null)
    }

    /**
     * Every cast assumes the host is HorizonBlueActivity; any other host throws
     * ClassCastException. Replacing the toolbar's navigation listener makes its back icon pop this
     * fragment's navigation.
     */
    private fun setUpBaseView() {
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)
        (activity as HorizonBlueActivity).updateTitle(getString(R.string.title_resource_support))
        ((activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar)
            .setNavigationOnClickListener {
                navigateBack(this, it)
            }
    }

}
