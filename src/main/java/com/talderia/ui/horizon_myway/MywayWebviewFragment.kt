/*
 * Shows an external web page inside a WebView and adjusts the host activity's bars for this
 * screen. When the view is created, the title and bars are set first and the toolbar's navigation
 * icon is wired to go back. Then the WebView gets a default client, loads the page, and an
 * analytics event for the outbound link is recorded.
 */
package com.talderia.ui.horizon_myway

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentMywayWebviewBinding
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity

class MywayWebviewFragment :
    BaseMPMFragment<FragmentMywayWebviewBinding, IMPMMyWayViewModel, MPMMyWayViewModel>() {

    /**
     * Assigned in onMPMFragmentViewCreated, and reading it before that throws.
     */
    private lateinit var webView: WebView

    /**
     * Casts the host activity to HorizonBlueActivity, so the fragment only works inside that
     * activity. It also hides the notification and profile icons while this screen is shown.
     */
    private fun setTitle() {
        requireActivity().updateActivityTitleAndBars(R.string.my_way, (activity as HorizonBlueActivity), false, false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)

        val clickIcon = (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
        clickIcon.setNavigationOnClickListener {
            // Navigation failures are caught and printed, so a tap on the back icon cannot crash
            // the screen.
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override val viewModel: MPMMyWayViewModel by viewModels()

    override fun getViewBinding() = FragmentMywayWebviewBinding.inflate(layoutInflater)
        override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()

        webView = binding.webView
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an external browser.
        webView.webViewClient = WebViewClient()

        webView?.loadUrl("https://www.401k.com/")
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.setSupportZoom(true)

        AnalyticsManager.trackExternalVendorLinks(
            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.HORIZON_MYWAY_HSA), "Fidelity"
        )

    }

}
