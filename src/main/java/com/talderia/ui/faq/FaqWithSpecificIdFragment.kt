/*
 * Shows a list of FAQs in a RecyclerView and handles what the user does with each entry: opening
 * links or in-app features, asking for more FAQs by topic, sub-topic or related id, and sending
 * yes/no feedback. onMPMFragmentViewCreated sets up the host toolbar, gives the adapter its
 * activity, its three click listeners and an item-click handler, then observes viewModel.faqSearch
 * and viewModel.responsePost for the view's lifetime. Search results are filtered into faqsList,
 * which the adapter receives and redraws from. For each NetworkResult, Loading shows the shared
 * LoadingDialog and Success or Error hides it.
 */
package com.talderia.ui.faq

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentFaqWithIdBinding
import com.talderia.model.contact_us.DeviceType
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.contact_us.MarketSegment
import com.talderia.model.faq.Attribute
import com.talderia.model.faq.FAQSearchData
import com.talderia.model.faq.SearchAttribute
import com.talderia.ui.faq.adapter.ChildFaqAdapter
import com.talderia.ui.faq.adapter.FaqWithIdItemAdapter
import com.talderia.ui.faq.adapter.RelatedFaqAdapter
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.featureRedirection.FeatureRedirectionConstants
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper
import com.talderia.utils.getCapsSentences
import com.talderia.utils.redirectToWebView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hilt entry point, so the view model below can be provided by Hilt. The base class takes the
 * binding type, the view-model interface the fragment codes against, and the concrete view-model
 * class.
 */
@AndroidEntryPoint
class FaqWithSpecificIdFragment :
    BaseMPMFragment<FragmentFaqWithIdBinding, IMPMFaqWithIdViewModel, MPMFaqWithIdViewModel>() {

    /**
     * Created lazily and scoped to this fragment. Only members of IMPMFaqWithIdViewModel are
     * reachable through this property.
     */
    override val viewModel: IMPMFaqWithIdViewModel by viewModels<MPMFaqWithIdViewModel>()

    /**
     * Created with the fragment. initLayout gives it the activity and listeners before it is
     * attached to the RecyclerView.
     */
    private val faqItemAdapter = FaqWithIdItemAdapter()
    /**
     * The one list handed to the adapter. Each successful search clears and refills this same
     * instance, which is why notifyDataSetChanged follows every submitList.
     */
    private var faqsList: ArrayList<FAQSearchData> = ArrayList()
    /**
     * Runs when a topic row asks for more FAQs. The row's question is logged as faq.question and
     * the clicked attribute name as faq.topic, while the adapter's topic argument is logged as
     * faq.subTopic.
     */
    private val topicItemListener = object : ChildFaqAdapter.CustomChildItemClickListener {
        override fun onChildItemClickListener(
            position: Int, question: String?, topic: String?, data: Attribute
        ) {
            val faqAnalyticsProperties: MutableMap<String, String> = mutableMapOf()
            faqAnalyticsProperties["faq.question"] = question ?: ""
            faqAnalyticsProperties["faq.topic"] = data.name
            faqAnalyticsProperties["faq.subTopic"] = topic ?: ""
            AnalyticsManager.genericCustomEvent(
                faqAnalyticsProperties, "FAQShowMoreForTopic"
            )
            // The topic name goes in the second argument and the last two are empty, so only the
            // topic narrows this search.
            viewModel.getFaqSearch(
                getString(com.talderia.platform.R.string.mpmFaqDefaultFeatureName),
                data.name,
                "",
                ""
            )
        }
    }

    /**
     * Mirror of topicItemListener for sub-topic rows. Here the attribute name fills faq.subTopic
     * in the event and the adapter's topic fills faq.topic.
     */
    private val subTopicItemListener = object : ChildFaqAdapter.CustomChildItemClickListener {
        override fun onChildItemClickListener(
            position: Int, question: String?, topic: String?, data: Attribute
        ) {
            val faqAnalyticsProperties: MutableMap<String, String> = mutableMapOf()
            faqAnalyticsProperties["faq.question"] = question ?: ""
            faqAnalyticsProperties["faq.topic"] = topic ?: ""
            faqAnalyticsProperties["faq.subTopic"] = data.name
            AnalyticsManager.genericCustomEvent(
                faqAnalyticsProperties, "FAQShowMoreForTopic"
            )
            // The sub-topic name goes in the third argument and the topic argument is empty.
            viewModel.getFaqSearch(
                getString(com.talderia.platform.R.string.mpmFaqDefaultFeatureName), "", data.name, ""
            )
        }
    }
    /**
     * Runs when a related FAQ is tapped. It logs the related FAQ's title as faq.referringFaq and
     * requests FAQs by that FAQ's id rather than by topic.
     */
    private val relatedItemListener = object : RelatedFaqAdapter.CustomRelatedItemClickListener {
        override fun onRelatedItemClickListener(
            position: Int,
            question: String?,
            data: SearchAttribute
        ) {

            val faqAnalyticsProperties: MutableMap<String, String> = mutableMapOf()
            faqAnalyticsProperties["faq.question"] = question ?: ""
            faqAnalyticsProperties["faq.referringFaq"] = data.title
            AnalyticsManager.genericCustomEvent(
                faqAnalyticsProperties, "FAQReferredByAnotherFAQ"
            )
            viewModel.getFaqSearchIds(
                getString(com.talderia.platform.R.string.mpmFaqDefaultFeatureName),
                data.id
            )

        }
    }

    /**
     * Builds and posts one FAQ feedback request. It sends nothing when Constants.memberData is
     * null, when it has no members, or when the first member has no coverages. Group, coverage,
     * product and market-segment data come only from the first coverage of the first member.
     */
    @SuppressLint("SimpleDateFormat")
    fun postFeedBackData(feedType: String, comment: String, feedbackQuestion: String) {


        val date = Date()
        // Device-local time in the default locale, to the second, with no time-zone offset in the
        // text.
        val sfd = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
        ) // date format
        val conversationTimeStamp: String = sfd.format(date)

        // The attribute id is a pipe-separated path: the capitalised literal plus " Mobile App",
        // then Constants.mFeedbackTopics, then the FAQ feedback string with feedbackQuestion added
        // straight after it with no separator. With questions "q1" and "q2", only this last
        // segment differs.
        var mFeedbackTopic = "acme".getCapsSentences()
        mFeedbackTopic += " Mobile App|"

        mFeedbackTopic =
            (mFeedbackTopic + Constants.mFeedbackTopics + "|" + getString(R.string.feedback_android_faq)
                    + feedbackQuestion)

        // Global member state read when the click happens. If it is not loaded yet, nothing is
        // posted.
        val userProfile = Constants.memberData
        if (userProfile != null) {
            val firstName: String = userProfile.firstName
            val lastName: String = userProfile.lastName
            val musicCoverage = userProfile.members
            if (musicCoverage?.isNotEmpty() == true) {
                val mCoverages = musicCoverage[0].coverages
                if (mCoverages.isNotEmpty()) {
                    val coverages = mCoverages[0]

                    val coverageId = coverages.coverageId
                    val productName = coverages.productName
                    val subGroupNumber = coverages.subgroup.subGroupNumber
                    val mainGroupNumber = coverages.subgroup.mainGroupNumber

                    val mMarketSegmentType: String = coverages.marketSegment
                    val mMarketSegmentCode: String = coverages.marketSegmentCode

                    // The request's progress and result come back through responsePost, which
                    // observerFeedbackResponse watches.
                    viewModel.postFeedBackDetails(
                        getString(com.talderia.platform.R.string.mpmFaqDefaultFeatureName),
                        EmailFeedbackRequest(
                            feedback_type = getString(R.string.faq),
                            member_group_id = mainGroupNumber,
                            sentiment = feedType,
                            market_segment = MarketSegment(market_segment = mMarketSegmentType, market_segment_code = mMarketSegmentCode),
                            member_sub_group_id = subGroupNumber,
                            attribute_id = mFeedbackTopic,
                            member_coverage_id = coverageId,
                            member_first_name = firstName,
                            member_last_name = lastName,
                            cc_id = Constants.CARD_ID,
                            subject = comment,
                            feedback_datetime = conversationTimeStamp,
                            device_type = DeviceType(
                                browser = "", browser_version = "", device = "Mobile App",
                                os = getString(R.string.android),
                                os_version = Build.VERSION.SDK_INT.toString()
                            ), member_product = productName,
                        )
                    )
                }
            }
        }

    }

    /**
     * Inflated with no parent view. The base class is left to attach and own the root.
     */
    override fun getViewBinding(): FragmentFaqWithIdBinding {
        return FragmentFaqWithIdBinding.inflate(layoutInflater)
    }

    private fun initLayout() {
        // The listeners and activity are assigned before the adapter is set, so rows bound on the
        // first layout already have them.
        binding.rvFaq.apply {


            faqItemAdapter.apply {
                mActivity = requireActivity()
                topicItemListener = this@FaqWithSpecificIdFragment.topicItemListener
                subTopicItemListener = this@FaqWithSpecificIdFragment.subTopicItemListener
                relatedItemListener = this@FaqWithSpecificIdFragment.relatedItemListener
            }

            adapter = faqItemAdapter
            layoutManager = LinearLayoutManager(context)

            // The adapter reports which child view was tapped. For tvDetail, subject is a link or
            // feature key. For cvYes and cvNo, subject becomes the feedback comment and id becomes
            // the question appended to the attribute path.
            faqItemAdapter.setOnItemClick { view, subject, id ->
                when (view.id) {
                    R.id.tvDetail -> {
                        // A subject that contains any discard key is treated as a feature, not a
                        // URL. Only the first matching key in list order is removed, then the
                        // trimmed rest is mapped to an in-app feature.
                        val preferredMapping=FeatureRedirectionConstants.keysDiscardList
                        val searchContainsBoxHeader=preferredMapping.filter { subject.contains(it) }

                        if (searchContainsBoxHeader.isNotEmpty()) {
                            val updatedSubject=  subject.replace(searchContainsBoxHeader.first(),"")
                            FeatureRedirectionHelper.featureRedirectionMapping(
                                requireActivity(), binding.root, updatedSubject.trim()
                            )
                            // Returns from the whole click lambda, so URL handling below never
                            // runs for a matched key.
                            return@setOnItemClick
                        }else{
                            // For https subjects, a subject that contains any internal URL
                            // fragment opens straight in the in-app web view. The labelled return
                            // leaves both forEach and the click handler on the first match, so the
                            // web view opens only once.
                            if (subject.startsWith(getString(R.string.str_https))) {
                                FeatureRedirectionConstants.interalUrlList.forEach {
                                    if (subject.contains(it)) {
                                        redirectToWebView(
                                            findNavController(),
                                            requireActivity(),
                                            subject,
                                            getString(com.talderia.auth.R.string.mpmAppLoginMobileVerificationLabel), false
                                        )
                                        return@setOnItemClick
                                    }
                                }

                                // Links outside the app ask for confirmation before opening
                                val alertDialog = MaterialAlertDialogBuilder(requireActivity())
                                alertDialog.setTitle("")
                                alertDialog.setMessage(
                                    requireActivity().resources.getString(R.string.faq_external_url_alert_msg)
                                )
                                alertDialog.setPositiveButton(
                                    requireActivity().resources.getString(R.string.faq_alert_accept)
                                ) { _, _ ->
                                    redirectToWebView(
                                        findNavController(),
                                        requireActivity(),
                                        subject,
                                        getString(com.talderia.auth.R.string.mpmAppLoginMobileVerificationLabel), false
                                    )
                                }
                                // Cancel only closes the dialog and nothing is opened.
                                alertDialog.setNegativeButton(
                                    requireActivity().resources.getString(R.string.faq_alert_cancel)
                                ) { dialog, _ ->
                                    dialog.cancel()
                                }

                                val alert = alertDialog.create()
                                alert.show()
                            } else {
                                // Subjects that are neither keyed nor https are passed, trimmed,
                                // to the feature redirection mapping.
                                FeatureRedirectionHelper.featureRedirectionMapping(
                                    requireActivity(), binding.root,
                                    subject.trim()
                                )
                            }

                        }

                    }

                    R.id.cvYes -> {
                        postFeedBackData(getString(R.string.yes), subject, id)
                    }

                    R.id.cvNo -> {
                        postFeedBackData(getString(R.string.no), subject, id)
                    }
                }


            }

        }
    }

    /**
     * Assumes the host is HorizonBlueActivity; any other host, or no activity at all, makes the
     * cast throw. It hides the notification, profile and bottom-nav controls, sets the FAQ title
     * and left-aligns it on the shared top app bar.
     */
    private fun initToolbar() {
        (activity as HorizonBlueActivity).apply {
            hideAppBar(false)
            showHideNotificationIcon(false, false)
            showHideProfileIcon(false)
            hideShowItems(true)
            updateTitle(getString(R.string.title_faq))
            showHideBottomNav(false)
            findViewById<MaterialToolbar>(R.id.topAppBar).isTitleCentered=false

        }
    }

    private fun mLoadFaqSearchIds() {
        // Observed for the view's lifetime, so updates after the view is destroyed are not
        // delivered here.
        viewModel.faqSearch.observe(viewLifecycleOwner) {

            when (it) {
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // On error, the list is emptied so stale FAQs do not stay on screen.
                    faqsList.clear()
                    faqItemAdapter.notifyDataSetChanged()
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A null or empty result hides the dialog but keeps the list already shown.
                    val searchList = it.data ?: return@observe
                    if (searchList.isEmpty()) return@observe
                    // An entry is kept only when its attributes and relationships are present and
                    // at least one audience_include name contains "NextGen", ignoring case.
                    // Example: three results where only one lists such an audience leave faqsList
                    // with one item.
                    faqsList.clear()
                    // Only FAQs whose audience includes NextGen are shown
                    searchList.forEach { search ->
                        if (search.data?.attributes != null && search.data?.relationships != null &&
                            (search.data?.relationships?.audience_include?.data?.isNotEmpty() == true)
                        ) {
                            if (search.data?.relationships?.audience_include?.data?.any { audience ->
                                    audience.name.contains("NextGen", true)
                                } == true) {
                                faqsList.add(search.data ?: return@forEach)
                            }
                        }
                    }
                    faqItemAdapter.submitList(faqsList)
                    // When exactly one FAQ survives, as in the example above, item 0 is selected;
                    // for zero or several the value is -1.
                    faqItemAdapter.selectedItem = if (faqsList.size == 1) 0 else -1
                    faqItemAdapter.notifyDataSetChanged()

                }
            }
        }
    }

    private fun observerFeedbackResponse() {
        // Only the loading dialog is updated; neither success nor error shows any message to the
        // user.
        viewModel.responsePost.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()

                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()

                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())

                }
            }
        }
    }

    /**
     * Runs on every resume, so the chat icon stays hidden whenever this screen returns to the
     * foreground.
     */
    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        (activity as HorizonBlueActivity).showHideChatIcon(false)
    }

    /**
     * Runs each time a new view is created. The toolbar and adapter are set up before the
     * observers start, because the observers call the adapter and LoadingDialog as soon as results
     * arrive.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        initToolbar()
        initLayout()
        observerFeedbackResponse()
        mLoadFaqSearchIds()

    }



}
