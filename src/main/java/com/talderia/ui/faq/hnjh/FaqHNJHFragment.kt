/*
 * Shows a FAQ web page chosen by the app locale inside a WebView. When the view is created, it
 * sets the host activity's bars and title, starts the page load with a spinner that onPageFinished
 * hides, and logs the screen view. On start, it reports the screen to session tracking while
 * Constants.IN_BACKGROUND is true and member info exists, and each resume hides the chat icon.
 * Each host call casts activity to HorizonBlueActivity, so any other host throws
 * ClassCastException.
 */
package com.talderia.ui.faq.hnjh

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentHnjhFaqBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.languageUtils.LocaleUrlHelper
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.faq.IMPMFaqViewModel
import com.talderia.ui.faq.MPMFaqViewModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import unnamed.LocaleHelper

/**
 * FAQ Fragment that shows the HNJH FAQ page in a WebView
 */
class FaqHNJHFragment : BaseMPMFragment<FragmentHnjhFaqBinding, IMPMFaqViewModel, MPMFaqViewModel>() {

    override fun getViewBinding(): FragmentHnjhFaqBinding =FragmentHnjhFaqBinding.inflate(layoutInflater)

    override val viewModel: MPMFaqViewModel by viewModels()

    
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let { glassBoxMemberInfo ->
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.FAQS,
                    glassBoxMemberInfo
                )
            }
        }
    }
    /**
     * set the current action bar title.
     */
    private fun setActionBar() {
        (activity as HorizonBlueActivity).hideShowItems(false)
        (activity as HorizonBlueActivity).hideAppBar(false)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false,false)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).updateTitle(getString(R.string.title_faq))
        (activity as HorizonBlueActivity).showHideBottomNav(true)
        (activity as HorizonBlueActivity).hideShowItems(false)
    }

    /**
     * JavaScript and DOM storage let the page's scripts run, and overview mode with a wide
     * viewport fits the page to the screen width. Mixed content is never allowed, so http
     * resources on an https page do not load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl() {
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }
        }
        // The URL is built from the locale read at call time, so a language change appears only
        // when the view is next created.
        binding.webView.loadUrl(LocaleUrlHelper(LocaleHelper.getLocale(requireContext())).getFaqHnjhURL())
    }

    override fun onMPMFragmentDestroyView() {
        binding.progressBar.visibility = View.GONE
        super.onMPMFragmentDestroyView()
    }

    override fun onMPMFragmentResume() {
        // Runs on every resume, so the chat icon is hidden again whenever the user returns here.
        super.onMPMFragmentResume()
        (activity as HorizonBlueActivity).showHideChatIcon(false)
    }

    /**
     * The title and bars are set before the load starts, and analytics runs once the load has only
     * started, not finished.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setActionBar()
        loadUrl()
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.FAQS)
    }

}
