/*
 * Shows a web page holding a video inside a WebView, under a toolbar with a title and a back
 * arrow. When the view is created, the toolbar is set up, the hosting activity is asked to hide
 * its bottom navigation, profile icon, app bar and chat icon, and then the page starts loading.
 * While it loads a progress bar is shown; the WebView client hides it when the page finishes or
 * fails, and a toast shows the error text on failure. The host must be a HorizonBlueActivity,
 * since the casts fail for any other activity.
 */
package com.talderia.ui.chat

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.talderia.R
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentSanofiHealthGuideVideoBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Helper

class HealthGuideVideoFragment :
    BaseMPMFragment<FragmentSanofiHealthGuideVideoBinding, IMPMChatWithUsViewModel, MPMChatWithUsViewModel>() {
    private lateinit var webView: WebView
    override val viewModel: IMPMChatWithUsViewModel by viewModels<MPMChatWithUsViewModel>()
    /**
     * Loaded again each time playVideoImWebView runs.
     */
    private val mVideoURL = "https://bcove.video/3q8S1kD"

    override fun getViewBinding(): FragmentSanofiHealthGuideVideoBinding {
        return FragmentSanofiHealthGuideVideoBinding.inflate(layoutInflater)
    }

    /**
     * Must run only after the binding exists, since it reads wvVideo and viewProgressBar from it.
     */
    private fun playVideoImWebView() {
        webView = binding.wvVideo

        webView.webViewClient = WebViewClient()

        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.domStorageEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.pluginState = WebSettings.PluginState.ON
        // Under this mode an HTTPS page does not load any HTTP subresources.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        val viewProgressBar = binding.viewProgressBar
        viewProgressBar.visibility = View.VISIBLE

        webView.loadUrl(mVideoURL)

        // Set after loadUrl, this replaces the plain client assigned above; both callbacks hide
        // the progress bar, so it clears whether the load succeeds or fails.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                viewProgressBar.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                viewProgressBar.visibility = View.GONE
                // The error can arrive after the fragment is detached, when requireActivity would
                // throw, so the toast is skipped then.
                if (isAdded) {
                    // If error is null, the message contains the text "null", because toString is
                    // called on the null description.
                    with(Helper) { requireActivity().toast(getString(R.string.general_text_error, error?.description.toString())) }
                }
                super.onReceivedError(view, request, error)
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.toolbarTitle.text = resources.getString(R.string.title_horizon_health_guide)
            toolbar.ivArrow.setImageResource(R.drawable.arrow_back)
            // A method reference fits the click listener because navigateBack takes the clicked
            // View.
            toolbar.ivArrow.setOnClickListener(::navigateBack)

            (activity as HorizonBlueActivity).showHideBottomNav(false)
            (activity as HorizonBlueActivity).showHideProfileIcon(false)
            (activity as HorizonBlueActivity).hideAppBar(true)
            (activity as HorizonBlueActivity).hideShowItems(true)
            (activity as HorizonBlueActivity).showHideChatIcon(false)

            playVideoImWebView()
        }
    }

    private fun navigateBack(view: View) {
        requireActivity().onBackPressed()
    }
}
