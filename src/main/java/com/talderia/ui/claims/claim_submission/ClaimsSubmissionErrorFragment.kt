/*
 * Shows the claim submission error screen. It sets the host activity's title to the submit-a-claim
 * string and hides the notification and profile icons. Both the on-screen back button and the
 * toolbar navigation icon go to the home page through the same generated action. The view model
 * comes from the viewModels delegate and is exposed through the interface type the base fragment
 * expects.
 */
package com.talderia.ui.claims.claim_submission

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentClaimsSubmissionErrorBinding
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity

class ClaimsSubmissionErrorFragment :
    BaseMPMFragment<FragmentClaimsSubmissionErrorBinding, IMPMClaimsSubmissionUploadImageViewModel, MPMClaimsSubmissionUploadImageViewModel>(){


    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        setTitle()
        binding.backButton.setOnClickListener {
            try {
                // navigate throws when the action is not valid from the current destination, for
                // example on a second tap after the first has already left. The catch prints the
                // error instead of crashing.
                findNavController().navigate(ClaimsSubmissionErrorFragmentDirections.actionToHomePage())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setTitle() {

        // The cast requires HorizonBlueActivity as the host, and any other activity throws
        // ClassCastException here.
        val horizonBlueActivity = activity as HorizonBlueActivity
        requireActivity().updateActivityTitleAndBars(R.string.submit_a_claim, horizonBlueActivity, false, false)
        horizonBlueActivity.hideShowItems(true)
        horizonBlueActivity.updateNotificationVisibility(View.GONE)
        horizonBlueActivity.updateProfileVisibility(View.GONE)


        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar).apply {
            setNavigationOnClickListener {
                try {
                    findNavController().navigate(ClaimsSubmissionErrorFragmentDirections.actionToHomePage())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    private val viewModelDelegate : MPMClaimsSubmissionUploadImageViewModel by viewModels()

    override fun getViewBinding(): FragmentClaimsSubmissionErrorBinding = FragmentClaimsSubmissionErrorBinding.inflate(
            layoutInflater
        )

    override val viewModel: IMPMClaimsSubmissionUploadImageViewModel
        get() = viewModelDelegate
}
