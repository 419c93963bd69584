/*
 * Shows the MCG care guidelines page of the document center and opens its two links in outside
 * apps. Once the view exists, it observes the policies response from the parent fragment's shared
 * view model. In that response's mcg list, the first entry whose title lacks "CTA-" gives the URL
 * for links in the review text, and the first entry containing "CTA-" gives the button's URL. Each
 * click logs an external vendor event, then sends an ACTION_VIEW intent.
 */
package com.talderia.ui.document_center.policies.pages

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentMcgCareGuidelinesBinding
import com.talderia.ui.document_center.IMPMDocumentCenterViewModel
import com.talderia.ui.document_center.MPMDocumentCenterViewModel
import com.talderia.utils.TextViewLinkHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class McgCareGuidlinesFragment :
    BaseMPMFragment<FragmentMcgCareGuidelinesBinding, IMPMDocumentCenterViewModel, MPMDocumentCenterViewModel>() {

    override fun getViewBinding(): FragmentMcgCareGuidelinesBinding =
        FragmentMcgCareGuidelinesBinding.inflate(layoutInflater)

    /**
     * The parent fragment owns this view model, so a response loaded there reaches this page too.
     */
    override val viewModel: IMPMDocumentCenterViewModel by viewModels<MPMDocumentCenterViewModel>(ownerProducer = { requireParentFragment() })

    private fun btnClickListener(btnUrl: String) {
        binding.btnMcgCareGuidelines.setOnClickListener {
            trackExternalVendorTrackingForMCGCareClick()
            (Intent(Intent.ACTION_VIEW, btnUrl.toUri())).also {
                context?.startActivity(it)
            }
        }
    }

    private fun observeResponse() {
        // Tied to viewLifecycleOwner, so it must run after the view is created, and each emission
        // rebinds both handlers.
        viewModel.responseBodyPoliciesResponseUpdate.observe(viewLifecycleOwner) {
            //Set Title and Link Url
            setMovementMethod(it.mcg.find { !it.title!!.contains("CTA-") }?.url!!)
            //Set CTA click listener
            it.mcg.find { it.title!!.contains("CTA-") }?.let{
                // Runs only when a title contains "CTA-"; otherwise this code sets no button
                // listener.
                btnClickListener(it.url!!)
            }
        }
    }

    private fun setMovementMethod(link: String) {
        binding.tvReviewContent.movementMethod =
            object : TextViewLinkHandler() {
                // The clicked url is ignored: every link in the text opens the captured link, and
                // returning true marks the click handled.
                override fun onLinkClick(url: String?): Boolean {
                    trackExternalVendorTrackingForMCGCareClick()
                    (Intent(Intent.ACTION_VIEW, link.toUri())).also {
                        context?.startActivity(it)
                    }
                    return true
                }
            }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DOCUMENT_CENTER_MCG_CARE)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        observeResponse()
    }

    private fun trackExternalVendorTrackingForMCGCareClick() {
        AnalyticsManager.trackExternalVendorLinks(
            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.DOCUMENT_CENTER_MCG_CARE),
            "MCG Health"
        )
    }
}
