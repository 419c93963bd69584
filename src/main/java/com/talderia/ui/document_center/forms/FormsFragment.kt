/*
 * Shows the document-center forms screen. Once the view exists it sets up the host activity's
 * toolbar, starts observing the view model's form response and only then requests the data. A
 * loading state hides the container behind a dialog. An error state, or a missing field in the
 * chosen entry, swaps the container's contents for an error layout whose links open the dialer. On
 * success an entry is picked by the member type name from the view model: a grouped entry fills
 * only the footer and button, while an ungrouped entry also fills a list of frequent form links.
 */
package com.talderia.ui.document_center.forms

import com.talderia.base.BaseMPMFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentFormsBinding
import com.talderia.databinding.LayoutFormsErrorBinding
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.document_center.IMPMDocumentCenterViewModel
import com.talderia.ui.document_center.MPMDocumentCenterViewModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.LoadingDialog
import com.talderia.utils.TextViewLinkHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FormsFragment : BaseMPMFragment<FragmentFormsBinding, IMPMDocumentCenterViewModel, MPMDocumentCenterViewModel>() {

    /**
     * This one instance is also returned as viewModel for the base class, so both refer to the
     * object whose LiveData this screen observes.
     */
    private val mpmViewModel by viewModels<MPMDocumentCenterViewModel>()
    /**
     * Assigned only in setupData, which runs only on the ungrouped path, so it stays uninitialised
     * otherwise.
     */
    private lateinit var formAdapter: FormsDataAdapter

    private fun showError() {
        // Clearing the container first means repeated errors leave a single error layout instead
        // of stacked copies.
        binding.formsContainer.removeAllViews()
        val errorBinding = LayoutFormsErrorBinding.inflate(layoutInflater)
        binding.formsContainer.addView(errorBinding.root)
        // The string handed to onLinkClick is appended to "tel:" and passed to the dialer as a
        // phone number.
        errorBinding.tvErrorContent.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String?): Boolean {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$url")
                try {
                    // If no app handles the dial intent, the exception is swallowed and the tap
                    // does nothing, though it still counts as consumed.
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }

        // The error title and body are joined with no separator before being sent to analytics.
        AnalyticsManager.trackErrorMessage("${getString(R.string.error_title)}${getString(R.string.error_body)}", AnalyticsEnums.ScreenType.DOCUMENT_CENTER_FORMS)
    }

    override fun getViewBinding(): FragmentFormsBinding = FragmentFormsBinding.inflate(layoutInflater)

    private fun callFormApi() {
        mpmViewModel.getDocumentCenterFormData()
    }

    override val viewModel: IMPMDocumentCenterViewModel
        get() = mpmViewModel

    /**
     * The cast makes this screen depend on HorizonBlueActivity as its host; any other host makes
     * the cast throw.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).run {
            requireActivity().updateActivityTitleAndBars(R.string.forms_label, this, false, false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
            val appBarLayout = findViewById<MaterialToolbar>(R.id.topAppBar)
            // This replaces whatever navigation listener the toolbar already had, so the back
            // arrow navigates up in this fragment's graph.
            appBarLayout.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun observeResponse() {
        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed
        // and re-registered on each view creation.
        mpmViewModel.responseFormResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity)
                    binding.formsContainer.visibility = View.GONE
                }

                is NetworkResult.Success -> {
                    binding.formsContainer.visibility = View.VISIBLE
                    LoadingDialog.hide()
                    // This assumes every Success carries data; a null payload throws here.
                    val response = it.data!!
                    //user Member type split forms item by group name and show that
                    getMemberType(response)
                }

                is NetworkResult.Error -> {
                    binding.formsContainer.visibility = View.VISIBLE
                    LoadingDialog.hide()
                    showError()
                }
            }
        }
    }

    private fun getMemberType(response: FormsResponse) {
        val memberTypeDisplayTextName = mpmViewModel.getMemberTypeName()
        // The grouped path needs both a non-empty member type name and at least one grouped entry.
        // For example, the name "Retiree" with groups "Active" and "RETIREE" matches the second,
        // because case is ignored.
        if (memberTypeDisplayTextName.isNotEmpty() && response.data.any { it.groupName != null }) {
            setRvVisibility(false)
            response.data.find { it.groupName?.equals(memberTypeDisplayTextName, true) == true }?.let {
                // The chosen entry must carry moreFormsText and a CTA with both URL and title, or
                // the error layout is shown instead.
                updateFooterText(it.moreFormsText ?: return showError())
                // Each "return showError()" leaves getMemberType early, so fields already set stay
                // set. For example, footer text is written, and then a missing URL replaces the
                // container with the error layout.
                btnClickListener(it.moreFormsCta?.moreFormsCtaUrl ?: return showError())
                updateButtonText(it.moreFormsCta?.moreFormsCtaTitle ?: return showError())
            } ?: run {
                showError()
            }
        } else {
            // This fallback path is also taken when the member type name is empty, even if grouped
            // entries exist. It uses the first entry with no group name.
            response.data.find { it.groupName == null }?.let {
                updateFooterText(it.moreFormsText ?: return showError())
                btnClickListener(it.moreFormsCta?.moreFormsCtaUrl ?: return showError())
                updateButtonText(it.moreFormsCta?.moreFormsCtaTitle ?: return showError())
                // The list and its header appear only after all three required fields are found.
                setRvVisibility(true)
                setupData(it.frequentFormsCtas)
            } ?: run {
                showError()
            }
        }
    }

    private fun updateFooterText(message: String) {
        binding.tvFooterForms.text = message
    }

    private fun updateButtonText(message: String) {
        binding.btnHorizonCom.text = message
    }

    /**
     * One flag shows or hides the list container and its header together.
     */
    private fun setRvVisibility(status: Boolean) {
       binding.run {
           containerRvForms.visibility = if (status) {
               View.VISIBLE
           } else {
               View.GONE
           }
           formsHeaderText.visibility = if (status) {
               View.VISIBLE
           } else {
               View.GONE
           }
       }
    }

    private fun setupData(ctaData: List<FrequentFormsCtas>?) {
        // A new adapter is built on each call, so a repeated Success replaces the list instead of
        // adding to it.
        formAdapter = FormsDataAdapter()
        binding.run {
            rvForms.apply {
                adapter = formAdapter
                layoutManager = LinearLayoutManager(context)
            }
            formAdapter.setOnItemClick {
                try {
                    // A null link throws and is caught below, which also skips tracking. Tracking
                    // runs only after the URL was launched without an exception.
                    openUrl(it.link!!)
                    trackFormsListItem(it)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
        formAdapter.submitList(ctaData)
        formAdapter.notifyDataSetChanged()
    }

    private fun trackFormsListItem(formCta: FrequentFormsCtas) {
        // Items whose title equals the plan document label are not tracked, and items with a null
        // title are not tracked either.
        if (formCta.title != getString(R.string.plan_document_label)) {
            formCta.title?.let { title -> AnalyticsManager.documentCenterCustomEventTracking(title, AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.DOCUMENT_CENTER_FORMS)) }
        }
    }

    private fun openUrl(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // With no attached context nothing is launched. Exceptions from startActivity reach the
        // caller; only the list click wraps this call in a try/catch.
        context?.startActivity(intent)
    }

    private fun btnClickListener(url: String) {
        // Setting the listener again replaces the previous one, so the button opens the most
        // recently supplied URL.
        binding.btnHorizonCom.setOnClickListener {
            openUrl(url)
        }
    }

    /**
     * Performs operations after the fragment's onCreate method is called.
     *
     * @param savedInstanceState The saved instance state Bundle.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // This is tracked once per fragment creation, not again when the view is recreated.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DOCUMENT_CENTER_FORMS)
    }

    /**
     * Called after the views of the fragment are created.
     *
     * @param view               The fragment's root view.
     * @param savedInstanceState The saved instance state Bundle.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        observeResponse()
        // The request is sent only after the observer is registered, so its Loading, Success and
        // Error results reach observeResponse.
        callFormApi()
    }
}
