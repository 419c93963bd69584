/*
 * Shows the claims menu screen, with rows that lead to the claims list, claim submission and
 * statement of payment screens. On view creation it sets the host activity's title and bars,
 * points the toolbar's back icon at this screen's pop, and shows or hides the submission and
 * statement rows by feature visibility. The key for each row is its view tag. The view-claims and
 * statement rows reset the shared static claim search on MPMClaimsViewModel before they navigate.
 */
package com.talderia.ui.claims

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.databinding.FragmentClaimsListBinding
import com.talderia.model.ClaimSearch
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Helper
import com.talderia.utils.Helper.isFragmentInBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClaimsListFragment :
    BaseMPMFragment<FragmentClaimsListBinding, IMPMClaimsViewModel, MPMClaimsViewModel>() {
    override val viewModel: IMPMClaimsViewModel by viewModels<MPMClaimsViewModel>()

    override fun getViewBinding() = FragmentClaimsListBinding.inflate(layoutInflater)


    /**
     * Pops up to and including navigation_claims_list only when that entry is on the back stack,
     * so a press when it is missing does nothing.
     */
    private fun popBackFragment() {
        if (findNavController().isFragmentInBackStack(R.id.navigation_claims_list)) {
            findNavController().popBackStack(R.id.navigation_claims_list, true)
        }
    }
    private fun setTitle() {
        // This hard cast throws if the fragment is hosted by any activity other than
        // HorizonBlueActivity.
        val activity = activity as HorizonBlueActivity
        requireActivity().updateActivityTitleAndBars(R.string.claims, activity, false, false)
        activity.hideShowItems(true)
        activity.updateNotificationVisibility(View.GONE)
        activity.updateProfileVisibility(View.GONE)

        val topAppBar = (this.activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar
        // The toolbar belongs to the activity, so this replaces whatever navigation listener was
        // set before. A failed pop is printed, not rethrown.
        topAppBar.setNavigationOnClickListener {
            try {
                popBackFragment()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        };
    }
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        setTitle()
        // A row with no tag gives the key "null" here, because Kotlin's toString on a nullable
        // value returns that text. The divider is hidden or shown together with its row.
        if (!VisibilityManager.checkVisibilityForFeature(binding.submitClaimLinear.tag.toString())) {
            binding.submitClaimLinear.visibility = View.GONE
            binding.divider1.visibility = View.GONE
        } else {
            binding.submitClaimLinear.visibility = View.VISIBLE
            binding.divider1.visibility = View.VISIBLE
        }

        //Navigating to all claims screen
        binding.viewClaimLinear.setOnClickListener {
            // Replaces the shared search with a new default ClaimSearch before opening the claims
            // screen.
            MPMClaimsViewModel.claimSearch = ClaimSearch()
            findNavController().navigate(ClaimsListFragmentDirections.actionClaims())
        }

        //Navigating to screen to submit claims
        binding.submitClaimLinear.setOnClickListener {
            findNavController().navigate(ClaimsListFragmentDirections.actionClaimSubmission())
        }

        //To navigate to Statement of payment
        if (VisibilityManager.checkVisibilityForFeature(
                binding.statementOfPaymentLinear.tag.toString()
            )
        ) {
            binding.statementOfPaymentLinear.visibility = View.VISIBLE
            binding.divider3.visibility = View.VISIBLE
        } else {
            binding.statementOfPaymentLinear.visibility = View.GONE
            binding.divider3.visibility = View.GONE
        }
        // This listener is also attached when the row is GONE, but a gone view gets no clicks.
        binding.statementOfPaymentLinear.setOnClickListener {
            MPMClaimsViewModel.claimSearch = ClaimSearch()
            findNavController().navigate(ClaimsListFragmentDirections.actionClaimSop())
        }
    }

}
