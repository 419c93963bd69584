/*
 * Loads a page in a WebView for adding a payment method and reports the outcome to the previous
 * navigation destination. When the view is created, the fragment sets up the action bar and reads
 * the page address and account id from its arguments, then builds the WebView. Every navigation
 * inside the page passes through the anonymous client, which watches for http addresses on fixed
 * result hosts. A success host writes "success~accountId", and a failure or timeout host writes
 * "failure~status~reason" taken from the query. Both go under "key" in the previous back stack
 * entry's saved state before the fragment navigates up, and any other address loads in the same
 * WebView.
 */
package com.talderia.paymentandbillings.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.base.BaseMPMFragment
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.databinding.FragmentWebviewBinding
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.paymentandbillings.viewmodels.IMPMPaymentAndBillingViewModel
import com.talderia.paymentandbillings.viewmodels.MPMPaymentAndBillingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import java.net.URLDecoder

@AndroidEntryPoint
class WebViewFragment :
    BaseMPMFragment<FragmentWebviewBinding, IMPMPaymentAndBillingViewModel, MPMPaymentAndBillingViewModel>() {
    /**
     * Created through the Hilt-enabled viewModels delegate and handed to the base class via
     * viewModel.
     */
    private val mViewModel: MPMPaymentAndBillingViewModel by viewModels()
    override fun getViewBinding(): FragmentWebviewBinding =
        FragmentWebviewBinding.inflate(layoutInflater)
    override val viewModel: IMPMPaymentAndBillingViewModel
        get() = mViewModel

    /**
     * Both stay empty when the argument is absent, in which case loadUrl receives an empty string
     * and success reports an empty account id.
     */
    private var urlToLoad: String = ""
    private var accountId: String = ""
    private val success = "success"
    private val failure = "failure"
    private val timeout = "timeout"

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The cast throws if the host is not an AppCompatActivity, while a missing action bar is
        // simply skipped by the safe call.
        val appCompatActivity : AppCompatActivity = getActivity() as AppCompatActivity
        val actionBar = appCompatActivity.supportActionBar
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = getString(R.string.txt_add_payment_method)
            it.elevation = 0f
        }
        // The !! runs only after containsKey, but it still throws if the key is present with a
        // null value.
        if (arguments?.containsKey("web_uri") == true)
            urlToLoad = arguments?.getString("web_uri")!!
        if (arguments?.containsKey("acc_id") == true)
            accountId = arguments?.getString("acc_id")!!
        initViews()
    }

    private fun initViews() {
        with(binding) {
            // This plain client is replaced a few lines below, so only the anonymous client
            // handles navigation from then on.
            webView.webViewClient = WebViewClient()
            webView.settings.javaScriptEnabled = true
            webView.clearCache(true)
            webView.loadUrl(urlToLoad)

            webView.settings.setSupportZoom(true)

            webView.settings.domStorageEnabled = true
            webView.settings.setLoadWithOverviewMode(true)
            webView.settings.setUseWideViewPort(true)
            // An https page may not pull in http subresources.
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Shown before the first page loads and hidden again by onPageFinished.
            PaymentsHelper.showHideLoader(true, requireActivity())
            webView.webViewClient = object : WebViewClient() {
                // Returning true tells the WebView not to load url itself; the else branch loads
                // it explicitly instead.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Shown on every navigation, including result addresses after which the
                    // fragment leaves.
                    PaymentsHelper.showHideLoader(true, requireActivity())
                    // Result URLs hand the outcome back to the previous screen and close this one
                    if (isResultUrl(url, "success.com")) {
                        view.stopLoading()
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "key",
                            success + "~" + accountId
                        )
                    } else if (isResultUrl(url, "failure.com") || isResultUrl(url, "timeout.com")) {
                        view.stopLoading()
                        val fdUrl = URL(URLDecoder.decode(url, "UTF-8"))
                        // A missing parameter gives null, which string concatenation writes as the
                        // text "null" in the result.
                        val status = findParameterValue(fdUrl, "status")
                        val reason = findParameterValue(fdUrl, "reason")
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "key",
                            failure + "~" + status + "~" + reason
                        )
                    } else {
                        view.loadUrl(url)
                        return true
                    }
                    // Reached only for result addresses; the saved state is already written, so
                    // the previous destination can read it when it resumes.
                    findNavController().navigateUp()
                    return false
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // requireActivity throws once the fragment is detached, which can happen when
                    // a page finishes after navigateUp, so the error is swallowed.
                    try {
                        PaymentsHelper.showHideLoader(false, requireActivity())
                    }catch (e:Exception){}
                }
            }
        }
    }

    private fun isResultUrl(url: String, host: String): Boolean {
        val uri = Uri.parse(url)
        return uri.scheme.equals("http", ignoreCase = true) && uri.host.equals(host, ignoreCase = true)
    }

    /**
     * Splits the raw query on & and then on =, keeping only the first two pieces of each pair, so
     * "status=05&reason=a=b" gives reason "a". A URL with no query makes url.query null, and split
     * then throws a NullPointerException.
     */
    private fun findParameterValue(url: URL, key: String): String? {
        val query = url.query
        val pairs: List<Pair<String, String>> = query
            .split('&')
            .map { it.split('=') }
            .map { it.firstOrNull().orEmpty() to it.drop(1).firstOrNull().orEmpty() }

        // A key written without = yields an empty string; null means no pair has that key, and the
        // first of duplicate keys wins.
        return pairs.firstOrNull { it.first == key }?.second
    }
}
