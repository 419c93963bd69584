/*
 * Shows the Silver&Fit wellness screen. It records the screen view for analytics when the fragment
 * is created. Once the view exists, it sets the activity title, wires the toolbar's back arrow to
 * navigate up, and makes the links in the text rows tappable. Web links open in a browser through
 * an ACTION_VIEW intent, and other link text is handed to openDialPage. The host must be
 * HorizonBlueActivity, because the activity is cast to it directly and any other host throws
 * ClassCastException.
 */
package com.talderia.ui.wellness.dsnp

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentWellnessSilverFitBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.wellness.wellness_submit_details.IMPMWellnessViewModel
import com.talderia.ui.wellness.wellness_submit_details.MPMWellnessViewModel
import com.talderia.utils.TextViewLinkHandler
import com.talderia.utils.openDialPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WellnessSilverFitFragment :
    BaseMPMFragment<FragmentWellnessSilverFitBinding, IMPMWellnessViewModel, MPMWellnessViewModel>() {
    /**
     * Scoped to this fragment by viewModels(). The base class reaches it only through the
     * interface-typed viewModel property below.
     */
    private val mpmWellnessViewModel: MPMWellnessViewModel by viewModels()
    override fun getViewBinding(): FragmentWellnessSilverFitBinding =
        FragmentWellnessSilverFitBinding.inflate(layoutInflater)

    override val viewModel: IMPMWellnessViewModel get() = mpmWellnessViewModel

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)

        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WELLNESS_SILVER_FIT)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        (activity as HorizonBlueActivity).updateTitle(getString(com.talderia.R.string.title_silver_fit))
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(com.talderia.R.id.topAppBar)
            .setNavigationOnClickListener {
                // findNavController and navigateUp can throw, for example when no NavController is
                // found. The catch keeps a tap on the back arrow from crashing the screen.
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        setUpViews()
    }

    private fun setUpViews() {
        binding.apply {

            tbRow4.movementMethod = LinkMovementMethod.getInstance()

            // tbRow5 keeps the plain LinkMovementMethod, so its links get the default handling
            // rather than the custom routing below.
            tbRow5.movementMethod = LinkMovementMethod.getInstance()

            tbRow4.movementMethod =
                object : TextViewLinkHandler() {
                    override fun onLinkClick(url: String?): Boolean {
                        if (!url.isNullOrEmpty()) {
                            if (url.startsWith("http") ||
                                url.startsWith("www")
                            ) {
                                redirectToWebBrowser(if (url.startsWith("www")) "https://$url" else url)
                            } else {
                                openDialPage(url, requireContext())
                            }
                        }
                        // True is returned on every path, including a null or empty url.
                        return true
                    }
                }

            tvAvailableAtPhoneNo.movementMethod =
                object : TextViewLinkHandler() {
                    override fun onLinkClick(url: String?): Boolean {
                        if (!url.isNullOrEmpty()) {
                            // Every non-empty link in this view goes to openDialPage without any
                            // check on its form.
                            openDialPage(url, requireContext())
                        }
                        return true
                    }
                }

            btnSilverFit.setOnClickListener {
                // The vendor event is logged before the browser is launched, so it is recorded
                // even if the launch fails.
                AnalyticsManager.trackExternalVendorLinks(
                    AnalyticsManager.getStaticScreenPageName(
                        AnalyticsEnums.ScreenType.WELLNESS_SILVER_FIT,
                    ),
                    "Silver&Fit",
                )
                val siverFitUrl = getString(com.talderia.R.string.url_cta_silver_fit)
                redirectToWebBrowser(siverFitUrl)
            }
        }
    }

    private fun redirectToWebBrowser(url: String) {
        val launchBrowserIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // When the fragment is detached, context is null and nothing is started.
        context?.startActivity(launchBrowserIntent)
    }
}
