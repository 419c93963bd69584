/*
 * Builds the chat-with-us screen and picks at runtime between three layouts: a health guide
 * layout, a category list for service chat, or a closed or holiday notice. When the view is
 * created, the chat view model is asked whether the current time is within chat hours. That
 * answer, the health guide feature flag and an optional holiday lookup decide which container is
 * visible. Category taps store the chosen name on an activity-scoped view model and on
 * ChatSDKHelper before navigating. The health guide button requests an SSO reference, whose
 * success result becomes a web view URL, and the fragment hides and restores parts of the host
 * activity's chrome around its lifecycle.
 */
package com.talderia.ui.chat

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentChatWithUsBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.contact_us.ContactUsItems
import com.talderia.model.createKeyValueBundle
import com.talderia.model.isResourceFeatureVisible
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.profile_settings.IMPMFeedbackViewModal
import com.talderia.ui.profile_settings.MPMFeedbackViewModal
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.MembersDataHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedHashMap
import kotlin.text.startsWith
import kotlin.text.equals

@AndroidEntryPoint
class ChatWithUsFragment :
    BaseMPMFragment<FragmentChatWithUsBinding, IMPMChatWithUsViewModel, MPMChatWithUsViewModel>() {
    private var displayGroupName: String = ""
    /**
     * One adapter instance lives as long as the fragment and is reattached to the recycler view
     * each time the service chat flow is built.
     */
    private val chatCategoryListAdapter = ChatCategoryListAdapter()
    private var lURL: String? = null
    /**
     * Scoped to the activity, so the category written here on item click stays readable by other
     * screens of the same activity after navigation.
     */
    private val feedbackViewModal: IMPMFeedbackViewModal by activityViewModels<MPMFeedbackViewModal>()
    override val viewModel: IMPMChatWithUsViewModel by viewModels<MPMChatWithUsViewModel>()
    override fun getViewBinding(): FragmentChatWithUsBinding = FragmentChatWithUsBinding.inflate(layoutInflater)

    /**
     * Reports the chat screen to GlassBox only when Constants.IN_BACKGROUND is set and member info
     * is already present; otherwise this start is not tracked here.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()

        if (Constants.IN_BACKGROUND)
            GlassBoxConstants.glassBoxMemberInfo?.let {
                trackGlassBoxScreen(
                    it,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.CHAT,
                    it
                )
            }
    }

    /**
     * Hides the host activity's chat icon while this screen shows; onMPMFragmentDetach turns it
     * back on. The cast assumes the host is HorizonBlueActivity.
     */
    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        (activity as HorizonBlueActivity).showHideChatIcon(false)
    }

    /**
     * Starts the chat hour check and routes its answer. With the health guide chat feature
     * visible, true goes through the holiday lookup, while false or null goes straight to the
     * health guide layout with technical support unavailable. With the feature hidden, the answer
     * goes to the service chat list. The video entry is shown or hidden separately by its own
     * feature flag.
     */
    private fun enableFeatureByVisibility() {
        viewModel.isValidChatHour()
        // LiveData delivers its latest value once the observer is active, so registering after the
        // request is started does not lose an answer.
        viewModel.isValidForChatHour.observe(viewLifecycleOwner) {
            if (resources.isResourceFeatureVisible(R.string.healthGuideChatFeatureId, VisibilityManager)
            ) {
                if (it == true) {
                    viewModel.getHolidayStatus(getString(com.talderia.platform.R.string.mpmServiceChatFeatureName))
                    getHolidayObserver()
                } else {
                    initiateHealthGuideFlow(it)
                }
            } else {
                initiateServiceChatFlow(it)
            }
        }

        if (resources.isResourceFeatureVisible(R.string.sanofiHealthGuideVideoFeatureId, VisibilityManager)
        ) {
            binding.containerSanofiHealthGuide.visibility = View.VISIBLE
            binding.containerSanofiHealthGuide.setOnClickListener {
                onHealthGuideVideoClick()
            }
        } else {
            binding.containerSanofiHealthGuide.visibility = View.GONE
        }
    }

    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()


    /**
     * Clears earlier observers before adding one because this runs each time a chat hour answer
     * arrives. Without the removal, every call would stack another observer and repeat the routing
     * per emission. Loading shows the shared dialog; an error only hides it and leaves the current
     * layout as it is.
     */
    private fun getHolidayObserver() {
        viewModel.responseHolidayStatus.removeObservers(viewLifecycleOwner)
        viewModel.responseHolidayStatus.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Error -> LoadingDialog.hide()
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    response.let {
                        val holidayResponse = response.data
                        holidayResponse?.let {
                            // Only the first entry of the returned list is consulted. A holiday
                            // with the feature hidden gives the closed view with the holiday
                            // message, and a holiday with the feature visible gives the health
                            // guide with technical support unavailable. No holiday gives the
                            // working category view or the health guide with technical support
                            // available.
                            val fieldHoliday = holidayResponse.data[0].fieldHoliday
                            // A null fieldHoliday is handled the same as false.
                            if (fieldHoliday != null && fieldHoliday == true) {
                                if (!resources.isResourceFeatureVisible(R.string.healthGuideChatFeatureId, VisibilityManager)
                                ) {
                                    showHolidayAndClosedView(true)
                                } else {
                                    initiateHealthGuideFlow(false)
                                }
                            } else {
                                if (!resources.isResourceFeatureVisible(R.string.healthGuideChatFeatureId, VisibilityManager)
                                ) {
                                    showWorkingViewForChatFlow()
                                } else {
                                    initiateHealthGuideFlow(true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Swaps the service chat containers for the health guide container. True shows the technical
     * support card, wired to the technical support destination, along with its email link. False
     * or null shows the unavailable card and wires the error email label instead. The health guide
     * button is wired in both cases.
     */
    private fun initiateHealthGuideFlow(isChatFlowAvailable: Boolean?) {
        binding.cwuMainContainerCl.visibility = View.GONE
        binding.cwuClosedMainCl.visibility = View.GONE
        binding.healthGuideContainerCl.visibility = View.VISIBLE
        if (isChatFlowAvailable == true) {
            binding.healthGuide.cardViewTechnicalSupport.visibility = View.VISIBLE
            binding.healthGuide.cardViewTechnicalSupportUnavailable.visibility = View.GONE
            redirectToEmailUsFragment(binding.healthGuide.tvEmailUs)
            binding.healthGuide.btnTechnicalSupport.setOnClickListener {
                onTechnicalSupportClick()
            }
        } else {
            binding.healthGuide.cardViewTechnicalSupport.visibility = View.GONE
            binding.healthGuide.cardViewTechnicalSupportUnavailable.visibility = View.VISIBLE
            redirectToEmailUsFragment(binding.healthGuide.tvEmailUsError)
        }
        binding.healthGuide.btnHealthGuide.setOnClickListener {
            onHealthGuideClick()
        }
    }

    private fun onTechnicalSupportClick() {
        redirectToTechnicalSupportFlow()
    }

    /**
     * In dummy login mode the SSO request uses the dummy target URL and records no analytics.
     * Otherwise it records a ChatRequested action and an external vendor link for the chat page
     * before requesting the SSO reference. The result arrives through observeSsoData.
     */
    private fun onHealthGuideClick() {
        if (MPMPlatformConstants.DUMMY_LOGIN) {
            viewModelSSO.getSsoRefNo(
                getString(com.talderia.platform.R.string.mpmServiceChatFeatureName),
                resources.getString(R.string.sso_type_nurse_call_us),
                resources.getString(R.string.dummy_ssoTargetResourceUrl),
                resources.getString(R.string.sso_start_id_nurse)
            )
        } else {
            // LinkedHashMap keeps the analytics keys in insertion order.
            val mParamMap: MutableMap<String, String> = LinkedHashMap()
            mParamMap["chat.chatType"] = "HealthGuide"
            mParamMap["page.pageName"] =
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.CHAT)
            AnalyticsManager.trackPagerChatAction(
                "ChatRequested", mParamMap
            )
            AnalyticsManager.trackExternalVendorLinks(
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.CHAT),
                "HealthGuide"
            )
            viewModelSSO.getSsoRefNo(
                getString(com.talderia.platform.R.string.mpmServiceChatFeatureName),
                resources.getString(R.string.sso_type_nurse_call_us),
                resources.getString(R.string.ssoTargetResourceUrl),
                resources.getString(R.string.sso_start_id_nurse)
            )
        }
    }


    /**
     * Appends technical support as the last entry, so it always follows behavioral health and
     * medical. The incoming list is changed in place and also returned.
     */
    private fun prepareListItemsByVisibility(list: ArrayList<ContactUsItems>): ArrayList<ContactUsItems> {
        list.add(
            ContactUsItems(
                resources.getString(R.string.technical_support),
                ""
            )
        )
        return list
    }

    /**
     * Only attaches a click listener, so it serves any TextView: the closed-view link and both
     * health guide email labels.
     */
    private fun redirectToEmailUsFragment(tvEmailUs: TextView) {
        tvEmailUs.setOnClickListener {
            onEmailUsClick()
        }
    }

    private fun onEmailUsClick() {
        val action = if ("hnjh".equals("hnjh", true)) {
            ChatWithUsFragmentDirections.emailComposeHnjh()
        } else {
            ChatWithUsFragmentDirections.emailUs()
        }
        findNavController().navigate(action)
    }

    private fun redirectToFAQFragment(tvFAQ: TextView) {
        tvFAQ.setOnClickListener {
            onFaqClick()
        }
    }

    private fun onFaqClick() {
        findNavController().navigate(ChatWithUsFragmentDirections.faqsActionFromChat())
    }

    /**
     * Passes the technical support label as the first navigation argument and an empty string as
     * the second, matching the list entry built for it.
     */
    private fun redirectToTechnicalSupportFlow() {
        findNavController().navigate(
            ChatWithUsFragmentDirections.technicalCWH(
                resources.getString(R.string.technical_support), ""
            )
        )
    }

    /**
     * Shows the closed container. With isHoliday false, the closed message keeps whatever text the
     * layout defines; true replaces it with the holiday message. Both labels are built as HTML
     * anchors so they render as links, and redirectToEmailUsFragment and redirectToFAQFragment
     * attach the navigation to each tap.
     */
    private fun showHolidayAndClosedView(isHoliday: Boolean) {
        binding.cwuMainContainerCl.visibility = View.GONE
        binding.cwuClosedMainCl.visibility = View.VISIBLE
        if (isHoliday) {
            binding.cwuChatClosedMessage.text =
                resources.getString(R.string.chat_with_us_is_currently_closed_for_holiday)
        }
        val sourceEmail =
            "<a href=\"\">" + resources.getString(R.string.email_us) + "</a>"
        binding.cwuEmailLinkTv.text =
            HtmlCompat.fromHtml(sourceEmail, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.cwuEmailLinkTv.movementMethod = LinkMovementMethod.getInstance()
        redirectToEmailUsFragment(binding.cwuEmailLinkTv)
        val sourceFaq =
            "<a href=\"\">" + resources.getString(R.string.title_faq) + "</a>"
        binding.cwuFaqTv.text = HtmlCompat.fromHtml(sourceFaq, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.cwuFaqTv.movementMethod = LinkMovementMethod.getInstance()
        redirectToFAQFragment(binding.cwuFaqTv)
    }

    private fun showWorkingViewForChatFlow() {
        binding.cwuMainContainerCl.visibility = View.VISIBLE
        binding.cwuClosedMainCl.visibility = View.GONE
    }

    /**
     * Restores the chat icon before handing off to the base class, undoing the hide done on
     * resume.
     */
    override fun onMPMFragmentDetach() {
        (activity as HorizonBlueActivity).showHideChatIcon(true)
        super.onMPMFragmentDetach()
    }

    /**
     * Sets up the toolbar and hides the activity's bottom nav, profile icon and app bar, then
     * starts routing through enableFeatureByVisibility. In dummy login mode the health guide
     * call-to-action card is hidden and no SSO observer is added. Otherwise observeSsoData is
     * registered so a health guide tap can finish in the web view.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        binding.toolbar.toolbarTitle.text = resources.getString(R.string.chat_with_us)
        binding.toolbar.ivArrow.setImageResource(R.drawable.arrow_back)
        binding.toolbar.ivArrow.setOnClickListener {
            onBackClick()
        }
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).hideShowItems(true)
        enableFeatureByVisibility()
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CHAT)
        if (MPMPlatformConstants.DUMMY_LOGIN) binding.healthGuide.cardViewCtaHealthGuide.visibility =
            View.GONE
        else observeSsoData()
    }

    private fun onBackClick() {
        requireActivity().onBackPressed()
    }

    private fun onHealthGuideVideoClick() {
        findNavController().navigate(ChatWithUsFragmentDirections.healthGuideVideo())
    }

    /**
     * Opens the url in an external viewer with an ACTION_VIEW intent; any exception, such as no
     * app handling the intent, is caught and dropped.
     */
    private fun openUrl(url: String) {
        try {
            // When url has neither an http nor an https scheme, an http-prefixed copy is stored in
            // lURL.
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                lURL = "http://$url"
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        } catch (e: Exception) {
        }
    }

    /**
     * Turns a successful SSO reference into a web view URL by appending REF to the dummy or real
     * base URL from resources, then opens it with the health guide title.
     */
    private fun observeSsoData() {
        // LiveData replays its latest value when the view becomes started again, which happens
        // before RESUMED. The state check drops that replay, so a user returning to this screen is
        // not sent back into the web view.
        viewModelSSO.responseRefID.observe(viewLifecycleOwner) {
            // Only react while the screen is in the foreground
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (it) {
                is NetworkResult.Error -> LoadingDialog.hide()
                is NetworkResult.Loading -> LoadingDialog.show(context)
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    if (MPMPlatformConstants.DUMMY_LOGIN) {
                        val loginWebView =
                            resources.getString(R.string.dummy_ssoWebViewUrl) + it.data?.REF
                        redirectToWebView(
                            loginWebView, getString(com.talderia.R.string.title_health_guide)
                        )
                    } else {
                        val loginWebView =
                            resources.getString(R.string.ssoWebViewUrl) + it.data?.REF
                        redirectToWebView(
                            loginWebView, getString(com.talderia.R.string.title_health_guide)
                        )
                    }
                }
            }
        }
    }

    /**
     * Navigates by destination id. The generic web view destination receives the URL under web_uri
     * and the title under title.
     */
    private fun redirectToWebView(url: String, title: String) {
        val bundle = createKeyValueBundle(
            "web_uri", url, "title", title
        )
        findNavController().navigate(
            R.id.navigation_generic_webview, bundle, null
        )
    }

    /**
     * Builds the category list in this order: behavioral health only for groups that are not
     * curve-out, then medical, then technical support. For example, a curve-out member sees two
     * rows, medical and technical support, and others see three. True triggers the holiday lookup,
     * which chooses between the working view and the holiday notice. False or null goes straight
     * to the closed view without the holiday message.
     */
    private fun initiateServiceChatFlow(isChatFlowNotAvailable: Boolean?) {
        val list = ArrayList<ContactUsItems>()
        if (!MembersDataHelper.isCurveOutGroup()) list.add(
            ContactUsItems(
                resources.getString(R.string.behavioral_health), ""
            )
        )
        list.add(
            ContactUsItems(
                resources.getString(R.string.medical), ""
            )
        )
        binding.rvChatWithUs.adapter = chatCategoryListAdapter
        binding.rvChatWithUs.layoutManager = LinearLayoutManager(requireActivity())
        chatCategoryListAdapter.submitList(prepareListItemsByVisibility(list))
        // Tapped rows are matched against the resource labels case-insensitively. A name matching
        // none of them still updates the stored category but navigates nowhere.
        chatCategoryListAdapter.setOnItemClick {
            // The category is written to the activity-scoped view model and to ChatSDKHelper
            // before navigating, so the next screen can read it.
            feedbackViewModal.mCategory.value = it.name
            ChatSDKHelper.mCategory = it.name
            when {
                it.name.equals(
                    resources.getString(R.string.behavioral_health), true
                ) -> findNavController().navigate(
                    ChatWithUsFragmentDirections.behavioralHealthCWU(
                        resources.getString(R.string.behavioral_health)
                    )
                )


                it.name.equals(
                    resources.getString(R.string.medical), true
                ) -> findNavController().navigate(
                    ChatWithUsFragmentDirections.medicalCWU(
                        resources.getString(R.string.medical)
                    )
                )

                it.name.equals(
                    resources.getString(R.string.technical_support), true
                ) -> redirectToTechnicalSupportFlow()
            }
        }
        // Makes links inside the description text respond to taps.
        binding.tvDetailDescription.movementMethod = LinkMovementMethod.getInstance()
        if (isChatFlowNotAvailable == true) {
            viewModel.getHolidayStatus(getString(com.talderia.platform.R.string.mpmServiceChatFeatureName))
            getHolidayObserver()
        } else showHolidayAndClosedView(false)
    }


}
