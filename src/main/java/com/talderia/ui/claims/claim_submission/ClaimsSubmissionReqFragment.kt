/*
 * Shows a full-screen list of the requirements for submitting a claim, with each string from a
 * resource array as one RecyclerView row. When the view is created, the host activity's title and
 * bars are set, the toolbar gets a close icon, the list is filled, and an analytics screen view is
 * recorded. The close icon pops this destination off the navigation back stack. Each time the
 * fragment starts, a GlassBox screen is also tracked if Constants.IN_BACKGROUND is set.
 */
package com.talderia.ui.claims.claim_submission

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentClaimsSubmissionReqBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.isFragmentInBackStack
import dagger.hilt.android.AndroidEntryPoint

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@AndroidEntryPoint
class ClaimsSubmissionReqFragment :
    BaseMPMFragment<FragmentClaimsSubmissionReqBinding,
            IMPMClaimsSubmissionUploadImageViewModel, MPMClaimsSubmissionUploadImageViewModel>() {

    /**
     * Lazily created and scoped to this fragment by viewModels(); declared to satisfy the base
     * class's view model type parameters.
     */
    override val viewModel: MPMClaimsSubmissionUploadImageViewModel by viewModels()
    private lateinit var claimsSubmissionReqAdapter: ClaimsSubmissionReqAdapter


    /**
     * Assumes the host activity is a HorizonBlueActivity; the casts throw ClassCastException under
     * any other host.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            requireActivity().updateActivityTitleAndBars(R.string.required_for_claim_submission_heading, this, false, false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
        ((activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar).apply {
            setNavigationIcon(R.drawable.ic_close_white)
            setNavigationOnClickListener {
                // Any exception from popping the back stack is printed and swallowed, so tapping
                // close never crashes the screen.
                try {
                    popBackFragment()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (Constants.IN_BACKGROUND) {
            // Tracking is skipped when no GlassBox member info is set; the same member info fills
            // two argument positions.
            GlassBoxConstants.glassBoxMemberInfo?.let {
                trackGlassBoxScreen(
                    it, GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.CLAIM_SUBMISSION_GUIDANCE,
                    it
                )
            }
        }
    }

    override fun getViewBinding(): FragmentClaimsSubmissionReqBinding {
        return FragmentClaimsSubmissionReqBinding.inflate(layoutInflater)
    }

    
    private fun displaySubmissionRequirementList() {
        // A new adapter is built on every view creation so it binds to the RecyclerView of the
        // current view, not a destroyed one.
        claimsSubmissionReqAdapter = ClaimsSubmissionReqAdapter()
        binding.claimsSubmReqRV.adapter = claimsSubmissionReqAdapter
        binding.claimsSubmReqRV.layoutManager = LinearLayoutManager(binding.claimsSubmReqRV.context)
        claimsSubmissionReqAdapter.submitList(resources.getStringArray(R.array.claims_submission_req_array).toList())
    }

    private fun popBackFragment() {
        // The back-stack check means the pop runs only when this destination is present; inclusive
        // = true removes this destination as well.
        if (findNavController().isFragmentInBackStack(R.id.navigation_claims_submission_req)) {
            findNavController().popBackStack(R.id.navigation_claims_submission_req, true)
        }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        displaySubmissionRequirementList()
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CLAIM_SUBMISSION_GUIDANCE)
    }
}
