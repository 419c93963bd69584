package com.talderia.ui.faq.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.LayoutFaqItemBinding
import com.talderia.model.faq.Attribute
import com.talderia.model.faq.FAQSearchData
import com.talderia.model.faq.FaqFeedbackSession
import com.talderia.model.faq.SearchAttribute
import com.talderia.ui.faq.FaqWithSpecificIdFragmentDirections
import com.talderia.utils.Constants
import com.talderia.utils.TextViewLinkHandler
import com.talderia.utils.convertDateFormatFromEpoc
import com.talderia.utils.fromHtml

/**
 * The FAQ list of the FAQ-by-id screen (links from other FAQs and screens): the same rows as
 * FaqItemAdapter. Links and the yes/no feedback go to the listener set with setOnItemClick as
 * (view, subject, FAQ id).
 */
class FaqWithIdItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This must be assigned before the first bind, since getString calls during binding throw on
     * an uninitialised lateinit.
     */
    lateinit var mActivity: Activity
    var topicItemListener: ChildFaqAdapter.CustomChildItemClickListener? = null
    var subTopicItemListener: ChildFaqAdapter.CustomChildItemClickListener? = null
    var relatedItemListener: RelatedFaqAdapter.CustomRelatedItemClickListener? = null
    /**
     * -1 means no row is expanded. This stores an adapter position, not an FAQ id.
     */
    var selectedItem: Int = -1
    var mCallback: ScrollListener? = null
    private val diffCallback = FaqItemDiffCallback()
    var onItemClick: ((view: View, subject: String, id: String) -> Unit)? = null

    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (view: View, subject: String, id: String) -> Unit) {
        onItemClick = listener
    }

    /**
     * AsyncListDiffer diffs on a background thread and posts the resulting change notifications to
     * this adapter. currentList is the snapshot that the count and binds read.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = differ.currentList[position]

        (holder as ViewHolder).setData(data)
    }

    fun submitList(list: List<FAQSearchData>) {
        // Passing the same list instance that is already current is ignored by AsyncListDiffer, so
        // callers must submit a new list to trigger a diff.
        differ.submitList(list)
    }

    interface ScrollListener {
        fun updateScroll(view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutFaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(val binding: LayoutFaqItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val defaultHelpfulText: CharSequence = binding.tvHelpful.text
        private val defaultButtonVisibility = binding.llButton.visibility
        private val defaultHelpfulVisibility = binding.tvHelpful.visibility
        private val defaultAppreciateVisibility = binding.tvAppreciateFeedback.visibility

        @SuppressLint("SetTextI18n")
        fun setData(data: FAQSearchData?) {

            var topicData: String? = data?.relationships?.category_include?.data?.joinToString(
                transform = { faq -> faq.name })
            var subtopicData: String? = data?.relationships?.topic_include?.data?.joinToString(
                transform = { faq -> faq.name })
            // Only the row whose position equals selectedItem is expanded, so at most one row is
            // open at a time.
            if (selectedItem == bindingAdapterPosition) {
                binding.icArrow.setImageResource(R.drawable.arrow_up)
                // This runs on every bind of the expanded row, not only when it is first opened.
                mCallback?.updateScroll(binding.root)
                binding.layoutDetail.visibility = View.VISIBLE
                binding.tvTitle.setTypeface(null, Typeface.BOLD)
                // Constants.FAQ_SELECTED_ITEM is shared across the app, so the FAQViewed event is
                // sent once per distinct title. Rebinding the same expanded row, for example after
                // notifyDataSetChanged, does not send it again. topicData and subtopicData are set
                // on every bind, and the chip adapters and feedback events below read them.
                if (Constants.FAQ_SELECTED_ITEM != data?.attributes?.title) {
                    topicData = data?.relationships?.category_include?.data?.joinToString(
                        transform = { faq -> faq.name })
                    subtopicData = data?.relationships?.topic_include?.data?.joinToString(
                        transform = { faq -> faq.name })

                    val map: MutableMap<String, String> = mutableMapOf()
                    map["faq.question"] = data?.attributes?.title.toString()
                    map["faq.topic"] = topicData ?: ""
                    map["faq.subTopic"] = subtopicData ?: ""
                    map["page.pageName"] =
                        AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.FAQ_DETAILS)
                    AnalyticsManager.genericCustomEvent(map, "FAQViewed")
                    Constants.FAQ_SELECTED_ITEM = data?.attributes?.title.toString()
                }
            } else {
                binding.icArrow.setImageResource(R.drawable.arrow_down)
                binding.layoutDetail.visibility = View.GONE
                binding.tvTitle.setTypeface(null, Typeface.NORMAL)
            }

            binding.tvTitle.text = data?.attributes?.title

            // data and its content must be non-null, because the !! throws otherwise. The lines
            // after this rely on data being non-null from here on.
            binding.tvDetail.text = fromHtml(data?.attributes?.content!!.value)
            binding.tvDetail.movementMethod =
                linkHandler(data)

            binding.tvDateTime.text =
                mActivity.getString(R.string.last_update) + " " + data.attributes.changed.convertDateFormatFromEpoc(
                    Constants.MMM_DD_YYYY
                )

            val topics: List<Attribute> = data.relationships.category_include.data
            if (!topics.isNullOrEmpty()) {
                binding.rvHeaderTopic.visibility = View.VISIBLE
                binding.rvTopics.visibility = View.VISIBLE
                with(binding.rvTopics) {
                    // topic chips carry the current sub topic names
                    adapter = ChildFaqAdapter(topics, data.attributes.title, subtopicData, topicItemListener)
                    layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                }
            } else {
                binding.rvHeaderTopic.visibility = View.GONE
                binding.rvTopics.visibility = View.GONE
            }

            val subTopics: List<Attribute>? =
                data.relationships.topic_include?.data
            // Sub topics are shown only when the item also has topics. A non-empty sub topic list
            // with no topics stays hidden.
            if (!topics.isNullOrEmpty()) {
                if (subTopics != null && subTopics.isNotEmpty()) {
                    binding.rvHeaderSubtopic.visibility = View.VISIBLE
                    binding.rvSubTopics.visibility = View.VISIBLE
                    with(binding.rvSubTopics) {
                        // sub topic chips carry the current topic names
                        adapter = ChildFaqAdapter(subTopics, data.attributes.title, topicData, subTopicItemListener)
                        layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                    }
                } else {
                    binding.rvHeaderSubtopic.visibility = View.GONE
                    binding.rvSubTopics.visibility = View.GONE
                }
            } else {
                binding.rvHeaderSubtopic.visibility = View.GONE
                binding.rvSubTopics.visibility = View.GONE
            }

            val relatedData: List<SearchAttribute> = data.attributes.related_faq.data.attributes
            if (relatedData.isNotEmpty()) {
                binding.viewRelated.visibility = View.VISIBLE
                binding.rvHeaderRelated.visibility = View.VISIBLE
                binding.rvMemberQuestion.visibility = View.VISIBLE
                with(binding.rvMemberQuestion) {
                    adapter = RelatedFaqAdapter(relatedData, data.attributes.title, relatedItemListener)
                    layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
                }
            } else {
                binding.viewRelated.visibility = View.GONE
                binding.rvHeaderRelated.visibility = View.GONE
                binding.rvMemberQuestion.visibility = View.GONE
            }

            // The disclaimer is prefixed with the label resource and a space, then parsed as HTML
            // so that its markup renders and its links get the custom movement method.
            if (data.attributes.disclaimer != null && data.attributes.disclaimer?.isNotEmpty() == true) {
                binding.tvDisclaimer.visibility = View.VISIBLE
                binding.tvDisclaimer.text =
                    fromHtml((mActivity.getString(R.string.faq_disclaimer) + " " + data.attributes.disclaimer))
                binding.tvDisclaimer.movementMethod =
                    linkHandler(data)
            } else {
                binding.tvDisclaimer.visibility = View.GONE
            }

            if (data.attributes.footer_note != null && data.attributes.footer_note?.isNotEmpty() == true) {
                binding.tvFootnote.visibility = View.VISIBLE
                binding.tvFootnote.text = fromHtml(data.attributes.footer_note.toString())
                binding.tvFootnote.movementMethod =
                    linkHandler(data)
            } else {
                binding.tvFootnote.visibility = View.GONE
            }

            binding.tvTitle.setOnClickListener {
                // Tapping the expanded row collapses it by setting -1, and tapping any other row
                // expands that one instead. A full refresh rebinds every row so the previously
                // expanded one collapses.
                selectedItem =
                    if (selectedItem == bindingAdapterPosition) -1 else bindingAdapterPosition

                notifyDataSetChanged()
            }
            binding.icArrow.setOnClickListener {
                selectedItem =
                    if (selectedItem == bindingAdapterPosition) -1 else bindingAdapterPosition

                notifyDataSetChanged()
            }

            //handling feedback
            binding.llButton.visibility = defaultButtonVisibility
            binding.tvHelpful.visibility = defaultHelpfulVisibility
            binding.tvHelpful.text = defaultHelpfulText
            binding.tvAppreciateFeedback.visibility = defaultAppreciateVisibility
            for (sessionFeedback in Constants.mFeedbackList) {
                if (data.attributes.id == sessionFeedback.id) {
                    if (sessionFeedback.isFeedbackYes) {
                        appreciateFeedback()
                    }

                    if (sessionFeedback.isFeedbackNo) {
                        // The format is topic titles joined by commas, then a pipe, then sub topic
                        // titles, e.g. "Billing,Plans|Refunds". A null sub topic list is
                        // concatenated as the text null.
                        val feedBackTopics: String = topics?.joinToString(",",
                            transform = { faq -> faq.name }) + "|" + subTopics?.joinToString(
                            ",",
                            transform = { faq -> faq.name })
                        if ("hnjh".contains("commercial", true)) {
                            setCustomTextCTAHZN(data.attributes.id, data.attributes.title, feedBackTopics)
                        } else {
                            setCustomTextTCABraven(data.attributes.id, data.attributes.title, feedBackTopics)
                        }
                    }
                }
            }

            binding.cvYes.setOnClickListener { view ->
                Constants.mFeedbackList += (
                    FaqFeedbackSession(
                        id = data.attributes.id,
                        isFeedbackYes = true,
                        isFeedbackNo = false
                    )
                )
                // This mirrors the FAQViewed keys and adds faq.helpful. The topic values come from
                // the current bind.
                AnalyticsManager.genericCustomEvent(
                    mutableMapOf(
                        Pair(
                            "faq.question", data.attributes.title
                        ),
                        Pair(
                            "faq.topic", topicData.orEmpty()
                        ),
                        Pair(
                            "faq.subTopic", subtopicData.orEmpty()
                        ),
                        Pair(
                            "faq.helpful", "Yes"
                        ),
                        Pair(
                            "page.pageName",
                            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.FAQ_DETAILS)
                        )
                    ), "FAQFeedback"
                )
                // Rebinding this row lets the feedback loop above read the entry just added and
                // replace the buttons with the thank-you text.
                notifyItemChanged(absoluteAdapterPosition)

                // This uses the same "topics|subtopics" format as feedBackTopics above and stores
                // it globally before onItemClick runs.
                Constants.mFeedbackTopics = topics.joinToString(
                    ",",
                    transform = { faq -> faq.name }) + "|" + subTopics?.joinToString(
                    ",",
                    transform = { faq -> faq.name })
                onItemClick?.invoke(view, data.attributes.title, data.attributes.id)
            }


            binding.cvNo.setOnClickListener { view ->
                Constants.mFeedbackList += (
                    FaqFeedbackSession(
                        id = data.attributes.id,
                        isFeedbackYes = false,
                        isFeedbackNo = true
                    )
                )
                // This is the same event as the Yes handler, with faq.helpful set to No.
                AnalyticsManager.genericCustomEvent(
                    mutableMapOf(
                        Pair(
                            "faq.question", data.attributes.title
                        ),
                        Pair(
                            "faq.topic", topicData.orEmpty()
                        ),
                        Pair(
                            "faq.subTopic", subtopicData.orEmpty()
                        ),
                        Pair(
                            "faq.helpful", "No"
                        ),
                        Pair(
                            "page.pageName",
                            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.FAQ_DETAILS)
                        )
                    ), "FAQFeedback"
                )
                notifyItemChanged(absoluteAdapterPosition)

                Constants.mFeedbackTopics = topics.joinToString(
                    ",",
                    transform = { faq -> faq.name }) + "|" + subTopics?.joinToString(
                    ",",
                    transform = { faq -> faq.name })
                onItemClick?.invoke(view, data.attributes.title, data.attributes.id)
            }
        }

        // Links in the detail, disclaimer and footnote texts go to the listener under the detail
        // view id, with the link as subject.
        private fun linkHandler(data: FAQSearchData) = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String?): Boolean {
                onItemClick?.invoke(binding.tvDetail, url.orEmpty(), data.attributes.id)
                return true
            }
        }

        private fun appreciateFeedback() {
            binding.llButton.visibility = View.GONE

            if ("hnjh".contains("commercial", true)) {
                binding.tvHelpful.text = mActivity.getText(R.string.thanks_for_your_feedback)
                binding.tvAppreciateFeedback.visibility = View.GONE
            }
            if ("hnjh".contains("braven", true)) {
                binding.tvHelpful.text = mActivity.getText(R.string.thanks_for_letting_know)
                binding.tvAppreciateFeedback.visibility = View.VISIBLE
            }
        }

        private fun setCustomTextCTAHZN(id: String, title: String, feedBackTopics: String) {
            binding.llButton.visibility = View.GONE
            binding.tvHelpful.visibility = View.GONE
            binding.tvAppreciateFeedback.visibility = View.VISIBLE
            binding.tvAppreciateFeedback.text = fromHtml(mActivity.getString(R.string.thanks_please_provide_to_serve))
            binding.tvAppreciateFeedback.movementMethod = object : TextViewLinkHandler() {
                override fun onLinkClick(url: String?): Boolean {
                    Constants.mFeedbackTopics = feedBackTopics
                    binding.root.findNavController().navigate(FaqWithSpecificIdFragmentDirections.faqFeedback(id, title))
                    return true
                }
            }
        }

        private fun setCustomTextTCABraven(id: String, title: String, feedBackTopics: String) {
            binding.llButton.visibility = View.GONE
            val builder = SpannableStringBuilder(mActivity.getString(R.string.thanks_please_provide_feedback))
            // The span starts at the first case-sensitive "feedback" in the string resource and
            // runs to the end of the text. The resource must contain that word, or the index is -1
            // when passed to setSpan.
            val startIndexOfLink = builder.indexOf("feedback", 0, ignoreCase = false)
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_0079FC)), startIndexOfLink, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(StyleSpan(Typeface.BOLD), startIndexOfLink, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Constants.mFeedbackTopics = feedBackTopics
                    widget.findNavController().navigate(FaqWithSpecificIdFragmentDirections.faqFeedback(id, title))
                }
            }, startIndexOfLink, builder.length, 0)
            // LinkMovementMethod is what delivers taps to clickable spans in the TextView text.
            binding.tvHelpful.movementMethod = LinkMovementMethod.getInstance()
            binding.tvHelpful.setText(builder, TextView.BufferType.SPANNABLE)
        }
    }

    // Adds up the tops of the view's ancestors (at most 10 levels) until this scroll view is reached
    fun NestedScrollView.smoothScrollToView(view: View) {
        val child = view
        var offsetY = child.top
        var parent = child.parent
        for (i in 0 until 10) {
            val parentView = parent as View
            if (parentView == this) break
            offsetY += parentView.top
            parent = parentView.parent
        }
        // Only the vertical offset is used, so the horizontal scroll always returns to 0.
        this.smoothScrollTo(0, offsetY)
    }
}
