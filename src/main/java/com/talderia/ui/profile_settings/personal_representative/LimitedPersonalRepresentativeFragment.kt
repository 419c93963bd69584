/*
 * Displays the limited personal representative screen. When the fragment is created it records an
 * analytics screen view. Once its view exists, it reconfigures the host activity's app bar:
 * centered title, no profile or notification icons, no bottom navigation, and a back arrow that
 * navigates up. It declares the profile-settings view model but does not use it in this code.
 */
package com.talderia.ui.profile_settings.personal_representative

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentLimitedPersonalRepresentativeBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.profile_settings.IMPMProfileSettingViewModel
import com.talderia.ui.profile_settings.MPMProfileSettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LimitedPersonalRepresentativeFragment : BaseMPMFragment<FragmentLimitedPersonalRepresentativeBinding, IMPMProfileSettingViewModel, MPMProfileSettingViewModel>() {

    /**
     * viewModels() scopes this instance to this fragment, so it is not shared with other profile
     * screens.
     */
    override val viewModel: IMPMProfileSettingViewModel by viewModels<MPMProfileSettingViewModel>()


    override fun getViewBinding(): FragmentLimitedPersonalRepresentativeBinding {
        return FragmentLimitedPersonalRepresentativeBinding.inflate(
            this.layoutInflater
        )
    }


    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            hideAppBar(false)
            showHideNotificationIcon(false, false)
            showHideProfileIcon(false)
            hideShowItems(true)
            updateTitle(requireActivity().getString(R.string.title_limited_personal_representative))
            showHideBottomNav(false)
            findViewById<MaterialToolbar>(R.id.topAppBar).apply {
                this.setTitleCentered(true)
                // Tapping the toolbar's navigation icon pops this screen through the fragment's
                // nav controller.
                this.setNavigationOnClickListener { findNavController().navigateUp() }
            }
        }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.LIMITED_PERSONAL_REP)

    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        // The app bar is reconfigured here, after the view is created and the activity is
        // attached, because setTitle reads the activity's toolbar.
        setTitle()
    }

}
