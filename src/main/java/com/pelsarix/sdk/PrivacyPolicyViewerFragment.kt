/*
 * Displays the privacy policy URL from the terms-of-service view model in a WebView, with loading,
 * page and retry views each driven by its own LiveData. onViewCreated registers observers on
 * viewModel, so Provider must have assigned it through onRequestInjection first. Redirects load
 * inside the WebView, while other link taps go to an external app. The retry action on the error
 * view asks the view model to load the terms of service again.
 */
package com.pelsarix.sdk

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

internal class PrivacyPolicyViewerFragment : SDKBaseFragment(
    R.layout.pager_fragment_privacy_policy_viewer
) {

  private lateinit var loadingView: View
  private lateinit var webView: WebView
  private lateinit var pagerErrorView: PagerErrorView
  private lateinit var viewModel: TermsOfServiceViewModel

  override fun fragmentTitle() = requireContext().getString(R.string.pager_tos_privacy_policy_title)

  override fun onRequestInjection() {
    Injector.inject(this)
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    loadingView = view.findViewById(R.id.pager_loading)
    webView = view.findViewById(R.id.webview)
    pagerErrorView = view.findViewById(R.id.pager_error_view)
    webView.settings.javaScriptEnabled = true
    webView.webViewClient = object : WebViewClient() {
      override fun shouldOverrideUrlLoading(
          view: WebView?,
          request: WebResourceRequest?
      ): Boolean {
        // Redirects return false so the WebView follows them itself, while any other navigation is
        // passed to openUrl and blocked in the WebView by returning true.
        if (request?.isRedirect == true) {
          return false
        } else {
          request?.url?.let {
            openUrl(it)
          }
          return true
        }
      }
    }
    setObservers()
  }

  /**
   * The WebView is released before the superclass tears down the view, and onViewCreated looks up
   * a fresh one.
   */
  override fun onDestroyView() {
    webView.removeAllViews()
    webView.destroy()
    super.onDestroyView()
  }

  private fun setObservers() {
    viewModel.showLoading.observe(viewLifecycleOwner) {
      showLoading(it)
    }

    viewModel.termsOfService.observe(viewLifecycleOwner) {
      showPrivacyPolicy(it)
    }

    viewModel.showRetry.observe(viewLifecycleOwner) {
      showRetry(it)
    }
  }

  fun showLoading(showLoading: Boolean) {
    // INVISIBLE keeps the loading view's layout space while it is hidden.
    loadingView.visibility = if (showLoading) View.VISIBLE else View.INVISIBLE
  }

  fun showPrivacyPolicy(termsOfService: TermsOfService) {
    webView.loadUrl(termsOfService.privacyUrl)
  }

  /**
   * A non-null throwable shows the error view, whose retry reloads the terms of service, and hides
   * the WebView, while null reverses both.
   */
  fun showRetry(throwable: Throwable?) {
    if (throwable != null) {
      pagerErrorView.configureViewWithThrowable(throwable) { viewModel.loadTermsOfService() }.show()
      webView.isVisible = false
    } else {
      pagerErrorView.hide()
      webView.isVisible = true
    }
  }

  private fun openUrl(
      url: Uri
  ) {
    val onboardUrl = Intent(Intent.ACTION_VIEW)
    onboardUrl.data = url
    try {
      startActivity(onboardUrl)
    } catch (e: ActivityNotFoundException) {
      // No installed app handles this link, so the WebView stays on the policy page.
    }
  }

  /**
   * Builds the repository and factory, then stores a view model scoped to the fragment, so it
   * survives configuration changes along with it.
   */
  internal class Provider : SDKProvider<PrivacyPolicyViewerFragment>() {
    override fun inject(type: PrivacyPolicyViewerFragment) {
      val coroutineApi = coroutinePagerApi()
      val termsOfServiceRepository = TermsOfServiceRepository(coroutineApi)
      val factory = TermsOfServiceViewModelFactory(
          repository = termsOfServiceRepository
      )
      type.viewModel = ViewModelProvider(type, factory)[TermsOfServiceViewModel::class.java]
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(): PrivacyPolicyViewerFragment {
      return PrivacyPolicyViewerFragment()
    }
  }
}
