/*
 * Shows the submit-a-claim screen inside the host activity. When its view is created, it retitles
 * the activity, hides the notification and profile items, and wires the toolbar back arrow and the
 * submit button. Both clicks go through companion handlers that take the fragment. The back arrow
 * pops the submit-claims destination, and the button asks the view model to open the claim PDF.
 */
package com.talderia.ui.claims

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.databinding.FragmentSubmitClaimBinding
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Helper
import com.talderia.utils.Helper.isFragmentInBackStack
import com.talderia.viewmodel.IMPMSubmitClaimViewModel
import com.talderia.viewmodel.MPMSubmitClaimViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubmitClaimFragment :
    BaseMPMFragment<FragmentSubmitClaimBinding, IMPMSubmitClaimViewModel, MPMSubmitClaimViewModel>() {
    override val viewModel: MPMSubmitClaimViewModel by viewModels()

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        binding.submitButton.setOnClickListener { onOpenPdfClick(this, it) }
    }

    /**
     * The host must be a HorizonBlueActivity, or the cast throws when the view is created.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).run {
            requireActivity().updateActivityTitleAndBars(R.string.submit_a_claim, this, false, false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)

            val toolbar: MaterialToolbar = findViewById(R.id.topAppBar)
            // This replaces the navigation listener on the activity's shared toolbar, so the back
            // arrow acts for this fragment while it is shown.
            toolbar.setNavigationOnClickListener { onBackClick(this@SubmitClaimFragment, it) }
        }
    }

    override fun getViewBinding(): FragmentSubmitClaimBinding {
        return FragmentSubmitClaimBinding.inflate(layoutInflater)
    }

    
    private fun popBackFragment() {
        // The pop is inclusive and removes the submit-claims destination itself, and the guard
        // skips it when that destination is not in the back stack.
        if (findNavController().isFragmentInBackStack(R.id.navigation_submit_claims)) {
            findNavController().popBackStack(R.id.navigation_submit_claims, true)
        }
    }

    companion object {
        @JvmStatic
        fun onBackClick(fragment: SubmitClaimFragment, view: View) {
            // Exceptions from the pop are printed and swallowed, so they do not escape the click
            // listener.
            try {
                fragment.popBackFragment()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onOpenPdfClick(fragment: SubmitClaimFragment, view: View) {
            // The view model receives the fragment's activity to open the PDF from.
            fragment.viewModel.openClaimPdf(fragment.requireActivity())
        }
    }
}
