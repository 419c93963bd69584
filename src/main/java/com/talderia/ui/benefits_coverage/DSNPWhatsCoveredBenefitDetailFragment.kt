/*
 * Shows one benefit's HTML detail in a WebView and sets up the host activity's toolbar for that
 * screen. When the view is created, setTitle sets the toolbar title from the "title" argument. It
 * also hides the bottom navigation, centres the title and makes the back button navigate up.
 * initView then turns off zoom and scrollbars on the WebView. It sends tel: links to the dialer
 * and http links to an external viewer, then loads the "benefitDetail" argument after
 * HtmlContentHelper formats it. Both steps read only the fragment's arguments, and the host
 * activity must be a HorizonBlueActivity.
 */
package com.talderia.ui.benefits_coverage

import com.talderia.base.BaseMPMFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.databinding.FragmentDsnpWhatsCoveredBenefitDetailBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.HtmlContentHelper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DSNPWhatsCoveredBenefitDetailFragment :
    BaseMPMFragment<FragmentDsnpWhatsCoveredBenefitDetailBinding, IMPMDSNPBenefitsCoverageViewModel, MPMDSNPBenefitsCoverageViewModel>() {

    /**
     * The view model is scoped to this fragment and exposed to the base class only through the
     * interface-typed viewModel.
     */
    private val viewModelDelegate by viewModels<MPMDSNPBenefitsCoverageViewModel>()

    override fun getViewBinding() = FragmentDsnpWhatsCoveredBenefitDetailBinding.inflate(layoutInflater)

    override val viewModel: IMPMDSNPBenefitsCoverageViewModel get() = viewModelDelegate

    private fun initView() {
        // When this argument is missing, an empty string is formatted and loaded.
        val benefitDetail = arguments?.getString("benefitDetail")
        binding.wvBenefitDetail.apply {
            setBackgroundColor(Color.WHITE)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            settings.apply {
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
            }
            // The listener returns false so the WebView still handles scrolling and link taps. The
            // performClick call on ACTION_UP keeps click semantics for accessibility.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                }
                false
            }
        }

        binding.wvBenefitDetail.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request turns into the text "null", which matches neither prefix, so the
                // WebView handles it.
                val url = request?.url.toString()
                return when {
                    // Returning true means the WebView never tries to load a tel: URL itself. If
                    // no dialer is installed, nothing happens.
                    url.startsWith("tel:") -> {
                        // Handle phone number clicks here
                        val intent = Intent(Intent.ACTION_DIAL, url.toUri())
                        try {
                            requireContext().startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                        true
                    }
                    // The "http" prefix covers https links too. Other schemes fall through to the
                    // WebView.
                    url.startsWith("http") -> {
                        openUrl(url)
                        true
                    }
                    else -> false
                }
            }
        }

        val formattedContent = HtmlContentHelper.getHtmlContent(benefitDetail.orEmpty())
        // With a null base URL, relative links in the content have no base to resolve against.
        binding.wvBenefitDetail.loadDataWithBaseURL(
            null, formattedContent, "text/html", "UTF-8", null
        )
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun setTitle() {
        val title = arguments?.getString("title")
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity = activity as HorizonBlueActivity
        activity.updateTitle(title ?: "")
        activity.apply {
            showHideBottomNav(false)
            hideAppBar(false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
        // This toolbar belongs to the activity, so this back-button handler stays in place until
        // another screen replaces it.
        activity.findViewById<MaterialToolbar>(R.id.topAppBar).apply {
            isTitleCentered = true
            setNavigationOnClickListener {
                onNavigateUpClick()
            }
        }
    }

    private fun onNavigateUpClick() {
        // navigateUp throws if the fragment is not inside a navigation host. Any such failure is
        // only printed.
        try {
            findNavController().navigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The base class's view setup runs first. The toolbar is configured before the WebView content
     * loads.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        initView()
    }
}
