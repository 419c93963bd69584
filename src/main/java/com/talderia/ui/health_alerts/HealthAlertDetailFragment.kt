/*
 * Shows one health alert's detail and turns its recommended actions into buttons whose taps lead
 * to a web view, the call-us screen, single sign-on requests or advisory update requests.
 * Navigation arguments fill either healthAdvisory or advisory, chosen by the global ADVISORY_NASCO
 * flag, and the same flag picks actionRecommendedList or actionList in many later methods, so the
 * two paths must be kept in step. Setup registers observers, starts the digital content, SSO and
 * saved back-office requests, then reads the arguments and builds the views. A tap resolves the
 * button's action url, looks up back-office data keyed by that url and dispatches on its
 * connectionAction, falling back to fixed url routing when that data or the flow is absent. The
 * mutable fields actionUrl, webViewTitle and mAdvisoryBackOfficeData carry state between the build
 * step, the tap handlers and the LiveData observers.
 */
package com.talderia.ui.health_alerts

import com.talderia.base.BaseMPMFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.itextpdf.styledxmlparser.jsoup.Jsoup
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentHealthAlertDetailBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.glassbox.GlassBoxMemberInfo
import com.talderia.model.HealthAlertResponse
import com.talderia.model.advisory.AdvisoryBackOfficeDataResponse
import com.talderia.model.advisory.DynamicBODataSet
import com.talderia.model.advisory.HealthAdvisory
import com.talderia.model.advisory.RecommendedAction
import com.talderia.model.advisory.update.Advisory
import com.talderia.model.advisory.update.HealthAlertDetailUpdateRequest
import com.talderia.model.advisory.update.RecommendedActions
import com.talderia.model.createKeyValueBundle
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.utils.Constants
import com.talderia.utils.Constants.ADVISORY_NASCO
import com.talderia.utils.DensityUtil
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.ObjectConverterUtility
import com.talderia.utils.TextViewLinkHandler
import com.talderia.variant.IMPMVariant
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import unnamed.StringHashUtils

/**
 * Hilt-injected fragment that also acts as the click listener of every generated action button.
 * Each button's view id equals its index in the active action list, and onClick reads the action
 * back through that id.
 */
@AndroidEntryPoint
class HealthAlertDetailFragment :
    BaseMPMFragment<FragmentHealthAlertDetailBinding, IMPMHealthAlertViewModel, MPMHealthAlertViewModel>(),
    View.OnClickListener {

    @Inject
    lateinit var mpmVariant: IMPMVariant
    /**
     * Assigned in getBundle only when ADVISORY_NASCO is true; reading it on the other path throws
     * UninitializedPropertyAccessException, so the NASCO-only helpers such as getRecommendedAction
     * must stay behind that flag.
     */
    private lateinit var healthAdvisory: HealthAdvisory
    /**
     * Assigned in getBundle only when ADVISORY_NASCO is false; the non-NASCO reads in getAction
     * and getAdvisoriesUpdate rely on that.
     */
    private lateinit var advisory: HealthAlertResponse.Member.Advisory
    /**
     * Actions of the non-NASCO advisory, filled in getAction and indexed by button id in setViews
     * and onClick.
     */
    private var actionList: List<HealthAlertResponse.Member.Advisory.AdditionalInfo.Action> =
        mutableListOf()
    /**
     * Alert title from the arguments. Later reads dereference it with !!, and a case-insensitive
     * match on "cancer" switches the more-information link to the cancer screenings url.
     */
    private var title: String? = null
    /**
     * Must be assigned by launchSSOFlow or dynamicSSORedirectionFlow before the SSO success
     * observer runs, because that observer reads it as the web view title.
     */
    private lateinit var webViewTitle: String
    /**
     * Holds the HTML text while the description view is filled, then is overwritten with its plain
     * text from htmlToText.
     */
    private var description: String = ""
    private var memberId: String = ""
    /**
     * Zero means no action buttons are built at all; any other value builds one button per action.
     */
    private var allowedAccess: Int = 0
    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()
    /**
     * Filled asynchronously by the advisoryBackOfficeDataEvent observer and null until then; while
     * it is null, taps go through fallBackCase instead of back-office routing.
     */
    private var mAdvisoryBackOfficeData: AdvisoryBackOfficeDataResponse? = null
    private var btnCount = 0
    /**
     * Written while buttons are built and keeps the url of the last action that had one, carrying
     * over to later buttons whose url is null. The visibility check in setViews and the Contact
     * Case Manager branches read this field, not the url of the tapped button.
     */
    private var actionUrl: String = ""
    private var url: String = ""
    private var actionRecommendedList: List<RecommendedAction> = mutableListOf()
    /**
     * Marker text in the description; a line break is inserted before each occurrence so the
     * question line starts on a line of its own.
     */
    private var mTxtQuestions: String = "Questions?"
    override fun getViewBinding(): FragmentHealthAlertDetailBinding =
        FragmentHealthAlertDetailBinding.inflate(layoutInflater)

    override val viewModel: IMPMHealthAlertViewModel by viewModels<MPMHealthAlertViewModel>()

    /**
     * Re-sends screen tracking only when Constants.IN_BACKGROUND is set and member info has been
     * stored in GlassBoxConstants.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo: GlassBoxMemberInfo? = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.HEALTH_ALERTS_DETAILS,
                    glassBoxMemberInfo
                )
            }
        }
    }

    /**
     * Observers are attached before their requests are started so Loading and result emissions
     * reach them. getBundle must run before getAction and setTitle, because both read the fields
     * it assigns.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        observeDigitalContentResponse()
        viewModel.getAdvisoryDigitalContentData(
            getString(R.string.mpmHealthAdvisoryFeatureName)
        )
        observeSsoData()
        observedSavedAdvisoryData()
        viewModelSSO.generateMasterSSODataSet(getString(R.string.mpmHealthAdvisoryFeatureName))
        // The result arrives through observedSavedAdvisoryData, possibly after the buttons exist,
        // so onClick checks mAdvisoryBackOfficeData at tap time rather than at build time.
        viewModel.getSavedAdvisoryBackOfficeData()
        initClickListener()
        getBundle()
        getAction()
        setTitle()
        hideIcon() // Visibility icon only for detail screen
    }

    /**
     * Reads the Safe Args of this destination; title!! throws a NullPointerException when the
     * title argument is null, before the analytics call is made.
     */
    private fun getBundle() {
        arguments
        requireArguments().let {
            val args: HealthAlertDetailFragmentArgs =
                HealthAlertDetailFragmentArgs.fromBundle(it)
            memberId = args.memberId
            // Only one of the two advisory fields is set, matching the flag that every later read
            // checks.
            if (Constants.ADVISORY_NASCO) {
                healthAdvisory = args.advisoryHealthList
            } else {
                advisory = args.advisoryList
            }
            title = args.title
            allowedAccess = args.allowedAccess
            // Pass a Tracking call for Healthy Alert Details
            AnalyticsManager.trackHealthAlertTitleEvent(
                title!!,
                AnalyticsEnums.ScreenType.HEALTH_ALERTS_DETAILS
            )
        }
    }

    /**
     * Looks the views up in the host activity's layout; an id absent there makes findViewById
     * return null, and assigning that to the non-null View type throws.
     */
    private fun hideIcon() {
        val showHide: View = requireActivity().findViewById<View>(R.id.tvProfile)
        val notification: View = requireActivity().findViewById<View>(R.id.ivNotification)
        val notificationCount: View = requireActivity().findViewById<View>(R.id.notificationCount)
        showHide.setVisibility(View.INVISIBLE)
        notification.setVisibility(View.INVISIBLE)
        notificationCount.setVisibility(View.INVISIBLE)
    }

    /**
     * Renders the description HTML with clickable links, keeps the action list for the active
     * flag, then builds the views. Example: "Call us. Questions? Reply" becomes "Call us.
     * <br>Questions? Reply", so the question starts a new line once rendered.
     */
    private fun getAction() {
        url = ""

        if (ADVISORY_NASCO) {
            // Takes the first advisoryText entry; an empty list throws IndexOutOfBoundsException,
            // and a null list or null text throws through !!.
            description = healthAdvisory.advisoryText?.get(0)?.advisoryText!!
        } else {
            // toString() on a null description yields the text "null", which is then shown as the
            // description.
            description = advisory.additionalInfo?.description.toString()
        }
        description = description.replace(mTxtQuestions, "<br>$mTxtQuestions")

        binding.tvDescription.setClickable(true)
        binding.tvDescription.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT))
        // Routes a tapped link: a url containing call_us in any case opens the call-us screen, one
        // starting with http or www opens the in-app web view, one containing tel: opens the
        // dialer. Anything else, including a null or empty url, goes to navigateForMoreInfo.
        // startsWith is case-sensitive, so a url starting "HTTP" falls through to the
        // more-information link.
        binding.tvDescription.setMovementMethod(object : TextViewLinkHandler() {
            override fun onLinkClick(url: String?): Boolean {
                if (url != null && url.isNotEmpty()) {
                    if (url.contains(CALL_US, true)) {
                        findNavController().navigate(
                            HealthAlertDetailFragmentDirections
                                .actionhealthAlertDetailToCallUs()
                        )
                        return true
                    } else if (url.startsWith(HTTP) || url.startsWith(WWW)) {
                        openUrl(url)
                        return true
                    } else if (url.contains("tel:")) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.setData(Uri.parse(url))
                        // A missing dialer app is caught and ignored, and true is still returned
                        // so the tap counts as handled.
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                        return true
                    }
                }
                navigateForMoreInfo()
                return true
            }
        })
        // The rendered view already holds the HTML version, so replacing the field here does not
        // change what is shown.
        description = htmlToText(description)
        if (ADVISORY_NASCO) {
            // When recommendedActions is null or empty the list keeps its initial empty value, and
            // setViews then builds no buttons.
            if (healthAdvisory.recommendedActions.isNullOrEmpty().not()) {
                actionRecommendedList = healthAdvisory.recommendedActions!!
            }
        } else {
            // Throws through !! when additionalInfo or its actions list is null.
            actionList = advisory.additionalInfo?.actions!!
        }
        setViews()
    }

    /**
     * Parses the markup with Jsoup and returns the document's visible text with tags dropped and
     * whitespace collapsed.
     */
    private fun htmlToText(
        htmlString: String
    ): String {
        val doc = Jsoup.parse(htmlString)
        return doc.text()
    }

    /**
     * Returns with no navigation when the active action list is empty. A title containing "cancer"
     * in any case uses the cancer link; otherwise the first action's text goes through
     * moreInformationLink, so "/find-dentist" gives url_find_dentist and an unknown text gives
     * url_find_doctor.
     */
    private fun navigateForMoreInfo() {
        val link = if (ADVISORY_NASCO) {
            if (actionRecommendedList.isNullOrEmpty()) {
                return
            }
            if (title!!.contains("cancer", true).not()) {
                moreInformationLink(actionRecommendedList[0].action!!)
            } else {
                moreInformationLink("cancer")
            }
        } else {
            if (actionList.isNullOrEmpty()) {
                return
            }
            if (title!!.contains("cancer", true).not()) {
                moreInformationLink(actionList[0].actionTitle!!)
            } else {
                moreInformationLink("cancer")
            }
        }
        openUrl(link)
    }

    /**
     * Styles two phrases inside url: "More information" gets colour, underline and a tap that
     * repeats the navigateForMoreInfo choice, and "Contact us" gets colour and a tap to the
     * call-us screen. Nothing happens when url is empty.
     */
    private fun setURLText() {
        if (url.isNotEmpty()) {
            val spannable = SpannableStringBuilder(url)
            // Both phrases must appear in url: indexOf returns -1 for a missing phrase, and
            // setSpan rejects a negative start with IndexOutOfBoundsException.
            val moreInfoStart = spannable.indexOf("More information")
            val endIndex = moreInfoStart + "More information".length
            val contactStart = spannable.indexOf("Contact us")
            val contactEnd = contactStart + "Contact us".length
            val moreInformationClick: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val link = if (ADVISORY_NASCO) {
                        if (actionRecommendedList.isNullOrEmpty()) {
                            return
                        }
                        if (title!!.contains("cancer", true).not()) {
                            moreInformationLink(actionRecommendedList[0].action!!)
                        } else {
                            moreInformationLink("cancer")
                        }
                    } else {
                        if (actionList.isNullOrEmpty()) {
                            return
                        }
                        if (title!!.contains("cancer", true).not()) {
                            moreInformationLink(actionList[0].actionTitle!!)
                        } else {
                            moreInformationLink("cancer")
                        }
                    }
                    openUrl(link)
                }
            }
            val callUsClick: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    findNavController().navigate(
                        HealthAlertDetailFragmentDirections.actionhealthAlertDetailToCallUs()
                    )
                }
            }
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                ),
                moreInfoStart,
                endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                ),
                contactStart,
                contactEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                UnderlineSpan(),
                moreInfoStart,
                moreInfoStart + 10,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                moreInformationClick,
                moreInfoStart,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                callUsClick,
                contactStart,
                contactEnd,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.tvUrl.setClickable(true)
            binding.tvUrl.setText(spannable, TextView.BufferType.SPANNABLE)
            // ClickableSpan only receives taps when the TextView uses a LinkMovementMethod.
            binding.tvUrl.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    /**
     * Adds one button per action to binding.container unless allowedAccess is 0. Button 0 gets the
     * filled style, and every later one gets the bordered style plus a 16 top margin converted by
     * DensityUtil.getMarginInDp. Example: three actions and allowedAccess 1 give ids 0, 1 and 2,
     * which onClick uses as list indexes.
     */
    private fun setViews() {
        setURLText()
        if (allowedAccess == 0) {
            btnCount = 0
        } else {
            if (ADVISORY_NASCO) {
                btnCount = actionRecommendedList.size
            } else {
                btnCount = actionList.size
            }
        }
        for (i in 0 until btnCount) {
            val button = Button(requireContext())
            button.isAllCaps = false
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            button.setLayoutParams(layoutParams)
            button.text = if (ADVISORY_NASCO) {
                actionRecommendedList[i].action
            } else {
                actionList[i].actionTitle
            }

            if ((if (ADVISORY_NASCO) actionRecommendedList else actionList).isNullOrEmpty().not()) {
                if (ADVISORY_NASCO) {
                    // A null url leaves actionUrl at the previous button's value, and that
                    // carried-over value drives the visibility check below for this button too.
                    if (actionRecommendedList[i].url != null) {
                        actionUrl = actionRecommendedList[i].url!!
                    }
                } else {
                    if (actionList[i].actionUrl != null) {
                        actionUrl = actionList[i].actionUrl!!
                    }
                }

                if (i == 0) {
                    button.setTextAppearance(R.style.btn_find_doctor)
                    button.background =
                        ResourcesCompat.getDrawable(
                            getResources(),
                            R.drawable.bg_button,
                            null
                        )
                } else {
                    button.setTextAppearance(R.style.btn_health_alert_generic)
                    button.background =
                        ResourcesCompat.getDrawable(getResources(), R.drawable.bg_border_button, null)
                    val params = button.getLayoutParams() as ViewGroup.MarginLayoutParams
                    params.setMargins(
                        0,
                        DensityUtil.getMarginInDp(requireContext(), 16),
                        0,
                        0
                    ) // left, top, right, bottom
                    button.setLayoutParams(params)
                }
            }

            // The view id is the list index that onClick and getActionUrlBySelectedCTA read back.
            button.setId(i)
            binding.container.addView(button)
            button.setOnClickListener(this)

            // Hide the Button if its show_me_later or already_completed button and allowed_access is false
            if ((actionUrl.equals(SHOW_ME_LATER, true) || actionUrl.equals(
                    ALREADY_COMPLETED,
                    true
                )) && Constants.memberData != null
            ) {
                // Only the member whose memberId matches decides: the button is visible when that
                // member's allowedAccess contains "UpdateMember" and gone otherwise. With no
                // matching member, or no member data, the button stays visible.
                if (!Constants.memberData?.members.isNullOrEmpty()) {
                    for (x in Constants.memberData?.members!!) {
                        if (x.memberId == memberId) {
                            if (x.allowedAccess.contains("UpdateMember")) {
                                button.visibility = View.VISIBLE
                            } else {
                                button.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear search of healthAdvisory.recommendedActions for an exact url match, returning the
     * first hit or null. Throws when the list is null or when a candidate's url is null before a
     * match is reached.
     */
    private fun getRecommendedAction(url: String): RecommendedAction? {
        healthAdvisory.recommendedActions!!.forEach {
            if (it.url!! == url) {
                return it
            }
        }
        return null
    }

    /**
     * Maps a button index back to its action url, giving an empty string when the active list is
     * empty or the url is null. The index must lie inside the list, which holds for the ids
     * assigned in setViews.
     */
    private fun getActionUrlBySelectedCTA(btnIndex: Int): String {
        if ((if (ADVISORY_NASCO) actionRecommendedList else actionList).isNotEmpty()) {
            return if (ADVISORY_NASCO) {
                if (actionRecommendedList[btnIndex].url != null) {
                    actionRecommendedList[btnIndex].url!!
                } else ""
            } else {
                if (actionList!![btnIndex].actionUrl != null) {
                    actionList[btnIndex].actionUrl!!
                } else {
                    ""
                }
            }
        }
        return ""
    }

    /**
     * Back-office entries are keyed by action url; the result is null when no data has loaded yet
     * or no entry exists for that url.
     */
    private fun getAdvisoryBackOfficeDataObject(actionUrl: String): DynamicBODataSet? {
        return mAdvisoryBackOfficeData?.dynamicBODataSet?.get(actionUrl)
    }

    /**
     * Shows the loading dialog while pending. On success it passes the dummy or real SSO resource
     * url (chosen by DUMMY_LOGIN) and the response REF to StringHashUtils.concatTwo and opens the
     * result in the web view titled with webViewTitle. On error it only hides the dialog.
     */
    private fun observeSsoData() {
        viewModelSSO.responseRefID.observe(viewLifecycleOwner, resultEvent@{ response ->
            when (response) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val url: String
                    val title: String
                    if (MPMPlatformConstants.DUMMY_LOGIN) {
                        url = StringHashUtils.concatTwo(
                            this@HealthAlertDetailFragment.resources.getString(R.string.dummy_ssoWebViewUrl),
                            response.data?.REF
                        )
                        title = webViewTitle
                    } else {
                        url = StringHashUtils.concatTwo(
                            this@HealthAlertDetailFragment.resources.getString(R.string.ssoWebViewUrl),
                            response.data?.REF
                        )
                        title = webViewTitle
                    }
                    redirectToWebView(url, title)
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        })
    }

    /**
     * Only toggles the loading dialog; the content carried by a Success is not read here.
     */
    private fun observeDigitalContentResponse() {
        viewModel.advisoryDigitalContentDataResponse.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                    }

                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                    }
                }
            })
    }


    /**
     * Maps an action text or path to a string-resource url; any unmatched value, including an
     * empty one, returns the find-doctor url. Example: "Contact Case Manager" gives
     * url_contact_case, "/find-pharmacy" gives url_find_doctor.
     */
    private fun moreInformationLink(rType: String): String {
        val url = when (rType) {
            "/find-dentist" -> getString(R.string.url_find_dentist)
            "/find-doctor" -> getString(R.string.url_find_doctor)
            "/find-in-network-doctor" -> getString(R.string.url_in_network_doctor)
            "cancer" -> getString(R.string.url_cancer_screenings)
            "Case Manager" -> getString(R.string.url_case_manager)
            "Contact Case Manager" -> getString(R.string.url_contact_case)
            "Contact eService Help Desk" -> getString(R.string.url_e_service_helpdesk)
            else -> return getString(R.string.url_find_doctor)
        }
        return url
    }

    /**
     * Casts the host to HorizonBlueActivity, which throws ClassCastException under any other
     * activity, and makes the toolbar's navigation icon pop this destination.
     */
    private fun initClickListener() {
        val activity = (activity as HorizonBlueActivity)
        activity.findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Runs the activity's getAdvisorySearch and returns to the health alert list; the three update
     * observers call it after a successful update.
     */
    fun navigateToMain() {
        val activity = (activity as HorizonBlueActivity)
        activity.getAdvisorySearch()
        findNavController().navigate(
            HealthAlertDetailFragmentDirections.actionHealthAlertDetailToHealthAlert()
        )
    }

    /**
     * Opens url in the generic web view with a single-space title; any exception from navigation
     * is caught and its stack trace printed instead of propagating.
     */
    private fun openUrl(url: String) {
        try {
            redirectToWebView(url, " ")
        } catch (e: Exception) {
            println(e.printStackTrace())
        }
    }

    /**
     * Navigates to the generic web view destination with the url under "web_uri" and the title
     * under "title" in the bundle from createKeyValueBundle.
     */
    private fun redirectToWebView(web_uri: String, title: String) {
        val bundle = createKeyValueBundle("web_uri", web_uri, "title", title)
        findNavController().navigate(
            R.id.navigation_generic_webview,
            bundle,
            null
        )
    }

    /**
     * Dispatch order: with back-office routing active, an empty or blank action url goes to
     * ctaRedirectionForNoActionUrl; with it inactive, fallBackCase handles the tap. Otherwise the
     * entry's connectionAction picks dropoff (dynamic SSO), post (update request), call_us (case
     * manager contact) or any other value (fixed routing by url). Example: url "/find-doctor"
     * whose entry says "dropoff" runs dynamicSSORedirectionFlow.
     */
    override fun onClick(view: View?) {
        val button = view as Button
        val index = button.id
        if (index != -1) {
            val actionUrl = getActionUrlBySelectedCTA(index)
            val ssoAdvisoryBackOfficeDataByActionUrl: DynamicBODataSet? =
                if (isAdvisoryBODataFLowInitialized()) {
                    if (actionUrl.isEmpty() || actionUrl.isBlank()) {
                        ctaRedirectionForNoActionUrl(button)
                        return
                    }
                    if (mAdvisoryBackOfficeData != null) {
                        getAdvisoryBackOfficeDataObject(actionUrl)
                    } else {
                        fallBackCase(actionUrl, button)
                        null
                    }
                } else {
                    fallBackCase(actionUrl, button)
                    return
                }
            // A url with no back-office entry, or an entry with a null connectionAction, ends in
            // fallBackCase instead of the branches below.
            when (ssoAdvisoryBackOfficeDataByActionUrl?.connectionAction ?: return fallBackCase(
                actionUrl,
                button
            )) {
                CONNECTION_ACTION_DROP_OFF -> {
                    dynamicSSORedirectionFlow(actionUrl)
                }

                CONNECTION_ACTION_POST -> {
                    redirectToConnectionActionPostFlow(actionUrl)
                }

                CONNECTION_ACTION_CALL_US -> {
                    val buttonName = button.text.toString()
                    // Matched case-insensitively on the button label; any other label does nothing
                    // for a call_us entry.
                    when (buttonName.lowercase(Locale.ROOT)) {
                        CONTACT_CASE_MANAGER.lowercase(Locale.ROOT) -> {
                            // this.actionUrl is the field left over from setViews, not the url of
                            // the tapped button.
                            if (this.actionUrl.isNotEmpty() && this.actionUrl.contains(
                                    CALL_US,
                                    true
                                )
                            ) {
                                findNavController().navigate(
                                    HealthAlertDetailFragmentDirections
                                        .actionhealthAlertDetailToCallUs()
                                )
                            } else {
                                openUrl(getString(R.string.url_action_case_manager))
                            }
                        }

                        else -> {}
                    }
                }

                else -> {
                    redirectionByNascoResponse(actionUrl)
                }
            }
        }
    }

    /**
     * An empty or blank url routes by button label; a url in the known set goes to
     * redirectionByNascoResponse; anything else is opened as a web page.
     */
    private fun fallBackCase(actionUrl: String, view: Button) {
        if (actionUrl.isEmpty() || actionUrl.isBlank()) {
            ctaRedirectionForNoActionUrl(view)
            return
        }
        if (isExpectedActionUrl(actionUrl)) {
            redirectionByNascoResponse(actionUrl)
        } else {
            openUrl(actionUrl)
        }
    }

    /**
     * Case-insensitive membership test against the nine known action constants.
     * redirectionByNascoResponse matches exactly, so a url differing only in case passes here but
     * hits no branch there and does nothing.
     */
    private fun isExpectedActionUrl(actionUrl: String): Boolean {
        return actionUrl.equals(CONTACT_E_SERVICE_HELPDESK, true) ||
                actionUrl.equals(CONTACT_CASE_MANAGER, true) ||
                actionUrl.equals(FIND_A_DOCTOR, true) ||
                actionUrl.equals(FIND_A_DENTIST, true) ||
                actionUrl.equals(FIND_IN_NETWORK_DOCTOR, true) ||
                actionUrl.equals(LOCATE_A_PHARMACY, true) ||
                actionUrl.equals(SHOW_ME_LATER, true) ||
                actionUrl.equals(ALREADY_COMPLETED, true) ||
                actionUrl.equals(DAVIS_VISION, true)
    }

    /**
     * Exact, case-sensitive match on the url. The search paths start an SSO flow, the help desk
     * opens its page, the case manager goes to call-us or its page, and show-me-later or
     * already-completed send an advisory update; any other url does nothing.
     */
    private fun redirectionByNascoResponse(actionUrl: String) {
        when (actionUrl) {
            FIND_A_DOCTOR -> {
                launchSSOFlow(actionUrl)
            }

            FIND_A_DENTIST -> {
                launchSSOFlow(actionUrl)
            }

            FIND_IN_NETWORK_DOCTOR -> {
                launchSSOFlow(actionUrl)
            }

            LOCATE_A_PHARMACY -> {
                launchSSOFlow(actionUrl)
            }

            DAVIS_VISION -> {
                launchSSOFlow(actionUrl)
            }

            CONTACT_E_SERVICE_HELPDESK -> {
                openUrl(getString(R.string.url_action_e_service_helpdesk))
            }

            CONTACT_CASE_MANAGER -> {
                if (this.actionUrl.isNotEmpty() && this.actionUrl.contains(
                        CALL_US,
                        true
                    )
                ) {
                    findNavController().navigate(
                        HealthAlertDetailFragmentDirections
                            .actionhealthAlertDetailToCallUs()
                    )
                } else {
                    openUrl(getString(R.string.url_action_case_manager))
                }
            }

            // The NASCO path needs advisoryId, interactionId and a recommended action whose url
            // equals actionUrl, each enforced with !!.
            SHOW_ME_LATER, ALREADY_COMPLETED -> {
                if (ADVISORY_NASCO) {
                    getAdvisoryHealthUpdateDetail(
                        healthAdvisory.advisoryId!!,
                        healthAdvisory.interactionId!!,
                        getRecommendedAction(actionUrl)!!,
                        memberId
                    )
                } else {
                    getAdvisoriesUpdate(actionUrl)
                }
            }
        }
    }

    /**
     * Builds a full update request from the matching recommended action with selectedStatus
     * "true", serialises it to a map, keeps only the keys that the back-office
     * connectionParamsMapping names, and rebuilds a request from that subset. Example: a mapping
     * naming only memberId and channel yields JSON without advisories, so the call falls back to
     * redirectionByNascoResponse. Nothing happens when no recommended action matches the url.
     */
    private fun redirectToConnectionActionPostFlow(actionUrl: String) {
        if (actionUrl.isEmpty() || actionUrl.isBlank()) return
        val model = getRecommendedAction(actionUrl)
        model?.let {
            val healthAlertDetailUpdateRequest = HealthAlertDetailUpdateRequest(
                advisories = arrayListOf(
                    Advisory(
                        advisoryId = healthAdvisory.advisoryId!!,
                        recommendedActions = arrayListOf(
                            RecommendedActions(
                                action = model.action,
                                category = model.category,
                                defaultIndicator = model.defaultIndicator,
                                outcome = model.outcome,
                                selectedStatus = "true",
                                sequenceNumber = model.sequenceNumber
                            )
                        ),
                        advisoryOutcome = "",
                        interactionId = healthAdvisory.interactionId!!
                    )
                ),
                cardId = Constants.CARD_ID,
                channel = "Digital",
                memberId = memberId,
                subscriberId = Constants.SUBSCRIBER_ID
            )
            val memberDetails =
                ObjectConverterUtility.serializeToMap(healthAlertDetailUpdateRequest)
            val ssoAdvisoryBackOfficeDataByActionUrl = getAdvisoryBackOfficeDataObject(actionUrl)
            if (ssoAdvisoryBackOfficeDataByActionUrl?.connectionParamsMapping == null) {
                redirectionByNascoResponse(actionUrl)
            } else {
                val mapData = ssoAdvisoryBackOfficeDataByActionUrl.connectionParamsMapping
                val mapObject =
                    Gson().fromJson(mapData, HashMap<String, Any>().javaClass).toMutableMap()

                val hashMap = hashMapOf<String, Any?>()
                for (key in mapObject.keys) {
                    if (memberDetails.containsKey(key)) {
                        // The cast to Any throws when the serialised value for a named key is
                        // null.
                        hashMap[key] = memberDetails[key] as Any
                    }
                }
                if (hashMap.isNotEmpty()) {
                    val type = object : TypeToken<HealthAlertDetailUpdateRequest>() {}.type
                    val requestModel = Gson().fromJson<HealthAlertDetailUpdateRequest>(
                        with(ObjectConverterUtility) { hashMap.toJsonObject() }.toString(),
                        type
                    )
                    // When Gson yields no object, neither the update nor the fallback routing
                    // runs.
                    if (requestModel == null) {
                        return
                    }
                    if (requestModel.advisories.isNullOrEmpty() || requestModel.advisories[0]?.recommendedActions == null) {
                        redirectionByNascoResponse(actionUrl)
                    } else {
                        updateAdvisoryDetailWithDynamicRequestData(
                            requestModel,
                            memberDetailId = memberId
                        )
                    }
                } else {
                    redirectionByNascoResponse(actionUrl)
                }
            }
        }
    }

    /**
     * Sets webViewTitle from the action's label, then hands the parsed connectionParamsMapping,
     * the whole back-office entry and the feature name to initiateDynamicSSOFlow. Nothing happens
     * when the mapping is null or parses to an empty map.
     */
    private fun dynamicSSORedirectionFlow(actionUrl: String) {
        webViewTitle = findActionByActionUrl(actionUrl)
        val ssoAdvisoryBackOfficeDataByActionUrl = getAdvisoryBackOfficeDataObject(actionUrl)
        if (ssoAdvisoryBackOfficeDataByActionUrl?.connectionParamsMapping == null) {
            return
        }
        val mapData = ssoAdvisoryBackOfficeDataByActionUrl.connectionParamsMapping
        val mapObject = Gson().fromJson(mapData, HashMap::class.java) as Map<String, String>
        if (mapObject.isNotEmpty()) {
            viewModelSSO.initiateDynamicSSOFlow(
                mapObject,
                ssoAdvisoryBackOfficeDataByActionUrl,
                getString(R.string.mpmHealthAdvisoryFeatureName)
            )
        }
    }

    /**
     * Returns the label of the first action whose url equals actionUrl exactly, or an empty string
     * when none matches or the active list is empty.
     */
    private fun findActionByActionUrl(actionUrl: String): String {
        val recommendedAction: String
        if ((if (ADVISORY_NASCO) actionRecommendedList else actionList).isNotEmpty()) {
            if (ADVISORY_NASCO) {
                actionRecommendedList.find { it.url == actionUrl }?.let {
                    recommendedAction = it.action.orEmpty()
                    return recommendedAction
                }
            } else {
                actionList.find { it.actionUrl == actionUrl }?.let {
                    recommendedAction = it.actionTitle.orEmpty()
                    return recommendedAction
                }
            }
        }
        return ""
    }

    /**
     * Back-office routing needs both loaded data and the platform-wide flag; either one missing
     * sends taps to fallBackCase.
     */
    private fun isAdvisoryBODataFLowInitialized(): Boolean {
        return mAdvisoryBackOfficeData != null && MPMPlatformConstants.isAdvisoryBackOfficeFlowEnabled
    }

    /**
     * Handles actions that have no url, routing by the button label in any case; only the
     * help-desk and case-manager labels lead anywhere.
     */
    private fun ctaRedirectionForNoActionUrl(view: Button) {
        when ((view).text.toString().lowercase(Locale.ROOT)) {
            CONTACT_E_SERVICE_HELPDESK.lowercase(
                Locale.ROOT
            ) -> {
                openUrl(getString(R.string.url_action_e_service_helpdesk))
            }

            CONTACT_CASE_MANAGER.lowercase(Locale.ROOT) -> {
                if (this.actionUrl.isNotEmpty() && this.actionUrl.contains(
                        CALL_US,
                        true
                    )
                ) {
                    findNavController().navigate(
                        HealthAlertDetailFragmentDirections
                            .actionhealthAlertDetailToCallUs()
                    )
                } else {
                    openUrl(getString(R.string.url_action_case_manager))
                }
            }

            else -> {}
        }
    }

    /**
     * Sets the web view title, shows the loading dialog, then starts the request for the path.
     * Doctor, dentist and in-network-doctor share getAddress without coordinates; the pharmacy
     * path asks for a prime-type SSO ref against the dummy or real target chosen by DUMMY_LOGIN;
     * the vision path sends Constants.USER_ID with the vision destination url.
     */
    private fun launchSSOFlow(actionUrl: String) {
        webViewTitle = findActionByActionUrl(actionUrl)
        LoadingDialog.show(context)
        when (actionUrl) {
            FIND_A_DOCTOR,
            FIND_A_DENTIST,
            FIND_IN_NETWORK_DOCTOR -> {
                viewModelSSO.getAddress(
                    getString(R.string.mpmHealthAdvisoryFeatureName),
                    withCoordinates = false,
                    null
                )
            }

            LOCATE_A_PHARMACY -> {
                viewModelSSO.getSsoRefNo(
                    getString(R.string.mpmHealthAdvisoryFeatureName),
                    resources.getString(R.string.sso_type_prime),
                    (if (MPMPlatformConstants.DUMMY_LOGIN) {
                        this.resources.getString(R.string.dummy_ssoTargetResourceUrl)
                    } else {
                        this.resources.getString(R.string.ssoTargetResourceUrl)
                    }), ""
                )
            }

            DAVIS_VISION -> {
                viewModelSSO.getSsoVisionRefNo(
                    getString(R.string.mpmHealthAdvisoryFeatureName),
                    getString(R.string.sso_type_visionsso),
                    Constants.USER_ID,
                    getString(R.string.vision_sso_destination_url)
                )
            }
        }
    }

    /**
     * Starts the NASCO update, then removes every earlier observer of viewModel.update for this
     * view owner before adding its own, so only this handler reacts. Success hides the dialog and
     * returns to the list; an error only hides the dialog.
     */
    private fun getAdvisoryHealthUpdateDetail(
        advisoryId: String,
        interactionId: String,
        action: RecommendedAction,
        memberDetailId: String
    ) {
        LoadingDialog.show(requireContext())
        viewModel.getAdvisoryHealthUpdateDetail(
            getString(R.string.mpmHealthAdvisoryFeatureName),
            advisoryId,
            interactionId,
            memberDetailId,
            action
        )
        viewModel.update.removeObservers(viewLifecycleOwner)
        viewModel.update.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> LoadingDialog.show(requireContext())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    navigateToMain()
                }
                is NetworkResult.Error -> LoadingDialog.hide()
            }
        }
    }

    /**
     * Non-NASCO update keyed by the action url and advisory.id, which throws through !! when null;
     * observer handling matches getAdvisoryHealthUpdateDetail.
     */
    private fun getAdvisoriesUpdate(action: String) {
        LoadingDialog.show(requireContext())
        viewModel.getAdvisoryUpdateDetail(
            getString(R.string.mpmHealthAdvisoryFeatureName),
            action,
            advisory.id!!
        )
        viewModel.update.removeObservers(viewLifecycleOwner)
        viewModel.update.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> LoadingDialog.show(requireContext())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    navigateToMain()
                }
                is NetworkResult.Error -> LoadingDialog.hide()
            }
        }
    }

    /**
     * Sends the request rebuilt from the back-office mapping; removing the earlier observers keeps
     * a single update handler across all three update methods.
     */
    private fun updateAdvisoryDetailWithDynamicRequestData(
        data: HealthAlertDetailUpdateRequest,
        memberDetailId: String
    ) {
        LoadingDialog.show(requireContext())
        viewModel.getAdvisoryHealthUpdateWithDynamicDataSet(
            getString(R.string.mpmHealthAdvisoryFeatureName), data, memberDetailId
        )
        viewModel.update.removeObservers(viewLifecycleOwner)
        viewModel.update.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> LoadingDialog.show(requireContext())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    navigateToMain()
                }
                is NetworkResult.Error -> LoadingDialog.hide()
            }
        }
    }

    /**
     * Shows the alert title in the body when present and the fixed health alert text in the
     * toolbar, enables up navigation and calls the activity's visibility helpers. The host must be
     * HorizonBlueActivity or the cast throws.
     */
    private fun setTitle() {
        if (title != null) {
            binding.tvTitle.setText(title)
        }
        (activity as HorizonBlueActivity).apply {
            updateTitle(requireActivity().getString(R.string.txt_health_alert))
            setMultiLineTitle()
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            hideShowItems(true)
            updateNotificationVisibilityForDetail(View.GONE)
            updateProfileVisibility(View.GONE)
            hideAppBar(false)
            hideBottomBar(false)
        }
    }

    /**
     * Null emissions are skipped, so the last loaded back-office data stays in place.
     */
    private fun observedSavedAdvisoryData() {
        viewModel.advisoryBackOfficeDataEvent.observe(viewLifecycleOwner) { response ->
            response?.apply {
                mAdvisoryBackOfficeData = response
            }
        }
    }

    /**
     * CALL_US and CONNECTION_ACTION_CALL_US hold the same text but are used differently: one is
     * searched for inside link and action urls, the other is compared with a back-office
     * connectionAction. Path constants are matched exactly in redirectionByNascoResponse and
     * launchSSOFlow but case-insensitively in isExpectedActionUrl and setViews.
     */
    companion object {
        const val WWW = "www"
        const val HTTP = "http"
        const val ALREADY_COMPLETED = "/already-completed"
        const val SHOW_ME_LATER = "/show-me-later"
        const val CALL_US = "call_us"
        const val FIND_A_DOCTOR = "/find-doctor"
        const val FIND_IN_NETWORK_DOCTOR = "/find-in-network-doctor"
        const val FIND_A_DENTIST = "/find-dentist"
        const val LOCATE_A_PHARMACY = "/find-pharmacy"
        const val DAVIS_VISION = "/davis_vision"
        const val CANCER = "cancer"
        const val CASE_MANAGER = "Case Manager"
        const val CONTACT_CASE_MANAGER = "Contact Case Manager"
        const val CONTACT_E_SERVICE_HELPDESK = "Contact eService Help Desk"
        const val CONNECTION_ACTION_CALL_US = "call_us"
        const val CONNECTION_ACTION_POST = "post"
        const val CONNECTION_ACTION_DROP_OFF = "dropoff"
    }
}
