/*
 * Displays the policy pages as a list and opens the chosen one inside the screen. Each pair in the
 * view model's policiesList becomes one tappable row, and tapping a row opens that pair's Fragment
 * in a child container. responsePoliciesResponse decides whether the loading dialog shows, whether
 * the root is visible and whether the error layout is drawn. onMPMFragmentViewCreated sets the
 * toolbar first, registers both observers and only then starts the request. The toolbar's back
 * button closes open child pages before it leaves the screen.
 */
package com.talderia.ui.document_center.policies

import com.talderia.base.BaseMPMFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentPoliciesBinding
import com.talderia.databinding.LayoutFormsErrorBinding
import com.talderia.databinding.LayoutItemDocumentCenterBinding
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.document_center.IMPMDocumentCenterViewModel
import com.talderia.ui.document_center.MPMDocumentCenterViewModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.LoadingDialog
import com.talderia.utils.TextViewLinkHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PoliciesFragment :
    BaseMPMFragment<FragmentPoliciesBinding,IMPMDocumentCenterViewModel, MPMDocumentCenterViewModel>() {

    override val viewModel: MPMDocumentCenterViewModel by viewModels()

    
    override fun getViewBinding(): FragmentPoliciesBinding =
        FragmentPoliciesBinding.inflate(layoutInflater)


    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        observeData()
        observeResponse()
        callApi()
    }

    private fun callApi() {
        viewModel.getDocumentCenterPoliciesData()
    }

    private fun observeData() {
        // Each pair holds a row title and the Fragment that row opens. One row is inflated and
        // appended for each pair. With three pairs, only the row at index 2 hides its bottom
        // border.
        viewModel.policiesList.observe(viewLifecycleOwner) {
            it.forEachIndexed { index, pair ->
                val itemBinding = LayoutItemDocumentCenterBinding.inflate(layoutInflater)
                itemBinding.title = pair.first
                // Hides the divider on the last row so that no border is drawn below the final
                // entry.
                if (index == it.size - 1) {
                    itemBinding.vBorder.visibility = View.GONE
                }
                itemBinding.root.setOnClickListener {
                    openPolicyPage(pair.second)
                }
                binding.policiesContainer.addView(itemBinding.root)
            }
        }
    }

    /**
     * Swaps the page into fl_page_container and records it on the child back stack under its
     * class's simple name, so the toolbar handler in setTitle can pop it.
     */
    private fun openPolicyPage(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_page_container, fragment, null)
            addToBackStack(fragment.javaClass.simpleName)
        }.commit()


    }

    private fun observeResponse() {
        viewModel.responsePoliciesResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    // Hides the root while the dialog shows, so the list is not visible behind the
                    // loading state.
                    LoadingDialog.show(activity)
                    binding.policiesRoot.visibility = View.GONE
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    binding.policiesRoot.visibility = View.VISIBLE
                }

                is NetworkResult.Error -> {
                    // The root is made visible again on error because showError draws the error
                    // layout inside it.
                    LoadingDialog.hide()
                    binding.policiesRoot.visibility = View.VISIBLE
                    showError()

                }

                else -> {}
            }
        }
    }

    private fun setTitle() {
        (activity as HorizonBlueActivity).run {
            requireActivity().updateActivityTitleAndBars(R.string.policies_label, this, false, false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
            findViewById<View>(R.id.topAppBar).run {
                // Back pops the child page stack first, then leaves the screen
                ((this as MaterialToolbar).setNavigationOnClickListener {
                    // A count of 0 means no policy page is open, so back leaves this screen.
                    // Otherwise back closes only the topmost child page.
                    when (this@PoliciesFragment.childFragmentManager.backStackEntryCount) {
                        0 -> this@PoliciesFragment.findNavController().navigateUp()
                        else -> this@PoliciesFragment.childFragmentManager.popBackStack()
                    }
                })

            }


        }
    }

    private fun showError() {
        // Removes the list rows first, so the root holds only the error layout.
        binding.policiesRoot.removeAllViews()
        LayoutFormsErrorBinding.inflate(layoutInflater, null, false).run {
            binding.policiesRoot.addView(this.root)
            // A link in the error text is treated as a phone number: the clicked value is prefixed
            // with "tel:" and opened in the dialer. It returns true even when no dialer activity
            // is found.
            tvErrorContent.movementMethod = object : TextViewLinkHandler() {
                override fun onLinkClick(url: String?): Boolean {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$url")
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }

            }
            // Logs the error title and body as one concatenated string.
            AnalyticsManager.trackErrorMessage(
                getString(R.string.error_title) + (getString(R.string.error_body)),
                AnalyticsEnums.ScreenType.DOCUMENT_CENTER_TAX_DOCUMENTS
            )
        }

    }
}
