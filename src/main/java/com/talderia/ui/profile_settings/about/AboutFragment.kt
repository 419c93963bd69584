/*
 * Sets up the About screen: a toolbar title with a back arrow, a fixed version and build line, and
 * two rows that open links in an outside app. All of this runs once, when the view is created,
 * after the base fragment's own setup. The login flag changes only the label of the second row,
 * not the link it opens.
 */
package com.talderia.ui.profile_settings.about

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.databinding.FragmentAboutBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.profile_settings.IMPMProfileSettingViewModel
import com.talderia.ui.profile_settings.MPMProfileSettingViewModel
import com.talderia.utils.MPMPlatformConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment : BaseMPMFragment<FragmentAboutBinding, IMPMProfileSettingViewModel, MPMProfileSettingViewModel>() {
    /**
     * The view model comes from viewModels, so it is scoped to this fragment.
     */
    override val viewModel: IMPMProfileSettingViewModel by viewModels<MPMProfileSettingViewModel>()

    override fun getViewBinding(): FragmentAboutBinding = FragmentAboutBinding.inflate(layoutInflater)

    @RequiresApi
    override fun onMPMFragmentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The base setup runs first, so binding is ready before any of the set calls below use it.
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // This lets data binding expressions in the layout observe LiveData on this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        setTitle()
        setAppVersion()
        setAboutItems()
    }

    private fun setAboutItems() {
        binding.tvAboutItem1.text = getString(R.string.about_url_one_title)
        binding.tvAboutItem1Container.setOnClickListener { openLinkInBrowser(getString(R.string.about_url_one)) }

        // Only the label depends on the flag, and the URL set below is the same in both cases.
        when (MPMPlatformConstants.isDSNPUserLoggedIn) {
            true -> {
                binding.tvAboutItem2.text = getString(R.string.about_url_two_title_dsnp)
            }
            else -> {
                binding.tvAboutItem2.text = getString(R.string.about_url_two_title)
            }
        }

        binding.tvAboutItem2Container.setOnClickListener { openLinkInBrowser(getString(R.string.about_url_two)) }
    }

    private fun setAppVersion() {
        // The version and build numbers are fixed literals placed between localized words, giving
        // for example "<version> 2.3.0 <build> 3047".
        val app_version = getString(R.string.version) + " 2.3.0 " + getString(R.string.build) + " 3047"
        binding.tvAppVersion.text = app_version
    }

    private fun setTitle() {
        (activity as HorizonBlueActivity).setTitle(getString(R.string.about))
        binding.toolbar.toolbarTitle.text = resources.getString(R.string.about)
        binding.toolbar.ivArrow.setImageResource(R.drawable.arrow_back)
        // The back arrow pops this screen through the NavController instead of finishing the
        // activity.
        binding.toolbar.ivArrow.setOnClickListener { findNavController().navigateUp() }
    }

    private fun openLinkInBrowser(link: String) {
        // Any exception is swallowed, such as the one thrown when no app can handle the URL, so a
        // tap then does nothing.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (_: Exception) {
        }
    }
}
