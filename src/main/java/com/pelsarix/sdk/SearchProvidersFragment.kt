/*
 * Shows the provider search screen. The nested Provider injector reads the ids from the arguments
 * and builds the task, factory and view model. onViewCreated then binds the views and subscribes
 * to the view model's three LiveData streams. Loading toggles a spinner, a non-null throwable
 * shows an error view whose retry reloads, and results show either the empty message or the list,
 * where a tapped item opens a detail fragment.
 */
package com.pelsarix.sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class SearchProvidersFragment : SDKBaseFragment() {
    companion object {
        const val TAG = "search_providers_tag"
        private const val EXTRA_IDS = "EXTRA_IDS"
        /**
         * The ids go into the arguments so that they survive fragment recreation and can be read
         * back by providerIds during injection.
         */
        fun newInstance(parentIds: Array<String>) =
                SearchProvidersFragment().apply {
                    arguments = Bundle().apply {
                        putStringArray(EXTRA_IDS, parentIds)
                    }
                }
    }

    private lateinit var viewModel: SearchProviderViewModel

    private lateinit var loadingView: View
    private lateinit var pagerErrorView: PagerErrorView
    private lateinit var emptyView: View
    private lateinit var providersView: SearchProvidersView

    override fun onRequestInjection() = Injector.inject(this)
    /**
     * Throws if the arguments or the ids array is missing, that is, if the fragment was not built
     * through newInstance.
     */
    private fun providerIds(): Array<String> = arguments!!.getStringArray(EXTRA_IDS)!!
    override fun fragmentTitle(): String = getString(R.string.pager_search_provider_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pager_fragment_search_providers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingView = view.findViewById(R.id.pager_loading)
        pagerErrorView = view.findViewById(R.id.pager_error_view)
        emptyView = view.findViewById(R.id.pager_empty)
        providersView = view.findViewById(R.id.search_providers_list)

        view.findViewById<TextView>(R.id.pager_empty_message)
                .setText(R.string.pager_search_provider_no_results)

        // viewModel is lateinit, so injection must have run before this point. Observers are tied
        // to viewLifecycleOwner, so they detach when the view is destroyed.
        setObservers()
        KeyboardUtils.close(view)
    }

    private fun setObservers() {
        viewModel.showLoading.observe(viewLifecycleOwner, Observer { showLoading(it) })
        viewModel.showRetry.observe(viewLifecycleOwner, Observer { showRetry(it) })
        viewModel.showProviders.observe(viewLifecycleOwner, Observer { showProviders(it) })
    }

    private fun showLoading(loading: Boolean) {
        // INVISIBLE rather than GONE keeps the spinner's layout space reserved.
        loadingView.visibility = if (loading) View.VISIBLE else View.INVISIBLE
    }

    private fun showProviders(providers: List<com.pelsarix.sdk.Provider>) {
        when {
            // Only emptyView changes here; providersView keeps whatever visibility it already had.
            providers.isEmpty() -> {
                emptyView.visibility = View.VISIBLE
            }

            else -> {
                emptyView.visibility = View.GONE
                providersView.visibility = View.VISIBLE
                providersView.show(providers) { goToProviderDetail(it) }
            }
        }
    }

    private fun showRetry(throwable: Throwable?) {
        if (throwable != null) {
            // The retry callback calls fetchProviders, which sets showRetry back to null, so this
            // view is hidden through the else branch.
            pagerErrorView.configureViewWithThrowable(throwable) { viewModel.fetchProviders() }.show()
        } else {
            pagerErrorView.hide()
        }
    }

    private fun goToProviderDetail(provider: com.pelsarix.sdk.Provider) {
        addFragment(SearchProviderDetailFragment.newInstance(provider), "search_provider_detail_tag")
    }

    class Provider : SDKProvider<SearchProvidersFragment>() {
        override fun inject(fragment: SearchProvidersFragment) {
            val providerIds = fragment.providerIds()
            val coroutinePagerApi = coroutineSchedulingApi()

            val searchProvidersTask = SearchProvidersTask(coroutinePagerApi)
            val searchProvidersViewModelFactory = SearchProvidersViewModelFactory(searchProvidersTask, providerIds)

            // ViewModelProvider returns the existing view model for this fragment if there is one,
            // so the factory and the fetch in the view model's init run only the first time.
            fragment.viewModel = ViewModelProvider(fragment, searchProvidersViewModelFactory)[SearchProviderViewModel::class.java]
        }
    }

}
