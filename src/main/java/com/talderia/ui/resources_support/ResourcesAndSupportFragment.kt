/*
 * Shows a screen with one button that opens a web page chosen by the current app language, in a
 * generic web view destination. On creation it logs a screen-view analytics event. Once the view
 * exists, it sets up the host activity: the bottom navigation, profile icon and notification icon
 * are hidden, the title is set, and the toolbar back arrow pops the back stack. The host must be
 * the activity class it casts to, or setup throws.
 */
package com.talderia.ui.resources_support

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentResourcesSupportBinding
import com.talderia.languageUtils.LocaleUrlHelper
import com.talderia.ui.home.HorizonBlueActivity
import unnamed.LocaleHelper

class ResourcesAndSupportFragment: BaseMPMFragment<FragmentResourcesSupportBinding, IMPMResourcesAndSupportViewModel, MPMResourcesAndSupportViewModel>()
{

    /**
     * The view model is created lazily, scoped to this fragment, and exposed only through the
     * interface type.
     */
    override val viewModel: IMPMResourcesAndSupportViewModel by viewModels<MPMResourcesAndSupportViewModel>()

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.COMMUNITY_SUPPORTS_LINKS)
    }

    override fun getViewBinding(): FragmentResourcesSupportBinding = FragmentResourcesSupportBinding.inflate(layoutInflater)

    /**
     * Each line casts the host activity, so a different host throws ClassCastException. The
     * toolbar is found in the activity's layout, not in this fragment's binding.
     */
    private fun setUpBaseView() {
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)
        (activity as HorizonBlueActivity).updateTitle(getString(R.string.title_resource_support))
        val topAppBar = (activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar
        topAppBar.setNavigationOnClickListener {
            // Any exception from finding the controller or popping is printed and swallowed, so a
            // failed tap leaves the screen unchanged.
            try{
                findNavController().popBackStack()
            }
            catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Layout binding expressions observe LiveData against this fragment's lifecycle.
        binding.lifecycleOwner = this
        setUpBaseView()

        binding.btnCommunityFoodBank.setOnClickListener {
            val bundle = Bundle()
            // The language is read on each tap, so a language change since the view was created is
            // used.
            val currentLang = LocaleHelper.getLanguage(requireContext())
            val path = LocaleUrlHelper(currentLang).getCommunitySupportUrl()
            // The URL and the button's label are the arguments for the web view destination.
            bundle.putString("web_uri", path)
            bundle.putString("title", getString(R.string.btn_community_food_bank))
            // Null NavOptions gives default navigation with no custom animations or pop behavior.
            findNavController().navigate(R.id.navigation_generic_webview, bundle, null)
        }
    }
}
