/*
 * Shows a searchable list of FAQ entries that the user can find either by typing a keyword, helped
 * by a suggestion dropdown, or by picking a topic and then a sub-topic from popup lists. User
 * actions call request methods on the view model, and LiveData observers registered in
 * onMPMFragmentViewCreated turn each NetworkResult into UI: Loading shows the shared loading
 * dialog, Success fills an adapter, and Error hides the dialog. Every FAQ result arrives through
 * the single faqSearch observer, which sends the matching analytics event, keeps only entries for
 * the "NextGen" audience, updates the result heading and scrolls to the top. Mutable flags such as
 * keywordSearch, topicSearch, predectiveSearch, topicSubtopicSelected and isNavigating carry state
 * from the action that started a request to the observer that handles its result. The screen also
 * routes chat, email and call clicks to their destinations and builds FAQ feedback requests from
 * the stored member data.
 */
package com.talderia.ui.faq

import com.talderia.base.BaseMPMFragment
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FaqPopupItemListBinding
import com.talderia.databinding.FragmentFaqBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.contact_us.DeviceType
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.contact_us.MarketSegment
import com.talderia.model.faq.Attribute
import com.talderia.model.faq.FAQSearchData
import com.talderia.model.faq.FaqCategory
import com.talderia.model.faq.FaqSuggestion
import com.talderia.model.faq.SearchAttribute
import com.talderia.model.formatCurrentDate
import com.talderia.model.trackGlassBoxScreen
import com.talderia.platform.R as PlatformR
import com.talderia.ui.faq.adapter.ChildFaqAdapter
import com.talderia.ui.faq.adapter.FaqItemAdapter
import com.talderia.ui.faq.adapter.RelatedFaqAdapter
import com.talderia.ui.faq.adapter.SubTopicAdapter
import com.talderia.ui.faq.adapter.SuggestionAdapter
import com.talderia.ui.faq.adapter.TopicAdapter
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.HCCHelper
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.fromHtml
import com.talderia.utils.getCapsSentences
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Hilt injects this fragment, and the view model comes from viewModels, so it is scoped to this
 * fragment rather than to its view; the observers below are tied to viewLifecycleOwner and are
 * registered again on each view creation.
 */
@AndroidEntryPoint
class FaqFragment : BaseMPMFragment<FragmentFaqBinding, IMPMFaqViewModel, MPMFaqViewModel>(),
    View.OnClickListener {

    override val viewModel: IMPMFaqViewModel by viewModels<MPMFaqViewModel>()
    override fun getViewBinding() = FragmentFaqBinding.inflate(layoutInflater)

    /**
     * The three adapters are created with the fragment, not with its view, so their lists outlive
     * a view recreation; initLayout and the popup builders attach them to new RecyclerViews each
     * time.
     */
    private val faqItemAdapter = FaqItemAdapter()
    private val topicAdapter = TopicAdapter()
    private val subTopicAdapter = SubTopicAdapter()

    /**
     * Filtered entries shown by faqItemAdapter: cleared and refilled on each successful search,
     * and emptied on error.
     */
    private var faqsList = arrayListOf<FAQSearchData>()
    /**
     * Categories used to match the chosen topic label to its sub-topic names; they are requested
     * only while this list is empty, and the list only grows through addAll.
     */
    private var categoryList = arrayListOf<FaqCategory>()

    /**
     * Set when a suggestion is picked; the faqSearch observer reads and clears it to choose the
     * predictive analytics event, and doSearch reports it as predictiveListPopulated.
     */
    private var predectiveSearch = false
    /**
     * Set on pause; when the next result arrives while it is still set, the adapter's selected
     * item is kept instead of being reset to -1, and the flag is then cleared.
     */
    private var isNavigating = false
    /**
     * Set by the topic, sub-topic and related-FAQ links inside list items, which send their own
     * event; the next successful result clears it and skips the search analytics.
     */
    private var topicSubtopicSelected = false
    /**
     * Mirrors of the view model's mode LiveData, updated by the observers in initLayout;
     * setKeywordView and setSearchTopicView each switch the other mode off.
     */
    private var keywordSearch = true
    private var topicSearch = false
    /**
     * Current keyword, clicked name or sub-topic label, reused by the analytics events and by
     * updateCountUI for the result message.
     */
    private var txtSearch = ""
    /**
     * Text of the search field as it was just before its latest change, captured by the first
     * TextWatcher and sent as faq.searchKeyword when a suggestion is picked.
     */
    private var txtSearchData = ""
    /**
     * Analytics map for search events: values are written, sent, then blanked again, and these
     * events are sent only when the map already holds entries.
     */
    private var cData: MutableMap<String, String> = mutableMapOf()

    /**
     * Built once per view by initTopicLayout and initSubTopicLayout and reused on every click of
     * the matching label.
     */
    private var topicPopupWindow: PopupWindow? = null
    private var subtopicPopupWindow: PopupWindow? = null

    /**
     * Last keyword for which search analytics were sent; searching the same keyword again sends no
     * new keyword event.
     */
    private var txtSearchResult = ""
    private var suggestionAdapter: SuggestionAdapter? = null

    /**
     * Handles a topic link inside an FAQ item: logs FAQShowMoreForTopic with the clicked topic
     * name and the item's own sub-topic, then searches by topic only, which is the second
     * getFaqSearch argument.
     */
    private val topicItemListener = object : ChildFaqAdapter.CustomChildItemClickListener {
        override fun onChildItemClickListener(
            position: Int, question: String?, topic: String?, data: Attribute
        ) {
            // Set before the request so that the result observer skips its own search analytics
            // for this click.
            topicSubtopicSelected = true
            val topicProperties = mutableMapOf<String, String>()
            topicProperties["faq.question"] = question ?: ""
            topicProperties["faq.topic"] = data.name
            topicProperties["faq.subTopic"] = topic ?: ""
            AnalyticsManager.genericCustomEvent(
                topicProperties, "FAQShowMoreForTopic"
            )
            txtSearch = data.name
            viewModel.getFaqSearch(getString(PlatformR.string.mpmFaqDefaultFeatureName), data.name, "", "")
        }
    }

    /**
     * Same flow as the topic link, but the clicked name is logged as the sub-topic and sent as the
     * third getFaqSearch argument, so the search is by sub-topic only.
     */
    private val subTopicItemListener = object : ChildFaqAdapter.CustomChildItemClickListener {
        override fun onChildItemClickListener(
            position: Int, question: String?, topic: String?, data: Attribute
        ) {
            topicSubtopicSelected = true
            val topicProperties = mutableMapOf<String, String>()
            topicProperties["faq.question"] = question ?: ""
            topicProperties["faq.topic"] = topic ?: ""
            topicProperties["faq.subTopic"] = data.name
            AnalyticsManager.genericCustomEvent(
                topicProperties, "FAQShowMoreForTopic"
            )
            txtSearch = data.name
            viewModel.getFaqSearch(getString(PlatformR.string.mpmFaqDefaultFeatureName), "", data.name, "")
        }
    }

    /**
     * Handles a related-FAQ link: logs FAQReferredByAnotherFAQ with the linked title and fetches
     * that entry by id through getFaqSearchIds rather than by text.
     */
    private val relatedItemListener = object : RelatedFaqAdapter.CustomRelatedItemClickListener {
        override fun onRelatedItemClickListener(
            position: Int, question: String?, data: SearchAttribute
        ) {
            topicSubtopicSelected = true
            val topicProperties = mutableMapOf<String, String>()
            topicProperties["faq.question"] = question ?: ""
            topicProperties["faq.referringFaq"] = data.title
            AnalyticsManager.genericCustomEvent(
                topicProperties, "FAQReferredByAnotherFAQ"
            )
            txtSearch = data.title
            viewModel.getFaqSearchIds(getString(PlatformR.string.mpmFaqDefaultFeatureName), data.id)
        }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // Runs once per fragment creation, so the screen name is not sent again when only the view
        // is recreated.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.FAQS)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Cleared on each view creation, before any of the listeners or observers below are set
        // up.
        com.talderia.utils.Constants.ACTION_TYPE = ""
        // Toolbar setup first, then listeners, adapters and popups, and only then the result
        // observers, so every adapter is attached before a result can reach it.
        initToolbar()
        initLayout()
        loadSuggestionData()
        mLoadTopics()
        mLoadSubTopics()
        mLoadFaqSearchIds()
        observerFeedbackResponse()
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // The FAQS screen is recorded on start only while IN_BACKGROUND is set and member info is
        // present; otherwise nothing is sent.
        if (com.talderia.utils.Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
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

    override fun onMPMFragmentPause() {
        super.onMPMFragmentPause()
        // Marks that the user left this screen, so the list keeps its expanded item when results
        // are delivered again on return.
        isNavigating = true
    }

    override fun onMPMFragmentResume() {
        // Hides the chat icon on every resume; like initToolbar, this cast requires the host
        // activity to be a HorizonBlueActivity.
        super.onMPMFragmentResume()
        (activity as HorizonBlueActivity).showHideChatIcon(false)
    }

    /**
     * Sets up the keyword field: suggestion dropdown, pick handling, two text watchers, and
     * observers that turn typed text into suggestion requests and the answers into dropdown items.
     */
    private fun loadSuggestionData() {
        suggestionAdapter = SuggestionAdapter(requireActivity())

        with(binding.actSearch) {
            hint = getString(R.string.type_here)
            // The dropdown filters from three typed characters, while the query observer below
            // already requests suggestions from two.
            threshold = 3
            setAdapter(suggestionAdapter)
            setDropDownBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_dropdown, null
                )
            )

            // Picking a suggestion logs its text, the earlier typed text and its 1-based position
            // (the third item gives "3"), then fetches that entry by id.
            onItemClickListener = AdapterView.OnItemClickListener { parent, positionView, position, id ->
                val item: FaqSuggestion? = suggestionAdapter?.getItem(position)
                val topicProperties = mutableMapOf<String, String>()
                topicProperties["faq.question"] = item?.value.toString()
                topicProperties["faq.searchKeyword"] = txtSearchData
                topicProperties["faq.listPosition"] = (position + 1).toString()
                AnalyticsManager.genericCustomEvent(
                    topicProperties, "FAQFromPredictiveList"
                )
                // setText fires both watchers, so the clear button appears and the search row is
                // scrolled into view.
                binding.actSearch.setText(item?.value)
                predectiveSearch = true
                txtSearch = item?.value.toString()

                viewModel.getFaqSearchIds(
                    getString(PlatformR.string.mpmFaqDefaultFeatureName), item?.id.toString()
                )
            }

            // Only records the text before each change, for the predictive analytics event.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                    txtSearchData = s.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })

            // Shows the clear button and scrolls the search row into view while the field has
            // text, and hides the button once it is empty.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.toString().isNotEmpty()) {
                        scrollToInNestedView(binding.nsvFaq, binding.laySearch)

                        binding.actvClear.visibility = View.VISIBLE
                    } else {
                        binding.actvClear.visibility = View.GONE
                    }
                }
            })

            // Requests suggestions only for two or more characters: "a" sends nothing, "ab" sends
            // a request.
            viewModel.query.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    if (it.length >= 2) {
                        viewModel.getFaqSuggestions(
                            getString(PlatformR.string.mpmFaqDefaultFeatureName), it
                        )
                    }
                }
            }

            viewModel.suggList.observe(viewLifecycleOwner) {
                when (it) {
                    is NetworkResult.Success -> {
                        LoadingDialog.hide()

                        if (it.data != null) {
                            if (it.data.isNotEmpty()) {
                                // An empty or null list is ignored, so the dropdown keeps its
                                // previous suggestions.
                                suggestionAdapter?.submitList(it.data)
                                suggestionAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    is NetworkResult.Loading -> {
                        LoadingDialog.show(requireActivity())
                    }

                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                    }
                }
            }
        }
    }

    /**
     * Registers the observers for topics and for categories; a non-empty topics list fills the
     * topic popup and triggers the category request.
     */
    private fun mLoadTopics() {
        viewModel.responseTopics.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()

                    if (it.data != null) {
                        if (it.data.isNotEmpty()) {
                            topicAdapter.submitList(it.data)
                            topicAdapter.notifyDataSetChanged()

                            // Categories are requested only while none are stored, so later topic
                            // results do not fetch them again.
                            if (categoryList.isNullOrEmpty()) {
                                viewModel.getCategory(getString(PlatformR.string.mpmFaqDefaultFeatureName))
                            }
                        }
                    }
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }

        viewModel.responseCategory.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()

                    if (it.data != null) {
                        if (it.data.isNotEmpty()) {
                            // Appended rather than replaced; mLoadSubTopics reads this list to
                            // filter sub-topics.
                            categoryList.addAll(it.data)
                        }
                    }
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Fills the sub-topic popup with only the sub-topics that belong to the topic currently shown
     * on the tvByTopic label.
     */
    private fun mLoadSubTopics() {
        viewModel.responseSubTopics.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()

                    if (it.data != null) {
                        if (it.data.isNotEmpty()) {
                            val list = arrayListOf<Attribute>()
                            // The sub-topic row is shown only in topic mode; in keyword mode the
                            // list is still filtered but the row stays hidden.
                            if (!keywordSearch && topicSearch) {
                                binding.tvBySubTopic.visibility = View.VISIBLE
                                binding.vwSubTopic.visibility = View.VISIBLE
                            }

                            if (!categoryList.isNullOrEmpty()) {
                                // Finds the category whose HTML-decoded name equals the current
                                // topic label; nothing is filtered until the categories have
                                // arrived.
                                val item = categoryList.filter {
                                    fromHtml(it.name).toString() == binding.tvByTopic.text.toString()
                                }

                                if (!item.isNullOrEmpty()) {
                                    for (i in it.data) {
                                        // Case-insensitive substring test on the category's
                                        // decoded topics text: for a topics text of "Claims,
                                        // Billing", "billing" is kept, "Pharmacy" is dropped, and
                                        // a shorter name such as "Bill" would also be kept.
                                        if (fromHtml(item.first().topics).contains(i.name, ignoreCase = true)
                                        ) {
                                            list.add(Attribute(i.id, i.name, i.links))
                                        }
                                    }

                                    // When no category matches the label, this is skipped and the
                                    // popup keeps its previous sub-topics.
                                    subTopicAdapter.submitList(list)
                                    subTopicAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Error -> {
                    // A failed sub-topic request shows the no-result message as a toast.
                    LoadingDialog.hide()
                    activity?.let { activity ->
                        with(Helper) { activity?.toast(getString(R.string.str_no_result)) }
                    }
                }
            }
        }
    }

    /**
     * Posts the scroll so that it runs after the pending layout pass, when the views' top values
     * are current; a null view or scroll view does nothing.
     */
    fun scrollToInNestedView(nestedScrollView: NestedScrollView?, childView: View?) {
        if (nestedScrollView != null && childView != null) {
            nestedScrollView.post {
                scrollToNestedChild(nestedScrollView, childView)
            }
        }
    }

    // Adds up the child's offsets up to the enclosing NestedScrollView and scrolls there.
    private fun scrollToNestedChild(nestedScrollView: NestedScrollView, childView: View) {
        val scrollViewY = nestedScrollView.scrollY
        // Example: a child at top 40 inside a container at top 200, which sits directly in the
        // scroll view, gives childY 240.
        var childY = childView.top
        var parent = childView.parent

        // The loop climbs until it reaches a NestedScrollView, so childView must sit somewhere
        // inside one.
        while (parent !is NestedScrollView) {
            childY += (parent as View).top
            parent = parent.getParent()
        }

        // No scroll is started when the scroll view is already at that position.
        if (childY != scrollViewY) {
            nestedScrollView.smoothScrollTo(0, childY)
        }
    }

    /**
     * Handles every FAQ result, whether it came from a keyword, topic, sub-topic, related link or
     * suggestion: first analytics, then audience filtering, then list, heading and scroll updates.
     * A success with an empty or null list only hides the loading dialog and leaves the shown list
     * unchanged.
     */
    private fun mLoadFaqSearchIds() {
        viewModel.faqSearch.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    if (result.data != null && result.data.isNotEmpty()) {
                        if (topicSubtopicSelected) {
                            topicSubtopicSelected = false
                        } else {
                            if (keywordSearch && txtSearch.isNotEmpty()) {
                                // A repeated keyword sends no second event, because
                                // txtSearchResult is updated below once an event path has been
                                // taken.
                                if (txtSearchResult != txtSearch) {
                                    if (predectiveSearch) {
                                        // Reads the second entry of the result when present;
                                        // otherwise topics and sub-topics are left empty. They
                                        // are joined with ", " for the analytics event.
                                        val topics = result.data.getOrNull(1)?.data?.relationships?.category_include?.data?.joinToString { it.name } ?: ""
                                        // Null when topic_include is missing; the event then sends
                                        // an empty sub-topic.
                                        val subTopics = result.data.getOrNull(1)?.data?.relationships?.topic_include?.let { it.data?.joinToString { it.name } }

                                        predectiveSearch = false
                                        val data = AnalyticsManager.screenSpecificData(
                                            AnalyticsEnums.ScreenType.FAQ_DETAILS
                                        )
                                        if (!data.isNullOrEmpty()) {
                                            data["faq.question"] = txtSearch
                                            data["faq.topic"] = topics
                                            data["faq.subTopic"] = subTopics ?: ""
                                            AnalyticsManager.trackFaqSpecificCustomEvent(data)
                                        }
                                    } else {
                                        if (cData.isNotEmpty()) {
                                            cData["faq.searchKeyword"] = txtSearch
                                            // The count sent is one less than the number of
                                            // returned entries: six entries give "5".
                                            cData["faq.numOfSearchResults"] = (result.data.size - 1).toString()
                                            AnalyticsManager.trackFaqSpecificCustomEvent(cData)
                                            cData["faq.searchKeyword"] = ""
                                            cData["faq.numOfSearchResults"] = ""
                                        }
                                    }

                                    txtSearchResult = txtSearch
                                }
                            }

                            // In topic mode the topic label and sub-topic are reported; a
                            // sub-topic still equal to the browse placeholder is sent as "".
                            if (topicSearch && cData.isNotEmpty()) {
                                cData["faq.searchTopic"] = binding.tvByTopic.text.toString()
                                cData["faq.searchSubTopic"] = if (txtSearch.isNotEmpty()) txtSearch.takeIf { it != getString(R.string.browse_by_sub_topic)} ?: "" else ""
                                cData["faq.numOfSearchResults"] = (result.data.size - 1).toString()
                                AnalyticsManager.trackFaqSpecificCustomEvent(cData)
                                cData["faq.searchTopic"] = ""
                                cData["faq.searchSubTopic"] = ""
                                cData["faq.numOfSearchResults"] = ""
                            }
                        }

                        // Rebuilt from scratch: an entry is kept only when it has attributes and
                        // relationships and one of its audience names equals "NextGen", ignoring
                        // case.
                        faqsList.clear()
                        result.data.let {
                            for (elements in it) {
                                if (elements.data?.attributes != null) {
                                    if (elements.data?.relationships != null) {
                                        if (elements.data.relationships.audience_include.data != null && elements.data.relationships.audience_include.data.isNotEmpty()) {
                                            for (i in elements.data.relationships.audience_include.data) {
                                                // An entry is added once for each audience item that
                                                // matches, so two matching audience names add it
                                                // twice.
                                                if (i.name.equals("NextGen", ignoreCase = true)) {
                                                    faqsList.add(elements.data)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (!isNavigating) {
                            // A fresh search resets the selected item to -1, while results that
                            // arrive after a pause keep it.
                            faqItemAdapter.selectedItem = -1
                        }

                        faqItemAdapter.submitList(faqsList)
                        updateCountUI(faqsList.size)
                        // Each new result scrolls the page back to the top before isNavigating is
                        // cleared.
                        binding.nsvFaq.smoothScrollTo(0, 0)
                        faqItemAdapter.notifyDataSetChanged()
                        isNavigating = false
                    }
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Error -> {
                    // On error the list is emptied and updateCountUI(0) shows the no-result
                    // message.
                    LoadingDialog.hide()
                    updateCountUI(0)
                    faqsList.clear()
                    faqItemAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Runs on the search button: in keyword mode it searches the typed text; in topic mode it
     * searches the chosen topic and sub-topic labels.
     */
    private fun doSearch() {
        // Cleared before every search.
        Constants.FAQ_SELECTED_ITEM = ""

        if (keywordSearch) {
            txtSearch = binding.actSearch.text.toString()

            // The keyboard search event is sent only when the typed text differs from the last
            // reported keyword.
            if (txtSearchResult != txtSearch) {
                val topicProperties = mutableMapOf<String, String>()
                topicProperties["faq.searchKeyword"] = txtSearch
                topicProperties["faq.predictiveListPopulated"] = if (predectiveSearch) "Yes" else "No"
                AnalyticsManager.genericCustomEvent(
                    topicProperties, "FAQFromSearchByKeyboard"
                )
            }

            // An empty field sends no request, so the list and heading stay as they were.
            if (txtSearch.isNotEmpty()) {
                viewModel.getFaqSearch(getString(PlatformR.string.mpmFaqDefaultFeatureName), "", "", txtSearch
                )
            }
        }

        if (topicSearch) {
            val faqKeyword = binding.tvByTopic.text.toString()
            // In topic mode txtSearch takes the sub-topic label, which updateCountUI and the
            // analytics then read.
            txtSearch = binding.tvBySubTopic.text.toString()

            // Placeholder labels are sent as "": with topic "Claims" chosen and the sub-topic
            // label still on its placeholder, the call is getFaqSearch(feature, "Claims", "", "").
            viewModel.getFaqSearch(
                getString(PlatformR.string.mpmFaqDefaultFeatureName), if (faqKeyword.isNotEmpty() && faqKeyword != getString(R.string.browse_by_topic)) {
                    faqKeyword
                } else "", if (txtSearch.isNotEmpty() && txtSearch != getString(R.string.browse_by_sub_topic)) {
                    txtSearch
                } else "", ""
            )
        }
    }

    /**
     * Picks the heading and message for a result count: zero shows the no-result text; a positive
     * count with no search text or mode shows the top-questions text; otherwise the message embeds
     * the bold count and the search term in curly quotes.
     */
    private fun updateCountUI(count: Int) {
        if (count > 0) {
            if (txtSearch.isNotEmpty() && (keywordSearch || topicSearch)) {
                if (topicSearch) {
                    // Topic mode prefers a chosen sub-topic label, then a chosen topic label; when
                    // both still show their placeholders, neither text view is changed.
                    if (binding.tvBySubTopic.text.toString().isNotEmpty() && binding.tvBySubTopic.text.toString() != getString(R.string.browse_by_sub_topic)) {
                        binding.tvAskedQuestion.text = getString(R.string.search_results)
                        binding.tvShowingQuestion.text =
                            fromHtml("${getString(R.string.faq_msg)}<b>$count</b>${
                                getString(
                                    R.string.faq_msg_result
                                )
                            }\u201c<b>${binding.tvBySubTopic.text}</b>\u201d.")
                    } else if (binding.tvByTopic.text.toString().isNotEmpty() && binding.tvByTopic.text.toString() != getString(
                            R.string.browse_by_topic
                        )
                    ) {
                        binding.tvAskedQuestion.text = getString(R.string.search_results)
                        binding.tvShowingQuestion.text =
                            fromHtml("${getString(R.string.faq_msg)}<b>$count</b>${
                                getString(
                                    R.string.faq_msg_result
                                )
                            }\u201c<b>${binding.tvByTopic.text}</b>\u201d.")
                    }
                } else {
                    // Keyword mode: count 5 with keyword "deductible" shows the faq_msg text, a
                    // bold 5, the faq_msg_result text, then “deductible”.
                    binding.tvAskedQuestion.text = getString(R.string.search_results)
                    binding.tvShowingQuestion.text =
                        fromHtml("${getString(R.string.faq_msg)}<b>$count</b>${
                            getString(
                                R.string.faq_msg_result
                            )
                        }\u201c<b>$txtSearch</b>\u201d.")
                }
            } else {
                binding.tvAskedQuestion.text = getString(R.string.most_frequently_asked_questions)
                binding.tvShowingQuestion.text = getString(R.string.showing_top_questions_for_users)
            }
        } else {
            binding.tvAskedQuestion.text = getString(R.string.search_results)
            binding.tvShowingQuestion.text = getString(R.string.str_no_result)
        }
    }

    /**
     * Wires the click listeners, the mode and label observers, both popups and the FAQ list
     * adapter, and sets which contact shortcuts are visible.
     */
    private fun initLayout() {
        binding.tvKeywords.setOnClickListener(this)
        binding.actvClear.setOnClickListener(this)
        binding.tvSearchTopic.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)
        binding.llChat.setOnClickListener(this)
        binding.llEmail.setOnClickListener(this)
        binding.llCallUs.setOnClickListener(this)

        // Setting a mode to true runs its view setup, which sets the other mode to false; that
        // false value only updates the matching flag here.
        viewModel.keywordSearch.observe(viewLifecycleOwner) { isEnabled ->
            if (isEnabled == true) {
                setKeywordView()
            }
            keywordSearch = isEnabled
        }

        viewModel.topicSearch.observe(viewLifecycleOwner) { isEnabled ->
            if (isEnabled == true) {
                setSearchTopicView()
            }
            topicSearch = isEnabled
        }

        viewModel.txtTopic.observe(viewLifecycleOwner) { data ->
            if (data.toString().isNotEmpty()) {
                binding.tvByTopic.text = data
            }
        }

        viewModel.txtSubTopic.observe(viewLifecycleOwner) { data ->
            if (data.toString().isNotEmpty()) {
                binding.tvBySubTopic.text = data
            }
        }

        initTopicLayout()
        initSubTopicLayout()

        with(binding.rvFaq) {
            // The item adapter gets the activity, the three link listeners and a callback that
            // scrolls an item into view inside the page's NestedScrollView.
            faqItemAdapter.mActivity = requireActivity()
            faqItemAdapter.topicItemListener = topicItemListener
            faqItemAdapter.subTopicItemListener = subTopicItemListener
            faqItemAdapter.relatedItemListener = relatedItemListener
            faqItemAdapter.mCallback = object : FaqItemAdapter.ScrollListener {
                override fun updateScroll(cView: View) {
                    scrollToInNestedView(binding.nsvFaq, cView)
                }
            }
            adapter = faqItemAdapter
            layoutManager = LinearLayoutManager(context)
            // Links in the FAQ texts and the yes/no feedback: see FaqFragmentSubTopicClickHandler.
            faqItemAdapter.onItemClick = { view, subject, id ->
                FaqFragmentSubTopicClickHandler(this@FaqFragment).invoke(view, subject.orEmpty(), id.orEmpty())
            }
        }

        // specific to brand
        if ("hnjh".equals("commercial", true)) {
            if (!VisibilityManager.checkVisibilityForFeature(getString(R.string.serviceChatFeatureId))) {
                if (VisibilityManager.checkVisibilityForFeature(getString(R.string.healthGuideChatFeatureId))) {
                    binding.llChat.visibility = View.VISIBLE
                }
            } else {
                binding.llChat.visibility = View.VISIBLE
            }

            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.callUsFeatureId))) {
                binding.llCallUs.visibility = View.VISIBLE
            }

            if (!VisibilityManager.checkVisibilityForFeature(getString(R.string.emailUsFeatureId))) {
                if (HCCHelper.isHCCEmailUsEnabled(
                        VisibilityManager.checkVisibilityForFeature(getString(R.string.hccEmailUsFeatureId))
                    )
                ) {
                    binding.llEmail.visibility = View.VISIBLE
                }
            } else {
                binding.llEmail.visibility = View.VISIBLE
            }
        } else if ("hnjh".equals("braven", true)) {
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.callUsFeatureId))) {
                binding.llCallUs.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the topic popup once per view and opens it when the topic label is tapped.
     */
    private fun initTopicLayout() {
        topicPopupWindow = popupWindowForTopic()
        binding.tvByTopic.setOnClickListener {
            onTopicViewClick(it)
        }
    }

    /**
     * Builds a focusable, full-width popup listing topics; picking one stores it as the current
     * topic and requests its sub-topics.
     */
    private fun popupWindowForTopic(): PopupWindow {
        val popupWindow = PopupWindow(requireActivity())
        val popupBinding = DataBindingUtil.inflate<FaqPopupItemListBinding>(
            layoutInflater, R.layout.faq_popup_item_list, null, false
        )
        val rvItemList = popupBinding.rvItemList

        topicAdapter.setCustomItemListener(object : TopicAdapter.CustomItemClickListener {
            override fun onItemClickListener(position: Int, data: Attribute) {
                // Writing the LiveData lets the txtTopic observer update the label, which
                // mLoadSubTopics then matches against the categories.
                viewModel.txtTopic.value = data.name
                // The sub-topic label goes back to its placeholder, so a sub-topic from the
                // previous topic is not carried into the next search.
                binding.tvBySubTopic.text = getString(R.string.browse_by_sub_topic)
                viewModel.getFaqSubTopics(getString(PlatformR.string.mpmFaqDefaultFeatureName), data.name)
                binding.tvByTopic.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_topic, 0, R.drawable.ic_down_arrow, 0
                )
                popupWindow.dismiss()
            }
        })

        rvItemList.adapter = topicAdapter
        rvItemList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Focusable, so the popup takes key input and can be dismissed by the back key.
        popupWindow.isFocusable = true
        popupWindow.width = RecyclerView.LayoutParams.MATCH_PARENT
        popupWindow.height = RecyclerView.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.elevation = 10.0f
        popupWindow.contentView = popupBinding.root

        return popupWindow
    }

    private fun initSubTopicLayout() {
        subtopicPopupWindow = popupWindowForSubTopic()
        binding.tvBySubTopic.setOnClickListener {
            onSubTopicViewClick(it)
        }
    }

    /**
     * Same popup setup for sub-topics; picking one only stores the name and restores the down
     * arrow, and the search itself runs from doSearch.
     */
    private fun popupWindowForSubTopic(): PopupWindow {
        val popupWindow = PopupWindow(requireActivity())
        val popupBinding = DataBindingUtil.inflate<FaqPopupItemListBinding>(
            layoutInflater, R.layout.faq_popup_item_list, null, false
        )
        val rvItemList = popupBinding.rvItemList

        subTopicAdapter.setCustomItemListener(object : SubTopicAdapter.CustomItemClickListener {
            override fun onItemClickListener(position: Int, data: Attribute) {
                viewModel.txtSubTopic.value = data.name
                binding.tvBySubTopic.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_sub_topic, 0, R.drawable.ic_down_arrow, 0
                )
                popupWindow.dismiss()
            }
        })

        rvItemList.adapter = subTopicAdapter
        rvItemList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        popupWindow.isFocusable = true
        popupWindow.width = RecyclerView.LayoutParams.MATCH_PARENT
        popupWindow.height = RecyclerView.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.elevation = 10.0f
        popupWindow.contentView = popupBinding.root

        return popupWindow
    }

    private fun onTopicViewClick(view: View) {
        // Switches the label's arrow to up while the popup is open; the topic listener sets it
        // back to down when a topic is chosen.
        binding.tvByTopic.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_topic, 0, R.drawable.ic_up_arrow, 0
        )
        if (topicPopupWindow != null) {
            // Opens the popup below the label, shifted five pixels to the left.
            topicPopupWindow?.showAsDropDown(view, -5, 0)
        }
    }

    private fun onSubTopicViewClick(view: View) {
        binding.tvBySubTopic.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_sub_topic, 0, R.drawable.ic_up_arrow, 0
        )
        if (subtopicPopupWindow != null) {
            subtopicPopupWindow?.showAsDropDown(view, -5, 0)
        }
    }

    /**
     * Sets the host activity's title and bar visibility for this screen and routes the toolbar's
     * navigation click to navigateUp; every cast here requires a HorizonBlueActivity host.
     */
    private fun initToolbar() {
        (activity as HorizonBlueActivity).updateTitle(requireActivity().getString(R.string.title_faq))
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideAppBar(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener {
                onToolbarNavigationClick(it)
            }
    }

    private fun onToolbarNavigationClick(view: View) {
        try {
            // findNavController throws IllegalStateException when no NavController is found; that
            // and any other exception are printed and the click does nothing.
            findNavController().navigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dispatches the clicks registered in initLayout by view id; ids that are not listed are
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvKeywords -> {
                // Only sets the LiveData; the keywordSearch observer then switches the view into
                // keyword mode.
                viewModel.keywordSearch.value = true
            }
            R.id.actv_clear -> {
                // Clearing the text also runs the watchers, which hide the clear button again.
                binding.actSearch.text.clear()
                binding.actvClear.visibility = View.GONE
            }
            R.id.tvSearchTopic -> {
                viewModel.topicSearch.value = true
            }
            R.id.btn_search -> {
                doSearch()
            }
            R.id.llChat -> {
                findNavController().navigate(R.id.navigation_chat_with_us, null)
            }
            R.id.llEmail -> {
                // After navigating to the email screen, the app bar and bottom navigation are
                // hidden.
                findNavController().navigate(R.id.navigation_email_us, null)
                (activity as HorizonBlueActivity).hideAppBar(true)
                (activity as HorizonBlueActivity).showHideBottomNav(false)
            }
            R.id.llCallUs -> {
                if ("hnjh".equals("braven", true)) findNavController().navigate(
                    R.id.callus_braven_fragment, null
                )
                else findNavController().navigate(R.id.navigation_call_us, null)

                (activity as HorizonBlueActivity).hideAppBar(true)
                (activity as HorizonBlueActivity).showHideBottomNav(false)
            }
        }
    }

    /**
     * Keyword mode: turns topic mode off, hides the sub-topic row and highlights the keyword tab.
     */
    private fun setKeywordView() {
        viewModel.topicSearch.value = false
        binding.tvBySubTopic.visibility = View.GONE
        binding.vwSubTopic.visibility = View.GONE
        binding.tvKeywords.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_button_keyword
        )
        binding.tvSearchTopic.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.transparent
            )
        )
    }

    /**
     * Topic mode: turns keyword mode off and shows the sub-topic row only once a topic other than
     * the placeholder is chosen.
     */
    private fun setSearchTopicView() {
        viewModel.keywordSearch.value = false
        if (binding.tvByTopic.text.toString() != getString(R.string.browse_by_topic)) {
            binding.tvBySubTopic.visibility = View.VISIBLE
            binding.vwSubTopic.visibility = View.VISIBLE
        } else {
            binding.tvBySubTopic.visibility = View.GONE
            binding.vwSubTopic.visibility = View.GONE
        }

        binding.tvSearchTopic.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_button_topic
        )
        binding.tvKeywords.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.transparent
            )
        )
    }

    /**
     * Sends one feedback request for an FAQ, filled from the first member's first coverage;
     * nothing is sent when memberData is null or that member has no coverage.
     */
    internal fun postFeedBackData(data: String, isHelpful: String, conversations: String) {
        Locale.getDefault().let { locale ->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
            // The date uses the pattern yyyy-MM-dd HH:mm:ss in the default locale.
            val currentDate = dateFormat.formatCurrentDate()

            val platformVersion = Build.VERSION.SDK_INT
            // Subject built as a fixed prefix run through getCapsSentences, then " Mobile App|",
            // the stored feedback topics, "|", the FAQ feedback string and finally the given
            // conversations text.
            val subject = "hnjh".getCapsSentences() + " Mobile App" + "|" + com.talderia.utils.Constants.mFeedbackTopics + "|" + getString(
                R.string.feedback_android_faq
            ) + conversations

            val memberData = com.talderia.utils.Constants.memberData
            if (memberData != null) {
                val firstName = memberData.firstName
                val lastName = memberData.lastName
                val members = memberData.members

                if (!members.isNullOrEmpty() && members.first().coverages.isNotEmpty()) {
                    val coverageId = members.first().coverages.first().coverageId
                    val productDescription = members.first().coverages.first().productName
                    // The sub-group number and the main group number travel as two separate
                    // contract numbers in the request.
                    val contractNumber1 = members.first().coverages.first().subgroup.subGroupNumber
                    val contractNumber2 = members.first().coverages.first().subgroup.mainGroupNumber
                    val marketSegment = members.first().coverages.first().marketSegment
                    val marketSegmentCode = members.first().coverages.first().marketSegmentCode
                    viewModel.postFeedBackDetails(
                        getString(PlatformR.string.mpmFaqDefaultFeatureName),
                        EmailFeedbackRequest(
                            getString(R.string.faq),
                            contractNumber2,
                            data,
                            MarketSegment(marketSegment, marketSegmentCode),
                            contractNumber1,
                            subject,
                            coverageId,
                            null,
                            firstName,
                            lastName,
                            com.talderia.utils.Constants.CARD_ID,
                            isHelpful,
                            currentDate,
                            DeviceType("", "", "Mobile App", getString(R.string.android), platformVersion.toString()),
                            productDescription,
                            ""
                        )
                    )
                }
            }
        }
    }

    private fun observerFeedbackResponse() {
        // Only drives the loading dialog; the outcome of a feedback post is not shown to the user
        // otherwise.
        viewModel.responsePost.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Each wrapper forwards to the private instance method of the same name, which a caller
     * outside the class could not reach directly.
     */
    companion object {
        /** Static form of the handler, called by the FaqClickListener dispatcher. */
        @JvmStatic
        fun onSubTopicViewClick(fragment: FaqFragment, view: View) {
            fragment.onSubTopicViewClick(view)
        }

        /** Static form of the handler, called by the FaqClickListener dispatcher. */
        @JvmStatic
        fun onTopicViewClick(fragment: FaqFragment, view: View) {
            fragment.onTopicViewClick(view)
        }

        /** Static form of the handler, called by the FaqClickListener dispatcher. */
        @JvmStatic
        fun onToolbarNavigationClick(fragment: FaqFragment, view: View) {
            fragment.onToolbarNavigationClick(view)
        }

    }
}
