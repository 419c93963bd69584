/*
 * Shows the ASAM criteria screen and opens its linked documents, using a view model shared with
 * the parent fragment so that data loaded there is observed here. Creating the fragment records a
 * screen view, and creating the view starts observing responseBodyPoliciesResponseUpdate. Each
 * emission sends every link in the content text to the url of the first ASAM entry with a null
 * type. It also attaches a click listener to each of three title views whose text equals an
 * entry's title. A click logs an analytics event with that title and opens the entry's url through
 * an ACTION_VIEW intent.
 */
package com.talderia.ui.document_center.policies.pages

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talderia.analytics.AnalyticsEnums.ScreenType
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentAsamCriteriaBinding
import com.talderia.ui.document_center.IMPMDocumentCenterViewModel
import com.talderia.ui.document_center.MPMDocumentCenterViewModel
import com.talderia.ui.document_center.policies.Asam
import com.talderia.ui.document_center.policies.BodyResponseUpdate
import com.talderia.utils.TextViewLinkHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AsamCriteriaFragment :
    BaseMPMFragment<FragmentAsamCriteriaBinding, IMPMDocumentCenterViewModel, MPMDocumentCenterViewModel>() {

    /**
     * Scoped to the parent fragment, so it is the same instance the parent holds;
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    private val documentViewModel: MPMDocumentCenterViewModel by viewModels({ requireParentFragment() })

    override fun getViewBinding(): FragmentAsamCriteriaBinding =
        FragmentAsamCriteriaBinding.inflate(layoutInflater)

    override val viewModel: IMPMDocumentCenterViewModel get() = documentViewModel

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(ScreenType.DOCUMENT_CENTER_ASAM_CRITERIA)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        observeResponse()
    }

    private fun observeResponse() {
        viewModel.responseBodyPoliciesResponseUpdate.observe(viewLifecycleOwner) {
            // Takes the first entry whose type is null; if there is none, or its url is null, the
            // !! throws a NullPointerException.
            setMovementMethod(it.ASAM.find { it.type == null }?.url!!)
            // Runs again on each emission, so listeners are rebuilt from the latest list and
            // replace earlier ones.
            setPdfClickListener(it.ASAM!!)
        }
    }

    private fun openPdfLink(link: String) {
        // Any exception from parsing the link or starting the activity is caught and printed
        // instead of propagating; if the fragment is detached, context is null and nothing starts.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Any link clicked in the content opens the given URL
    private fun setMovementMethod(url: String) {
        binding.tvContent.movementMethod = object : TextViewLinkHandler() {
            // The clicked link's own url1 is ignored; the url captured when this handler was built
            // is always used.
            override fun onLinkClick(url1: String?): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context?.startActivity(intent)
                // Returning true reports the link click as handled.
                return true
            }
        }
    }

    private fun setPdfClickListener(content: List<Asam>) {
        // Matches on exact equality between the view's displayed text and the entry title; if
        // nothing matches, that view gets no new listener.
        content.find {
            it.title == binding.tvIntroductionAsamCriteria.text.toString()
        }?.let {
            binding.tvIntroductionAsamCriteria.setOnClickListener(AsamCriteriaClickListener(it, this, 1))
        }
        content.find {
            it.title == binding.tvAsamDimensionalCriteria.text.toString()
        }?.let {
            binding.tvAsamDimensionalCriteria.setOnClickListener(AsamCriteriaClickListener(it, this, 2))
        }
        content.find {
            it.title == binding.tvWhatIsAsamCriteria.text.toString()
        }?.let {
            binding.tvWhatIsAsamCriteria.setOnClickListener(AsamCriteriaClickListener(it, this, 3))
        }
    }

    /**
     * Nested rather than inner, so it holds the fragment explicitly; position 1 goes to
     * introduction, 2 to dimensional criteria, 3 to what-is, and any other value does nothing.
     */
    class AsamCriteriaClickListener(
        private val asam: Asam,
        private val asamCriteriaFragment: AsamCriteriaFragment,
        private val clickPosition: Int
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (clickPosition) {
                1 -> asamCriteriaFragment.introductionClick(asam)
                2 -> asamCriteriaFragment.dimensionalCriteriaClick(asam)
                3 -> asamCriteriaFragment.whatIsAsamClick(asam)
            }
        }
    }

    private fun introductionClick(item: Asam) {
        // A null title skips only the analytics event, while a null url makes the !! below throw;
        // the other two handlers follow the same steps.
        item.title?.let {
            AnalyticsManager.documentCenterCustomEventTracking(it, AnalyticsManager.getStaticScreenPageName(ScreenType.DOCUMENT_CENTER_ASAM_CRITERIA))
        }
        openPdfLink(item.url!!)
    }

    private fun dimensionalCriteriaClick(item: Asam) {
        item.title?.let {
            AnalyticsManager.documentCenterCustomEventTracking(it, AnalyticsManager.getStaticScreenPageName(ScreenType.DOCUMENT_CENTER_ASAM_CRITERIA))
        }
        openPdfLink(item.url!!)
    }

    private fun whatIsAsamClick(item: Asam) {
        item.title?.let {
            AnalyticsManager.documentCenterCustomEventTracking(it, AnalyticsManager.getStaticScreenPageName(ScreenType.DOCUMENT_CENTER_ASAM_CRITERIA))
        }
        openPdfLink(item.url!!)
    }

    companion object {
        /** Static form of the handler, called by the AsamCriteriaClickListener dispatcher. */
        @JvmStatic
        fun introductionClick(asam: Asam, fragment: AsamCriteriaFragment, view: View) {
            fragment.introductionClick(asam)
        }

        /** Static form of the handler, called by the AsamCriteriaClickListener dispatcher. */
        @JvmStatic
        fun dimensionalCriteriaClick(asam: Asam, fragment: AsamCriteriaFragment, view: View) {
            fragment.dimensionalCriteriaClick(asam)
        }

        /** Static form of the handler, called by the AsamCriteriaClickListener dispatcher. */
        @JvmStatic
        fun whatIsAsamClick(asam: Asam, fragment: AsamCriteriaFragment, view: View) {
            fragment.whatIsAsamClick(asam)
        }

    }
}
