/*
 * Shows the Horizon medical policies page inside the document center and makes links in its text
 * open a policy URL. It reads the view model held by the parent fragment, so it shares the
 * policies response with that screen. The screen is logged to analytics when the fragment is
 * created. Once the view exists, each policies update rebinds link handling on the content text.
 */
package com.talderia.ui.document_center.policies.pages

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentHorizonMedicalPoliciesBinding
import com.talderia.ui.document_center.IMPMDocumentCenterViewModel
import com.talderia.ui.document_center.MPMDocumentCenterViewModel
import com.talderia.utils.TextViewLinkHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HorizonMedicalPoliciesFragment :
    BaseMPMFragment<FragmentHorizonMedicalPoliciesBinding, IMPMDocumentCenterViewModel, MPMDocumentCenterViewModel>() {

    /**
     * Scoped to the parent fragment so sibling pages share one instance; requireParentFragment
     * throws if there is no parent.
     */
    private val documentCenterViewModel by viewModels<MPMDocumentCenterViewModel>(ownerProducer = { requireParentFragment() })

    override fun getViewBinding(): FragmentHorizonMedicalPoliciesBinding = FragmentHorizonMedicalPoliciesBinding.inflate(layoutInflater)

    override val viewModel: IMPMDocumentCenterViewModel get() = documentCenterViewModel

    private fun observeResponse() {
        viewModel.responseBodyPoliciesResponseUpdate.observe(
            viewLifecycleOwner
        ) {
            // Only the first policy is used: an empty list throws, and so does a null url at the
            // !! below.
            val data = it.horizonMedicalPolicies[0]
            setMovementMethod(data.url!!)
        }
    }

    private fun setMovementMethod(url: String) {
        // Each update replaces the handler, so the most recent URL is the one that opens.
        binding.tvContent.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(link: String?): Boolean {
                // Any link click opens the policy URL, not the clicked link
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // When the fragment is detached, context is null and nothing opens, but the click
                // still counts as handled.
                context?.startActivity(intent)
                return true
            }

        }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DOCUMENT_CENTER_POLICIES)
    }

    override fun onMPMFragmentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Observation starts here because viewLifecycleOwner is only available once the view has
        // been created.
        observeResponse()
    }
}
