/*
 * Shows a paged list of past encounters, switching between loading, empty, error and list views as
 * four LiveData streams from the view model emit. Provider.inject creates the view model;
 * onViewCreated then binds the views and attaches the observers. Scrolling to the end of the list
 * asks the view model for more history. Selecting an item opens a ChatHistoryFragment for that
 * triage id.
 */
package com.pelsarix.sdk

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class EncounterHistoryFragment : SDKBaseFragment(R.layout.pager_fragment_encounter_history) {
  companion object {
    @JvmStatic
    fun newInstance() = EncounterHistoryFragment()
  }

  /**
   * Runs on every construction, including when the system recreates the fragment, separately from
   * the page event sent in onViewCreated.
   */
  init {
    Tracker.event(TrackEvent.SDK_ENCOUNTER_HISTORY_CONTROLLER).track()
  }

  override fun fragmentTitle() = getString(R.string.pager_triage_history_title)

  override fun onRequestInjection() = Injector.inject(this)

  /**
   * Assigned by Provider.inject; setObservers reads it, so injection has to happen before the view
   * is created.
   */
  lateinit var viewModel: EncounterHistoryViewModel

  private lateinit var historyView: EncounterHistoryView
  private lateinit var loadingView: View
  private lateinit var pagerErrorView: PagerErrorView
  private lateinit var emptyView: View
  private lateinit var emptyMessage: TextView

  private fun encounterHistorySelectedListener(): EncounterHistoryView.EncounterHistorySelectedListener {
    return EncounterHistoryView.EncounterHistorySelectedListener { triageId ->
      Tracker.event(TrackEvent.CHAT_HISTORY_CHAT_SELECTED).track()
      addFragment(ChatHistoryFragment.newInstance(triageId), "chat_history_tag")
    }
  }

  /**
   * Called by the history view when it needs more items; it shows the list's own footer spinner,
   * which showEncounterHistory hides once the next page arrives.
   */
  private fun scrollCallback(): EncounterHistoryView.ScrollCallback {
    return EncounterHistoryView.ScrollCallback {
      historyView.showLoading()
      viewModel.loadMoreHistory()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    Tracker.page(TrackPage.CHAT_HISTORY).track()

    loadingView = view.findViewById(R.id.pager_loading)
    pagerErrorView = view.findViewById(R.id.pager_error_view)
    historyView = view.findViewById(R.id.triage_history_view)
    emptyView = view.findViewById(R.id.pager_no_messages)
    emptyMessage = view.findViewById(R.id.pager_no_messages_content)

    historyView.setEncounterHistorySelectedListener(encounterHistorySelectedListener())
    historyView.setScrollCallback(scrollCallback())

    emptyMessage.text = getString(R.string.pager_empty_triage_history)

    setObservers()
  }

  private fun setObservers() {
    viewModel.showLoading.observe(viewLifecycleOwner, Observer { showLoading(it) })
    // Each emission is a pair: the items to show, and a flag that, when true, detaches the scroll
    // callback.
    viewModel.showEncounterHistory.observe(viewLifecycleOwner, Observer { showEncounterHistory(it.first, it.second) })
    viewModel.showEmptyView.observe(viewLifecycleOwner, Observer { showEmptyView(it) })
    viewModel.showRetry.observe(viewLifecycleOwner, Observer { showRetry(it) })
  }

  private fun showEmptyView(isVisible: Boolean) {
    emptyView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
  }

  /**
   * When reset is true the scroll callback is removed, so further scrolling no longer requests
   * pages; only onViewCreated attaches it again.
   */
  private fun showEncounterHistory(history: List<EncounterHistoryUIModel>, reset: Boolean) {
    if (reset) {
      historyView.setScrollCallback(null)
    }

    historyView.visibility = View.VISIBLE
    historyView.show(history)
    historyView.setLoaded()
    historyView.hideLoading()
  }

  private fun showLoading(show: Boolean) {
    loadingView.visibility = if (show) View.VISIBLE else View.INVISIBLE
  }

  /**
   * A null error only hides the error view, and the list becomes visible again on the next
   * showEncounterHistory call; a non-null error hides the list and offers a retry that calls
   * recoverFromError.
   */
  private fun showRetry(error: Throwable?) {
    if (error == null) {
      pagerErrorView.hide()
    } else {
      historyView.visibility = View.GONE
      pagerErrorView.configureViewWithThrowable(error) {
        viewModel.recoverFromError()
      }.show()
    }
  }

  /**
   * Detaches both callbacks so the history view no longer holds lambdas that capture this
   * fragment.
   */
  override fun onDestroy() {
    super.onDestroy()
    historyView.setEncounterHistorySelectedListener(null)
    historyView.setScrollCallback(null)
  }

  class Provider : SDKProvider<EncounterHistoryFragment>() {

    override fun inject(fragment: EncounterHistoryFragment) {
      val pagerApi = coroutinePagerApi()
      val encounterHistoryRepository = EncounterHistoryRepository(pagerApi)
      val viewModelFactory = EncounterHistoryViewModelFactory(encounterHistoryRepository)

      // Scoped to this fragment's own ViewModelStore, so the view model is not shared with the
      // activity or other fragments.
      fragment.viewModel = ViewModelProvider(fragment.viewModelStore, viewModelFactory).get(
        EncounterHistoryViewModel::class.java
      )
    }
  }
}
