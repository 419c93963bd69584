/*
 * Shows the legal personal representative screen by reconfiguring the host activity's shared app
 * bar, title and bottom navigation instead of owning a toolbar of its own. The base class drives
 * the lifecycle. onMPMFragmentCreate records the screen with analytics, and
 * onMPMFragmentViewCreated applies the chrome setup once the view exists.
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
import com.talderia.databinding.FragmentLegalPersonalRepresentativeBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.profile_settings.IMPMProfileSettingViewModel
import com.talderia.ui.profile_settings.MPMProfileSettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LegalPersonalRepresentativeFragment : BaseMPMFragment<FragmentLegalPersonalRepresentativeBinding, IMPMProfileSettingViewModel, MPMProfileSettingViewModel>() {

    /**
     * The instance is fragment-scoped through viewModels(), and the base class sees it only
     * through the interface type.
     */
    private val mpmViewModel: MPMProfileSettingViewModel by viewModels()


    override val viewModel: IMPMProfileSettingViewModel
        get() = mpmViewModel


    override fun getViewBinding(): FragmentLegalPersonalRepresentativeBinding {
        return FragmentLegalPersonalRepresentativeBinding.inflate(layoutInflater)
    }

    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            hideAppBar(false)
            showHideNotificationIcon(false, false)
            showHideProfileIcon(false)
            hideShowItems(true)
            val title = requireActivity().getString(R.string.title_legal_personal_representative)
            updateTitle(title = title)
            showHideBottomNav(false)
            // The toolbar belongs to the activity's layout, so R.id.topAppBar must exist there.
            val topToolbar = findViewById<MaterialToolbar>(R.id.topAppBar)
            topToolbar.setTitleCentered(true)
            // This replaces any earlier navigation listener on the shared toolbar, so the back
            // arrow pops this fragment's navigation entry.
            topToolbar.setNavigationOnClickListener {
                this@LegalPersonalRepresentativeFragment.findNavController().navigateUp()
            }
        }
    }

    override fun onMPMFragmentCreate(savedInstance: Bundle?) {
        super.onMPMFragmentCreate(savedInstance)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.LEGAL_PERSONAL_REP)
    }


    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The chrome is reapplied whenever the view is recreated, for example on return from the
        // back stack, so the shared app bar shows this screen's state again.
        setTitle()
    }
}
