/*
 * Shows the telemedicine screen inside the host activity. It reconfigures that activity's app bar
 * and bottom navigation, makes a phone number text clickable, and opens an app store link in the
 * browser when a button is tapped, after logging an analytics event. A screen-view event is
 * tracked when the fragment is created. Title and view setup wait for the base class's
 * view-created hook because both touch views and the binding.
 */
package com.talderia.ui.tele_medicine.dsnp

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentDsnpTelemedicineBinding
import com.talderia.ui.home.HorizonBlueActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DsnpTelemedicineFragment :
    BaseMPMFragment<FragmentDsnpTelemedicineBinding, IMPMDSNPTelemedicineViewModel, MPMDsnpTelemedicineViewModel>() {
    override val viewModel: IMPMDSNPTelemedicineViewModel by viewModels<MPMDsnpTelemedicineViewModel>()

    override fun getViewBinding(): FragmentDsnpTelemedicineBinding = FragmentDsnpTelemedicineBinding.inflate(layoutInflater)

    /**
     * opens the given url with a view intent
     * */
    private fun redirectToWebBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // If the fragment is detached, context is null and the tap does nothing.
        context?.let { context ->
            context.startActivity(intent)
        }
    }

    /**
     *  updates title of parent activity
     * */
    private fun setTitle() {
        (activity as HorizonBlueActivity).run {
            // These settings stay on the shared activity after this fragment leaves, unless
            // another screen changes them.
            hideAppBar(false)
            showHideNotificationIcon(false, false)
            showHideProfileIcon(false)
            hideShowItems(true)
            updateTitle(
                requireActivity().getString(R.string.title_telemedicine)
            )
            showHideBottomNav(false)
            val topAppBar = findViewById<MaterialToolbar>(R.id.topAppBar)
            topAppBar.setTitleCentered(true)
            // Replacing the toolbar's navigation listener makes the up arrow pop this fragment's
            // navigation controller instead of running any handler set earlier.
            topAppBar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun setUpViews() {
        binding.run {
            // LinkMovementMethod lets link spans in the phone number text react to taps; without
            // it they render but do nothing.
            tvAvailableAtPhoneNo.movementMethod = LinkMovementMethod.getInstance()
            btnDownloadAmwellApp.setOnClickListener {

                // Logging happens before the redirect, so the event is recorded even when no
                // browser opens.
                AnalyticsManager.trackExternalVendorLinks(
                    AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.TELEMEDICINE),
                    "Amwell"
                )

                val webLink = getString(R.string.url_amwell_app_google_play)
                redirectToWebBrowser(webLink)
            }


        }

    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // Tracked in onCreate rather than on view creation, so returning from the back stack,
        // which recreates only the view, does not log it again.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.TELEMEDICINE)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        setUpViews()
    }
}
