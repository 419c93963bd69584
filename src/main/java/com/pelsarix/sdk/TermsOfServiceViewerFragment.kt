/*
 * Shows the terms of service in a scrolling text view, together with a loading indicator and an
 * error view that offers a retry. The nested Provider builds the api, repository and factory and
 * assigns the view model. Because viewModel is lateinit, injection must assign it before
 * onViewCreated subscribes. Once the views are found, three observers tied to the view lifecycle
 * map the loading, content and error streams onto those views.
 */
package com.pelsarix.sdk

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

class TermsOfServiceViewerFragment : SDKBaseFragment(R.layout.pager_fragment_terms_of_service_viewer) {

    private lateinit var loadingView: View
    private lateinit var pagerErrorView: PagerErrorView
    private lateinit var header: TextView
    private lateinit var termsAndConditionsContent: TextView

    companion object {
        @JvmStatic
        fun newInstance(): TermsOfServiceViewerFragment = TermsOfServiceViewerFragment()
    }

    /**
     * ViewModelProvider keeps the view model in the fragment's store, so get returns the instance
     * already held there instead of building a new one and repeating its initial load.
     */
    internal class Provider : SDKProvider<TermsOfServiceViewerFragment>() {
        override fun inject(fragment: TermsOfServiceViewerFragment) {
            val api = coroutinePagerApi()
            val repository = TermsOfServiceRepository(api)
            val factory = TermsOfServiceViewModelFactory(repository)
            
            fragment.viewModel = ViewModelProvider(fragment, factory).get(TermsOfServiceViewModel::class.java)
        }
    }

    private lateinit var viewModel: TermsOfServiceViewModel
    
    override fun fragmentTitle(): String {
        return requireContext().getString(R.string.pager_tos_title)
    }

    override fun onRequestInjection() = Injector.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingView = view.findViewById(R.id.pager_loading)
        pagerErrorView = view.findViewById(R.id.pager_error_view)
        termsAndConditionsContent = view.findViewById(R.id.pager_tos_validation_content)
        header = view.findViewById(R.id.pager_tos_validation_title)

        // Lets the content scroll inside the TextView itself.
        termsAndConditionsContent.movementMethod = ScrollingMovementMethod()

        setObservers()
    }

    private fun setObservers() {
        // Using viewLifecycleOwner removes the observers when the view is destroyed, so a
        // recreated view does not collect duplicates.
        viewModel.showLoading.observe(viewLifecycleOwner, { showLoading(it) })
        viewModel.termsOfService.observe(viewLifecycleOwner, { showTermsOfService(it) })
        viewModel.showRetry.observe(viewLifecycleOwner, { showRetry(it) })
    }
    
    private fun showLoading(show: Boolean) {
        // isInvisible keeps the indicator's layout space when it is hidden, instead of removing it
        // from the layout.
        loadingView.isInvisible = !show
    }
    
    private fun showRetry(throwable: Throwable?) {
        // A non-null throwable shows the error view, and its retry action reloads. Null hides the
        // error view, which happens at the start of each load.
        throwable?.run {
            pagerErrorView
                .configureViewWithThrowable(this) { viewModel.loadTermsOfService() }
                .show()
        } ?: run {
            pagerErrorView.hide()
        }
    }
    
    private fun showTermsOfService(termsOfService: TermsOfService) {
        with(header) {
            // The header is hidden when the title is empty, so no blank header line is left in the
            // layout.
            isVisible = termsOfService.termsHeaderTitle.isNotEmpty()
            text = termsOfService.termsHeaderTitle
        }

        termsAndConditionsContent.text = termsOfService.termsContent
    }
    
}
