/*
 * Builds the tax documents screen: it sets the toolbar, wires a consent checkbox to an action
 * button, and fetches a tax form link through the document center view model's LiveData. Each
 * successful fetch stores the URL in the link field and stamps taxFormTimeStamp. The button
 * compares that stamp with the current time. It opens the stored link directly, or refetches first
 * when the link is stale. A failed fetch replaces the container content with an error layout whose
 * phone links open the dialer.
 */
package com.talderia.ui.document_center.tax_documents

import com.talderia.base.BaseMPMFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentTaxDocumentsBinding
import com.talderia.databinding.LayoutFormsErrorBinding
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.document_center.IMPMDocumentCenterViewModel
import com.talderia.ui.document_center.MPMDocumentCenterViewModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.LoadingDialog
import com.talderia.utils.TextViewLinkHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxDocumentsFragment :
    BaseMPMFragment<FragmentTaxDocumentsBinding, IMPMDocumentCenterViewModel, MPMDocumentCenterViewModel>() {
    private val mpmViewModel: MPMDocumentCenterViewModel by viewModels()

    /**
     * Stays empty until the first successful fetch, and the button skips opening while it is
     * empty.
     */
    var link: String = ""

    /**
     * Returns the document center view model used by this fragment
     *
     * @return the document center view model
     */
    override val viewModel: IMPMDocumentCenterViewModel get() = mpmViewModel


    /**
     * Inflates the view binding for this fragment's layout
     *
     * @return the inflated tax documents binding
     */
    override fun getViewBinding(): FragmentTaxDocumentsBinding {
        return FragmentTaxDocumentsBinding.inflate(layoutInflater)
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DOCUMENT_CENTER_TAX_DOCUMENTS)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        observeButtonState()
        // Passing false means the first success only stores the link and never opens it by itself.
        apiCallTaxForm(false)
    }


    override fun onMPMFragmentStop() {
        super.onMPMFragmentStop()
        // Unchecking triggers the checked-change listener, which disables the button, so consent
        // must be given again after returning.
        binding.cbTermsCoditions.isChecked = false
    }

    private fun setTitle() {
        requireActivity().updateActivityTitleAndBars(R.string.tax_document_label, (activity as HorizonBlueActivity), false, false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener { navigateUp() }
    }

    @Suppress("DEPRECATION")
    private fun showError(){
        // Clearing the container first keeps repeated errors from stacking several error layouts.
        binding.documentCenterContainer.removeAllViews()
        val errorBinding = LayoutFormsErrorBinding.inflate(layoutInflater,null,false)
        binding.documentCenterContainer.addView(errorBinding.root)
        errorBinding.tvErrorContent.movementMethod = object : TextViewLinkHandler() {
            // The tapped link's value is passed as the phone number for a dial intent; if no app
            // can dial, the exception is caught and nothing is shown.
            override fun onLinkClick(phone: String?): Boolean {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phone")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
        AnalyticsManager.trackErrorMessage(getString(R.string.error_title) + getString(R.string.error_body), AnalyticsEnums.ScreenType.DOCUMENT_CENTER_TAX_DOCUMENTS)
    }

    private fun apiCallTaxForm(wasTimerExpired: Boolean) {
        // A value held before this fetch belongs to an earlier fetch.
        val previousResponse = mpmViewModel.responseTaxForm.value
        // Without removing the earlier observer, each call would add another one, and every later
        // emission would be handled once per call.
        mpmViewModel.responseTaxForm.removeObservers(viewLifecycleOwner)
        mpmViewModel.taxForm()
        mpmViewModel.responseTaxForm.observe(
            viewLifecycleOwner
        ) { response ->
            if (response is NetworkResult.Loading) {
                LoadingDialog.show(activity)
                binding.svTaxDocument.visibility = View.GONE
            } else if (response is NetworkResult.Success) {
                LoadingDialog.hide()
                binding.svTaxDocument.visibility = View.VISIBLE
                // Recorded here and read by the button handler to judge staleness.
                mpmViewModel.taxFormTimeStamp.value = System.currentTimeMillis()
                link = response.data?.url!!
                // On observe, LiveData may at once redeliver the value it already holds. The
                // identity check keeps that old Success from opening the link, so only the newly
                // fetched response does. For example, if stale result A is held, A is redelivered
                // and ignored, and the fresh result B opens.
                if (wasTimerExpired && response !== previousResponse)
                    openLink(link)
            } else if (response is NetworkResult.Error) {
                binding.svTaxDocument.visibility = View.VISIBLE
                LoadingDialog.hide()
                showError()
            }
        }
    }


    private fun observeButtonState() {
        binding.cbTermsCoditions.setOnCheckedChangeListener { _, isChecked ->
            binding.btn1095BForm.isEnabled = isChecked
        }
        binding.btn1095BForm.setOnClickListener {
            AnalyticsManager.trackExternalVendorLinks(AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.DOCUMENT_CENTER_TAX_DOCUMENTS),"ThompsonReuters")
            // For example, a stamp set at 1,000,000 and a click at 1,300,000 give 300,000, which
            // exceeds the limit and triggers a refetch that opens the link when it arrives.
            val deltaTime = System.currentTimeMillis() - mpmViewModel.taxFormTimeStamp.value!!
            // The fetched link is refreshed when it is older than four minutes
            if (deltaTime > 240_000) {
                apiCallTaxForm(true)
            } else {
                if (link.isNotEmpty()) {
                    openLink(link)
                }
            }
        }
    }


    /**
     * This method is called when the toolbar's navigation button is clicked
     */
    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Uses the nullable context, so nothing starts if the fragment is detached.
        context?.startActivity(intent)
    }
}
