/*
 * Shows a web page named by the fragment arguments in a WebView and catches its link navigation,
 * so callback URLs from login, MFA, registration and telemedicine flows are routed back into the
 * app instead of loading. onMPMFragmentViewCreated reads the flags, title and optional session
 * value from the arguments. If cookies are required and none was passed, it asks the view model
 * for a re-auth session and calls loadUrl once the observer gets a cookie; otherwise it calls
 * loadUrl directly. loadUrl sets up the WebView and installs a client that tests each link against
 * resource strings in a fixed order. The fields cookie, withCookies, urlToLoad, progressDialog and
 * webView carry state between these steps, and back presses walk the WebView history before
 * leaving the screen.
 */
package com.talderia.ui.webview

import com.talderia.base.BaseMPMFragment
import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.auth.R as AuthR
import com.talderia.databinding.FragmentWebviewGenericBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.ReAuthRequest
import com.talderia.model.trackGlassBoxScreen
import com.talderia.platform.R as PlatformR
import com.talderia.root.activity.MpmRootNavigationActivity
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenericWebViewFragment :
    BaseMPMFragment<FragmentWebviewGenericBinding,
            IMPMWebViewActivityViewModel, MPMWebViewActivityViewModel>() {

    /**
     * When true, popBack finishes the whole activity instead of popping the navigation stack.
     */
    private var isFromLogin  = false
    private var isTeleMedicine  = false
    private lateinit var progressDialog: ProgressDialog
    private lateinit var webView: WebView
    /**
     * Set from the "isCookiesRequired" argument, and forced to true whenever a session cookie
     * string is passed in.
     */
    private var withCookies: Boolean = false
    override val viewModel: IMPMWebViewActivityViewModel by viewModels<MPMWebViewActivityViewModel>()
    /**
     * An empty string means no session cookie is known yet; onMPMFragmentViewCreated and the
     * session observer both test this to decide whether to load.
     */
    private  var cookie = ""
    /**
     * Matched as a plain substring of a link URL, alongside the callback URL resource strings.
     */
    private val VERIFY_MOBILE_HNJH_INTERCEPT = "mga/sps/authsvc/policy/medicaidAuth"
    private var pageTitle =""
    private var screenType =""
    /**
     * Starting URL, kept so later links can be host-checked against it and back handling can test
     * it for "SSO".
     */
    private var urlToLoad =""
    private val className = ::GenericWebViewFragment.javaClass.name
    companion object {
        /**
         * Extra key set to true on the intent that restarts the root activity after mobile
         * verification.
         */
        const val mobileVerified = "mobileVerified"
    }

    /**
     * True only when the URL contains the member callback, the Braven callback or the HNJH
     * fragment and the title also contains the mobile verification label; the two HNJH callback
     * resource strings are not tested here.
     */
    private fun checkMobileVerificationURL(title: String, url: String): Boolean {
        return (url.contains(getString(AuthR.string.mpmMemberCallBackURL)) ||
                url.contains(getString(AuthR.string.mpmBravenCallBackURL))
                || url.contains(VERIFY_MOBILE_HNJH_INTERCEPT)) &&
                title.contains(getString(AuthR.string.mpmAppLoginMobileVerificationLabel))
    }

    /**
     * Requires the "title" and "web_uri" arguments; the !! operators throw if either is missing.
     * The progress dialog cannot be cancelled and stays up until the replacement client's
     * onPageFinished dismisses it.
     */
    private fun loadUrl(){
        progressDialog = ProgressDialog.show(
            requireContext(), getString(R.string.loading),
            getString(R.string.text_please_wait), true
        )
        progressDialog.setCancelable(false)
        val title = arguments?.getString("title")
        val data1 = arguments?.getString("web_uri")
        urlToLoad = data1!!

        // Mobile verification and self-lock screens hide all app chrome. Any other title is shown,
        // with an empty title replaced by the default web view text.
        if (title!!.contains(getString(AuthR.string.mpmAppLoginMobileVerificationLabel)) ||
            title.contains(getString(AuthR.string.txt_selflock))) {
            hideActionBar()
        } else {
            val emptyTitle = if (title
                    .isEmpty()
            ) getString(R.string.text_webview) else title
            setTitle(emptyTitle)
        }
        webView = binding.webView
        val mWebViewClient = WebViewClient()
        webView.webViewClient = mWebViewClient
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.domStorageEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // HTTPS pages may not load HTTP subresources.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        if (isTeleMedicine) {
            // Reverse the mobile/Android markers so the telemedicine site does not treat this as a mobile browser
            with(webView) {
                // For example, a user agent containing "Linux; Android" and "Mobile Safari"
                // becomes "Linux; diordnA" and "eliboM Safari".
                var userAgent = settings.userAgentString
                userAgent = userAgent.replace("Mobile", "eliboM")
                userAgent = userAgent.replace("Android", "diordnA")
                settings.setUserAgentString(userAgent)
            }
        }

        // The cookie is written for the starting URL and flushed before the first load, so the
        // first request carries the session.
        if (withCookies) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setCookie(data1, cookie)
            cookieManager.flush()
        }
        webView.loadUrl(data1)
        // This client replaces the plain one set above, and all interception and dismissal of the
        // dialog happens in it.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Guarded because the dialog may already be dismissed or its window gone by the
                // time a page finishes.
                try {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    System.out.println("$className : ${e.message}")
                }
            }

            // Checks run in order and the first match wins. Every path returns true, so the
            // WebView never loads a link on its own; the last branch loads it by hand after
            // attaching the cookie.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                println("Web Url: $url")
                // A callback URL reached from the forgot-password, forgot-username, self-lock or
                // register screens means that flow has ended, so the screen closes.
                if (url.contains(getString(AuthR.string.mpmMemberCallBackURL))
                    || url.contains(getString(AuthR.string.mpmBravenCallBackURL))
                    || url.contains(getString(AuthR.string.mpmHnjhCallBackURL))
                    || url.contains(getString(AuthR.string.mpmHnjhCallBackURLSelfUnlock))
                ) {
                    if (title.contains(getString(AuthR.string.mpmAuthLoginForgotPassword))
                        || title.contains(getString(AuthR.string.mpmAuthLoginForgotUsername))
                        || title.contains(getString(AuthR.string.txt_selflock))
                        || title.contains(getString(AuthR.string.mpmAuthLoginRegisterNewAccount))) {
                        progressDialog.dismiss()
                        popBack()
                        return true
                    }
                }
                // A verified mobile number resets the session data and the activity's view models,
                // then restarts the root activity as a new task with the verified flag and
                // finishes this one.
                if (checkMobileVerificationURL(title, url)) {
                    Helper.resetAppSessionData()
                    requireActivity().viewModelStore.clear()
                    val intentZ = Intent(requireContext(), MpmRootNavigationActivity::class.java)
                    intentZ.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intentZ.putExtra(mobileVerified, true)
                    startActivity(intentZ)
                    progressDialog.dismiss()
                    requireActivity().finish()
                    return true
                }
                // The same callback URLs seen from the multi-factor screen just close it.
                if (url.contains(getString(AuthR.string.mpmMemberCallBackURL)) || url.contains(getString(AuthR.string.mpmBravenCallBackURL))
                    || url.contains(VERIFY_MOBILE_HNJH_INTERCEPT)
                ) {
                    if (title.contains(getString(AuthR.string.multi_Factor_authentication))
                    ) {
                        progressDialog.dismiss()
                        popBack()
                        return true
                    }
                }
                if (url.contains(getString(R.string.registration_finish_back_url))) {
                    popBack()
                    return true
                }

                // The dummy-login flag picks which SSO and payment URL pair is used; a link to the
                // SSO URL loads the payment URL instead.
                var urlNew = if (MPMPlatformConstants.DUMMY_LOGIN) {
                    getString(R.string.dummy_telemedicine_sso_url)
                } else {
                    getString(R.string.telemedicine_sso_url)
                }
                if (url.contains(urlNew)) {
                    urlNew = if (MPMPlatformConstants.DUMMY_LOGIN) {
                        getString(R.string.dummy_telemedicine_payment_url)
                    } else {
                        getString(R.string.telemedicine_payment_url)
                    }
                    view.loadUrl(urlNew)
                    return true
                }
                // Document download links go to another app through ACTION_VIEW rather than
                // loading in the WebView.
                if (url.contains(getString(R.string.beaven_doc_download_link_from_web))) {
                    val webIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(webIntent)
                    return true
                }
                // The result Bundle is stored under "mResultOK" in the previous back stack entry's
                // saved state, so the screen below can read it after the pop. This path pops the
                // nav controller directly and does not consult isFromLogin.
                if (url.contains(getString(AuthR.string.mfaCallBackUrl)) ||
                    url.contains(getString(AuthR.string.mfaCallBackUrl2))){
                    progressDialog.dismiss()
                    val bundle = Bundle()
                    bundle.putInt("mResultOK", Activity.RESULT_OK)
                    bundle.putBoolean("mfaFlowInitiated", true)
                    val navController = findNavController()
                    navController.previousBackStackEntry?.savedStateHandle?.set("mResultOK", bundle)
                    navController.popBackStack()
                    return true
                }
                else if (url.contains("tel:")) {
                    val phoneNumber = url
                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse(phoneNumber)
                    try {
                        startActivity(dialIntent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                else if (url.contains("terms-and-conditions")) {
                    openUrl(url)
                    return true
                }
                // The session cookie is written only for the starting host or its subdomains, so
                // pages on other hosts never receive it.
                if (withCookies && isSessionHost(url, urlToLoad)) {
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.setAcceptCookie(true)
                    cookieManager.setCookie(url, cookie)
                    cookieManager.flush()
                }
                view.loadUrl(url)
                return true
            }

        }
    }

    /**
     * Compares lowercased hosts exactly or by a dot-prefixed suffix. With base host
     * portal.example.com, a.portal.example.com matches, while evilportal.example.com does not,
     * because it does not end with ".portal.example.com". A URL with no host, such as a tel: link,
     * returns false.
     */
    private fun isSessionHost(url: String, baseUrl: String): Boolean {
        val host = Uri.parse(url).host?.lowercase() ?: return false
        val baseHost = Uri.parse(baseUrl).host?.lowercase() ?: return false
        return host == baseHost || host.endsWith(".$baseHost")
    }

    /**
     * Screens opened from login leave by finishing their activity; others pop one navigation
     * entry. Failures such as a detached fragment are only logged.
     */
    private fun popBack() {
        try {
            if (isFromLogin  ) {
                requireActivity().finish()
            } else {
                findNavController().popBackStack()
            }
        }
        catch (e:Exception){
            System.out.println("$className : ${e.message}")
        }
}


    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Screen tracking runs only when Constants.IN_BACKGROUND is set and member info exists.
        // Titles are tested first, then screenType; a screenType that matches none of the three
        // names records nothing.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let {
                if(pageTitle == getString(R.string.title_behavioral_health_able_to_redirection))
                    trackGlassBoxScreen(
                        it,
                        GlassBoxConstants,
                        GlassBoxManager,
                        GlassBoxEnums.GlassBoxScreens.BEHAVIOUR_HEALTH,
                        it
                    )
                else if (pageTitle == getString(R.string.my_way))
                    trackGlassBoxScreen(
                        it,
                        GlassBoxConstants,
                        GlassBoxManager,
                        GlassBoxEnums.GlassBoxScreens.HORIZON_MYWAY_FSA,
                        it
                    )
                else if (pageTitle == getString(R.string.personal_information)) {
                    trackGlassBoxScreen(
                        it,
                        GlassBoxConstants,
                        GlassBoxManager,
                        GlassBoxEnums.GlassBoxScreens.PROFILE_SETTING_PERSONAL_INFO,
                        it
                    )
                }
                else if (pageTitle == getString(R.string.njwell)) {
                    trackGlassBoxScreen(
                        it,
                        GlassBoxConstants,
                        GlassBoxManager,
                        GlassBoxEnums.GlassBoxScreens.WELLNESS_NJWELL,
                        it
                    )
                }
                else if (pageTitle == getString(R.string.retiree_wellness_title)) {
                    trackGlassBoxScreen(
                        it,
                        GlassBoxConstants,
                        GlassBoxManager,
                        GlassBoxEnums.GlassBoxScreens.WELLNESS_RETIREE_WELLNESS,
                        it
                    )
                }
                else if (screenType.isNotEmpty()){
                    when(screenType){
                        GlassBoxEnums.GlassBoxScreens.WEB_BANNER.screenName ->{
                            trackGlassBoxScreen(
                                it,
                                GlassBoxConstants,
                                GlassBoxManager,
                                GlassBoxEnums.GlassBoxScreens.WEB_BANNER,
                                it
                            )
                        }
                        GlassBoxEnums.GlassBoxScreens.HORIZON_MYWAY_FSA.screenName -> {
                            trackGlassBoxScreen(
                                it,
                                GlassBoxConstants,
                                GlassBoxManager,
                                GlassBoxEnums.GlassBoxScreens.HORIZON_MYWAY_FSA,
                                it
                            )
                        }
                        GlassBoxEnums.GlassBoxScreens.HORIZON_MYWAY_HSA.screenName -> {
                            trackGlassBoxScreen(
                                it,
                                GlassBoxConstants,
                                GlassBoxManager,
                                GlassBoxEnums.GlassBoxScreens.HORIZON_MYWAY_HSA,
                                it
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The flags must be read here before loadUrl runs, because loadUrl reads isTeleMedicine and
     * withCookies while setting up the WebView.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        arguments?.getBoolean("isFromLogin", false)?.let {
            isFromLogin = it
        }
        arguments?.getBoolean("isCookiesRequired", false)?.let {
            withCookies = it
        }
        arguments?.getBoolean(TelemedicineConstant.RESOURCE, false)?.let {
            isTeleMedicine = it
        }
        // A missing title becomes the text "null" through toString, not an empty string.
        pageTitle = arguments?.getString("title").toString()
        try {
            screenType = arguments?.getString(Constants.SCREEN_NAME).toString()
        }
        catch (e:Exception){
            System.out.println("$className : ${e.message}")
        }



        // When loadUrl runs later, it sets the title again from the same argument, replacing an
        // empty title with the default text.
        if (pageTitle.contains(getString(AuthR.string.mpmAppLoginMobileVerificationLabel)) ||
            pageTitle.contains(getString(AuthR.string.txt_selflock))) {
            hideActionBar()
        } else {
            val emptyTitle = if (pageTitle
                    .isEmpty()
            ) "" else pageTitle
            setTitle(emptyTitle)
        }
        // A non-empty "pd_session" value gets cookie attributes appended, for example "abc"
        // becomes "abc; Path=/; SameSite=None; Secure; HttpOnly". An empty value leaves cookie
        // empty.
        try {
            arguments?.getString("pd_session")
                ?.let {
                    if(it.isNotEmpty())
                        cookie = arguments?.getString("pd_session")
                            .toString().plus("; Path=/; SameSite=None; Secure; HttpOnly")
                }
        }
        catch (e:java.lang.Exception){
            System.out.println("$className : ${e.message}")
        }
        // There are three paths: with no cookie and cookies required, fetch a session first; with
        // no cookie and cookies not required, load now; with a cookie passed in, force cookie use
        // and load.
        if (cookie.isEmpty()) {
            if (withCookies){
                viewModel.getReAuthPDSession(getString(PlatformR.string.mpmReAuthFeatureName), ReAuthRequest(Constants.USER_ID))
                getPDSessionObserver()
            }
            else
                loadUrl()

        } else {
            withCookies = true
            loadUrl()
        }
    }

    override fun getViewBinding(): FragmentWebviewGenericBinding =
        FragmentWebviewGenericBinding.inflate(layoutInflater)

    private fun getPDSessionObserver() {
        // Results that arrive while the view is below STARTED are dropped.
        viewModel.reAuthPDSession.observe(viewLifecycleOwner) { result ->
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observe
            when (result) {

                is NetworkResult.Loading -> LoadingDialog.show(requireContext())
                is NetworkResult.Success -> {
                    // The first entry containing "PD-S-SESSION-ID" becomes the cookie. If none
                    // matches, find yields null and toString gives "null", which is non-empty, so
                    // the page still loads. On an error the loader is hidden and no page is
                    // loaded.
                    LoadingDialog.hide()
                    // Only the first session result loads the page: after the activity is re-created
                    // the kept result is handed over again before the new request's result.
                    result.data?.takeIf { cookie.isEmpty() }?.let { data ->
                        cookie = data.pdSession.find { it.contains("PD-S-SESSION-ID") }.toString()
                        loadUrl()
                    }
                }
                is NetworkResult.Error -> LoadingDialog.hide()
            }

        }
    }

    /**
     * The cast throws unless the host activity is a HorizonBlueActivity.
     */
    private fun hideActionBar() {
        val activity = activity as HorizonBlueActivity
        activity.showHideBottomNav(false)
        activity.hideAppBar(true)
        activity.hideShowItems(true)
        activity.updateNotificationVisibility(View.GONE)
        activity.updateProfileVisibility(View.GONE)
        activity.showHideChatIcon(false)
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it.
     */
    private fun openUrl(urlNew: String){
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlNew))
        startActivity(webIntent)
    }
    /**
     * Shows the app bar with the given title, hides the other chrome, and installs the back
     * handling used by both the toolbar and the activity.
     */
    private fun setTitle(title: String) {
        with(activity as HorizonBlueActivity) {
            updateTitle(title)
            showHideBottomNav(false)
            hideAppBar(false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
            showHideChatIcon(false)

            (findViewById<View>(R.id.topAppBar) as MaterialToolbar).setNavigationOnClickListener {
                try {
                    // Steps back through WebView history unless the starting URL contains "SSO"
                    // (case-sensitive); otherwise it leaves the screen. The title is reset to
                    // pageTitle because pages do not update it.
                    if (::webView.isInitialized && webView.canGoBack() && !urlToLoad.contains("SSO")) {
                        webView.goBack()
                        this@GenericWebViewFragment.setTitle(pageTitle)
                    }
                    else{
                        popBack()
                    }
                }
                catch (e:Exception){
                    System.out.println("$className : ${e.message}")
                    popBack()
                }
            }

            // Stored on the activity, so its back press and the toolbar below share this logic.
            onBackPressCallbackGenericWebView = object : GenericWebViewBackPressCallback {
                override fun onBackPress() {
                    try {
                        if (::webView.isInitialized && webView.canGoBack() && !urlToLoad.contains("SSO")) {
                            webView.goBack()
                            updateTitle(pageTitle)
                        }
                        else{
                            popBack()
                        }
                    }
                    catch (e:Exception){
                        System.out.println("$className : ${e.message}")
                        popBack()
                    }
                }
            }

            // This replaces the listener set on topAppBar above with a call to the stored
            // callback, unless getToolbar returns a different view.
            getToolbar().setNavigationOnClickListener {
                onBackPressCallbackGenericWebView?.onBackPress()
            }
        }
    }

    /**
     * Lets the host activity forward back presses to this fragment.
     */
    interface GenericWebViewBackPressCallback {
        fun onBackPress()
    }

    // Restore the chat icon when the fragment detaches
    override fun onMPMFragmentDetach() {
        (activity as HorizonBlueActivity).showHideChatIcon(true)
        // The chat icon is shown again before the base class detach runs, while the activity is
        // still reachable.
        super.onMPMFragmentDetach()
    }
}
