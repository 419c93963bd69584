/*
 * Shows the SDK's terms-acceptance screen. The agree button asks the injected view model to record
 * acceptance. The fragment then follows the view model's LiveData: it swaps a loading view for the
 * terms view, shows or dismisses an error dialog, and on success marks consent on the pager
 * session and notifies the host activity. Provider builds viewModel from the API, repository and
 * factory, so injection must happen before onViewCreated registers observers. The host activity
 * has to implement TermsAndConditionsAcceptedListener, which is checked at attach time.
 */
package com.pelsarix.sdk

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

internal class TermsOfServiceAcceptFragment : SDKBaseFragment() {

  /**
   * Set by Provider.inject; reading it before injection throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var viewModel: TermsOfServiceAcceptViewModel

  private lateinit var loadingView: View
  private lateinit var termsAndConditionsView: View
  private lateinit var agree: AppCompatButton

  /**
   * Kept so that a later null error from the view model can dismiss the dialog shown for the
   * previous failure.
   */
  private var errorDialog: ConfirmDialog? = null
  /**
   * Holds the host activity only between onAttach and onDetach, so a result arriving after detach
   * notifies nobody.
   */
  private var callback: TermsAndConditionsAcceptedListener? = null

  interface TermsAndConditionsAcceptedListener {
    fun onTermsAndConditionsAccepted()
  }

  override fun fragmentTitle(): String {
    return getString(R.string.pager_tos_title)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.pager_fragment_terms_of_service_accept, container, false)
  }

  override fun onRequestInjection() {
    Injector.inject(this)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The check is on activity rather than context, so a host that is not a listener fails as soon
    // as the fragment attaches.
    if (activity !is TermsAndConditionsAcceptedListener)
      throw RuntimeException("${requireActivity()} must implement AcceptedTermsAndConditionsCallback")

    callback = activity as TermsAndConditionsAcceptedListener
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    loadingView = view.findViewById(R.id.pager_loading)
    termsAndConditionsView = view.findViewById(R.id.pager_tos_validation)
    agree = view.findViewById(R.id.pager_tos_validation_agree)
    agree.setOnClickListener {
      Tracker.event(TrackEvent.TOS_TAP_AGREE).track()
      viewModel.acceptTermsOfServices()
    }

    val tos = view.findViewById<Button>(R.id.pager_view_tos)
    tos.setOnClickListener { goToViewTOS() }

    val pp = view.findViewById<Button>(R.id.pager_privacy_policy)
    pp.setOnClickListener { goToViewPP() }
    setObservers()
  }

  override fun onDetach() {
    super.onDetach()
    callback = null
  }

  private fun goToViewTOS() {
    Tracker.event(TrackEvent.TOS_TAP_TOS).track()
    addFragment(TermsOfServiceViewerFragment.newInstance(), null)
  }

  private fun goToViewPP() {
    Tracker.event(TrackEvent.TOS_TAP_PRIVACY).track()
    addFragment(PrivacyPolicyViewerFragment.newInstance(), null)
  }

  /**
   * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
   * added again when the view is recreated.
   */
  private fun setObservers() {
    viewModel.showLoading.observe(
      viewLifecycleOwner,
      Observer { showLoading(it) }
    )

    viewModel.showRetry.observe(
      viewLifecycleOwner,
      Observer { showRetry(it) }
    )

    viewModel.showTermsAccepted.observe(viewLifecycleOwner, EventObserver {
      showTermsAccepted()
    })
  }

  private fun showLoading(show: Boolean) {
    if (show) {
      loadingView.visibility = View.VISIBLE
      termsAndConditionsView.visibility = View.GONE
    } else {
      // INVISIBLE keeps the loading view's space in the layout, while the terms view uses GONE
      // when hidden.
      loadingView.visibility = View.INVISIBLE
      termsAndConditionsView.visibility = View.VISIBLE
    }
  }

  private fun showRetry(showError: Throwable?) {
    // A non-null throwable builds a new dialog each time. Null dismisses the last stored dialog if
    // it is still showing.
    if (showError != null) {
      val dialog = ConfirmDialog.createDialog(requireContext())
      dialog.setTitle(R.string.pager_error_dialog_title)
      dialog.setMessage(R.string.pager_error_dialog_message)
      dialog.setConfirmButton(R.string.pager_error_dialog_button)
      dialog.setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
        override fun onConfirm(dialog: ConfirmDialog) {
          dialog.dismiss()
        }
      })
      dialog.setCancelable(true)
      dialog.show()
      errorDialog = dialog
    } else {
      errorDialog?.apply {
        if (isShowing) {
          dismiss()
        }
      }
    }
  }

  private fun showTermsAccepted() {
    // Consent is recorded on the session before the host is told. The call throws
    // NullPointerException if no pager session exists.
    SDKProvider.pagerSession()!!.userAcceptConsentOfCare(true)
    callback?.onTermsAndConditionsAccepted()
  }

  /**
   * The view model is scoped to the fragment, so a configuration change reuses the same instance
   * and its running request.
   */
  class Provider : SDKProvider<TermsOfServiceAcceptFragment>() {
    override fun inject(fragment: TermsOfServiceAcceptFragment) {

      val service = coroutinePagerApi()
      val repository = TermsOfServiceRepository(service)
      val factory = TermsOfServiceAcceptViewModelFactory(repository)

      fragment.viewModel = ViewModelProvider(fragment, factory)
        .get(TermsOfServiceAcceptViewModel::class.java)
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(): TermsOfServiceAcceptFragment {
      // The event is tracked every time an instance is created, whether or not it is ever shown.
      Tracker.event(TrackEvent.SDK_TOC_CONTROLLER).track()
      return TermsOfServiceAcceptFragment()
    }
  }
}
