/*
 * Shows a list of banners as fixed-width cards in a RecyclerView. Each card gets its titles, HTML
 * message, icon, colour and up to five call-to-action buttons from a Banner and from app-wide
 * coverage and date values. submitList hands the list to an AsyncListDiffer, and onBindViewHolder
 * reads its current snapshot, substitutes placeholders in the banner title and normalises the HTML
 * before showing it. Links and buttons are filtered by feature visibility, and clicks go out
 * through onItemClick and onItemCTAClick along with analytics events. One adapter-wide flag holds
 * the expand state, so toggling any card rebinds every card in that state.
 */
package com.talderia.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talderia.R
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.LayoutBannerContentBinding
import com.talderia.model.banner.Banner
import com.talderia.model.banner.BannerCta
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.HCCHelper
import com.talderia.utils.Helper
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.HtmlContentHelper
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.TextViewLinkHandler
import com.talderia.utils.getCapsSentences
import unnamed.LocaleHelper
import java.util.ArrayList
import java.util.HashMap

/**
 * The icon URL is built at bind time by joining iconBaseUrl and bannerImage, so the base has to be
 * stored through getIconBaseUrl before banners with images are bound for the prefix to apply.
 */
class BannerSlideAdapter :
    RecyclerView.Adapter<BannerSlideAdapter.ViewHolder>() {

    /**
     * Both checks use Banner's equals, so an edited banner is treated as a different item and is
     * removed and inserted rather than updated in place. areContentsTheSame is only reached when
     * the items already compare equal.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<Banner>() {
        override fun areItemsTheSame(oldItem: Banner, newItem: Banner): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Banner, newItem: Banner): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * The differ sends list updates straight to this adapter, and its currentList is the only
     * source for the item count and for binding.
     */
    private val differ = AsyncListDiffer(this, diffCallback)
    /**
     * This field is rewritten from the shared isExpend flag on every bind, so it never holds a
     * per-card value.
     */
    private var arrowIcon = 0
    /**
     * Set by the bannerType branch in onBindViewHolder and read later by loadImage. A banner whose
     * type matches no branch keeps the value from the previously bound banner.
     */
    private var errorIcon = 0
    /**
     * A single flag for the whole adapter, not per position. Every card expands or collapses
     * together.
     */
    private var isExpend = false
    /**
     * Starts empty, so image URLs are the bare bannerImage value until a base is stored.
     */
    private var iconBaseUrl = ""
    /**
     * url is null when the card body or the close icon is tapped, and is the link target when a
     * link in the message is tapped.
     */
    var onItemClick: ((item: Banner, url: String?) -> Unit)? = null
    /**
     * Called with the CTA that was tapped, before its analytics event is sent.
     */
    var onItemCTAClick: ((item: BannerCta) -> Unit)? = null

    inner class ViewHolder(val binding: LayoutBannerContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * AsyncListDiffer ignores a list that is the same instance as the one it already holds, so
     * callers must pass a new list to trigger a refresh.
     */
    fun submitList(list: ArrayList<Banner>) {
        differ.submitList(list, null)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = differ.currentList[position]
        val context = holder.binding.root.context

        // Only the first member's coverages are read. lob is the line of business of that member's
        // first coverage, or empty when there is none.
        val memberCoverageList = Constants.memberData?.members?.firstOrNull()?.coverages
        val lob = memberCoverageList?.firstOrNull()?.lineOfBusiness.orEmpty()
        val coverages = HashMap<String, String>()
        val distinctList = mutableListOf<String>()

        // Builds one map entry per line of business, using the first coverage for which
        // isDateAfterTodaysDate is false. A lob is only marked as seen once it qualifies, so for
        // Medical(future), Medical(past) the second one is kept. HashMap does not keep insertion
        // order, so the join order below is unspecified.
        memberCoverageList?.forEach {
            if (!distinctList.contains(it.lineOfBusiness)) {
                if (!Helper.isDateAfterTodaysDate(it.terminationDate)) {
                    distinctList.add((it.lineOfBusiness))
                    coverages[it.lineOfBusiness] = it.terminationDate
                }
            }
        }

        // Termination banners list every qualifying coverage. With none, they fall back to lob and
        // the view model's coverageEndDate, the same as non-termination banners.
        val title = if (model.feature == "termination") {
            if (coverages.size == 0) {
                // BANNER_FLAVOR becomes "your <lob> coverage ended on <formatted date>", while the
                // termination-states placeholder receives the raw, unformatted date string.
                model.title.replace(
                    MPMHomeViewModel.BANNER_FLAVOR,
                    "${
                        context.getString(R.string.your) + " " + lob.lowercase() + " " + context.getString(
                            R.string.coverage_ended_on
                        )
                    } ${
                        (MPMHomeViewModel.coverageEndDate.displayDate(
                            Constants.INPUTPATTERN,
                            Constants.FULL_MONTH_NAME_OUTPUT_PATTERN
                        ))
                    }"
                ).replace(
                    "__TERMINATION_BANNER_STATES__",
                    MPMHomeViewModel.coverageEndDate
                )
            } else {
                // Each entry repeats the whole substituted title, not just the coverage phrase.
                // Two entries give "title(A), title(B)".
                var titleCoverages = ""
                for (coverage in coverages) {
                    if (titleCoverages.isEmpty()) {
                        titleCoverages =
                            model.title
                                .replace(
                                    MPMHomeViewModel.BANNER_FLAVOR,
                                    "${
                                        context.getString(R.string.your) + " " +
                                                coverage.key.lowercase() + " " +
                                                context.getString(R.string.coverage_ended_on)
                                    } ${
                                        (coverage.value.displayDate(
                                            Constants.INPUTPATTERN,
                                            Constants.FULL_MONTH_NAME_OUTPUT_PATTERN
                                        ))
                                    }"
                                )
                                .replace(
                                    "__TERMINATION_BANNER_STATES__",
                                    coverage.value
                                )
                    } else {
                        // Only entries after the first get this rewording. If the lowercased key
                        // contains the prescription string, the pharmacy_prescription_rx text
                        // inside it is replaced with the prescription text.
                        titleCoverages += ", " +
                                model.title.replace(
                                    MPMHomeViewModel.BANNER_FLAVOR,
                                    "${
                                        context.getString(R.string.your) + " " +
                                                (if (coverage.key.lowercase()
                                                        .contains(
                                                            context.getString(R.string.prescription)
                                                                .lowercase()
                                                        )
                                                ) coverage.key.lowercase().replace(
                                                    context.getString(R.string.pharmacy_prescription_rx)
                                                        .lowercase(),
                                                    context.getString(R.string.prescription)
                                                        .lowercase()
                                                ) else coverage.key.lowercase()) + " " +
                                                context.getString(R.string.coverage_ended_on)
                                    } ${
                                        (coverage.value.displayDate(
                                            Constants.INPUTPATTERN,
                                            Constants.FULL_MONTH_NAME_OUTPUT_PATTERN
                                        ))
                                    }"
                                ).replace(
                                    "__TERMINATION_BANNER_STATES__",
                                    coverage.value
                                )
                    }
                }
                titleCoverages
            }
        } else {
            // Non-termination banners use the first coverage's lob and the shared coverageEndDate,
            // like the empty-map case above.
            model.title.replace(
                MPMHomeViewModel.BANNER_FLAVOR,
                "${
                    context.getString(R.string.your) + " " + lob.lowercase() + " " + context.getString(
                        R.string.coverage_ended_on
                    )
                } ${
                    (MPMHomeViewModel.coverageEndDate.displayDate(
                        Constants.INPUTPATTERN,
                        Constants.FULL_MONTH_NAME_OUTPUT_PATTERN
                    ))
                }"
            ).replace(
                "__TERMINATION_BANNER_STATES__",
                MPMHomeViewModel.coverageEndDate
            )
        }

        // In the Spanish locale an exact "Medical" lob is shown as "Médica" in the short title
        // only. The full title above still uses lob unchanged.
        val apiLob =
            if (LocaleHelper.getLanguage(context) == "es" && lob == "Medical") "Médica" else lob


        // This short title puts in the raw coverageEndDate without formatting. It is also compared
        // against the description below and used as the analytics label for clicks on this card.
        val shoTileMain = model.title.replace(
            MPMHomeViewModel.BANNER_FLAVOR,
            "${
                context.getString(R.string.your) + " " +
                        apiLob.lowercase() + " " +
                        context.getString(R.string.coverage_ended_on)
            } ${MPMHomeViewModel.coverageEndDate}"
        ).replace(
            "__TERMINATION_BANNER_STATES__",
            MPMHomeViewModel.coverageEndDate
        )

        // A null content becomes empty. The future-effective placeholder takes the view model's
        // effectiveDate.
        val descriptionText = model.content?.replace(
            "__FUTURE_EFFECTIVE_BANNER_STATES__",
            MPMHomeViewModel.effectiveDate
        ) ?: ""

        holder.binding.title.text = title
        holder.binding.shotTitle.text = shoTileMain

        // Only the displayed text changes here. The containment check below still compares against
        // shoTileMain.
        if (descriptionText == context.getString(R.string.renewal_string_zero_day))
            holder.binding.shotTitle.text = context.getString(R.string.renewal_string_zero_day)

        // Hides both titles when the message already contains the short title. shotTitle's
        // visibility is assigned again later from isExpend, so for most banners only the title's
        // visibility from this check remains.
        if (descriptionText.contains(shoTileMain)) {
            holder.binding.shotTitle.visibility = View.GONE
            holder.binding.title.visibility = View.GONE
        } else {
            holder.binding.shotTitle.visibility = View.VISIBLE
            holder.binding.title.visibility = View.VISIBLE
        }

        // Built even when bannerImage is null, but only loaded when it is non-null.
        val iconBannerImg = "$iconBaseUrl${model.bannerImage}"
        arrowIcon = if (isExpend) R.drawable.navigate_up else R.drawable.navigate_down

        // CRITICAL and LESS_CRITICAL share the red styling. For an unmatched type the recycled
        // view keeps its previous background, and errorIcon keeps its last value.
        when (model.bannerType) {
            BannerTypeEnums.CRITICAL.type,
            BannerTypeEnums.LESS_CRITICAL.type -> {
                holder.binding.mainCL.setBackgroundResource(R.color.color_FFADAD)
                errorIcon = R.drawable.banner_red_color
            }

            BannerTypeEnums.PROMOTIONAL.type -> {
                holder.binding.mainCL.setBackgroundResource(R.color.color_ABCAE9)
                errorIcon = R.drawable.banner_blue_bg_white
            }

            BannerTypeEnums.INFORMATIONAL.type -> {
                holder.binding.mainCL.setBackgroundResource(R.color.color_B1E4E3)
                errorIcon = R.drawable.ic_info_24_26
            }
        }



        // Normalises the description HTML for Html.fromHtml. It drops an inline black colour on
        // paragraphs and rewrites one phone anchor whose href carries escaped quotes into a plain
        // tel: link. It also turns each list item into a line break with an indented bold bullet,
        // so "<ul><li>A</li></ul>" becomes
        // "<br/>&nbsp;&nbsp;&nbsp;<b>•</b>&nbsp;&nbsp;&nbsp;A</li><br/>".
        val sentence =
            descriptionText.replace("<p style=\"color:black;\"", "<p").replace(
                "<p>Call <a href=\"\\\\&quot;tel:+1-800-555-0100\\\\&quot;\">1-800-555-0100</a></p>",
                "<p>Call <a href=\"tel:+1-800-555-0100\">1-800-555-0100</a><p>"
            )
                .replace("<ul>", "")
                .replace("<li>", "<br/>&nbsp;&nbsp;&nbsp;" + "<b>•</b>" + "&nbsp;&nbsp;&nbsp;")
                .replace("</ul>", "<br/>")

        // When the care-manager feature is hidden, the href attribute is removed from care-manager
        // anchors. Html.fromHtml then adds no URLSpan for them, and the text shows without a link.
        var newSentence =
            if (!VisibilityManager.checkVisibilityForFeature(context.resources.getString(R.string.viewCareManagerFeatureId))) {
                sentence.replace("href=\"/care-manager\"", "")
            } else {
                sentence
            }

        // FROM_HTML_MODE_COMPACT needs API level 24 or higher.
        holder.binding.message.text = Html.fromHtml(
            newSentence,
            Html.FROM_HTML_MODE_COMPACT
        )

        // A new handler is set on each bind so that link clicks report the banner currently bound.
        // The analytics event is sent before the click is forwarded to onItemClick.
        holder.binding.message.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String?): Boolean {
                formatDataForAnalytics(model, url, descriptionText, shoTileMain)
                onItemClick?.invoke(model, url)
                return true
            }

        }

        // Compared ignoring case. Renewal-reminder banners skip this icon path because their info
        // icon is set near the end of the bind.
        if (!model.title.equals(
                context.resources.getString(R.string.it_is_almost_time_to_renew),
                true
            )
        ) {
            if (model.bannerImage != null) {
                loadImage(context, iconBannerImg, holder)
            } else
                holder.binding.ivIcon.setImageResource(errorIcon)
        }

        // A tap on the card body forwards the banner with a null url.
        holder.binding.mainCL.setOnClickListener {
            onItemClick?.invoke(model, null)
        }

        // The new state is the opposite of this card's current svExpend visibility.
        // notifyDataSetChanged then rebinds every card, and because the flag is shared, all cards
        // take the new state.
        holder.binding.ivArrow.setOnClickListener {
            isExpend = holder.binding.svExpend.visibility != View.VISIBLE
            notifyDataSetChanged()
        }

        // Collapsed cards show the short title and expanded cards show the scroll area. Renewal
        // banners adjust this again below.
        holder.binding.shotTitle.visibility = if (!isExpend) View.VISIBLE else View.GONE
        holder.binding.svExpend.visibility = if (isExpend) View.VISIBLE else View.GONE
        holder.binding.ivArrow.setImageResource(arrowIcon)
        // Both button rows are shown whenever the CTA list is non-empty, even if visibility checks
        // later drop every CTA.
        holder.binding.llcBtn.visibility =
            if (!model.bannerCta.isNullOrEmpty()) View.VISIBLE else View.GONE
        holder.binding.llcBtn1.visibility =
            if (!model.bannerCta.isNullOrEmpty()) View.VISIBLE else View.GONE

        // All buttons start hidden, and the per-index branches below show the ones in use.
        holder.binding.btn1.visibility = View.GONE
        holder.binding.btn2.visibility = View.GONE
        holder.binding.btn3.visibility = View.GONE
        holder.binding.btn4.visibility = View.GONE
        holder.binding.btn5.visibility = View.GONE
        if (model.bannerCta?.size == 1) {
            holder.binding.btn2.visibility = View.GONE
            holder.binding.btn3.visibility = View.GONE
            holder.binding.btn4.visibility = View.GONE
            holder.binding.btn5.visibility = View.GONE
        } else if (model.bannerCta?.size == 2) {
            holder.binding.btn3.visibility = View.GONE
            holder.binding.btn4.visibility = View.GONE
            holder.binding.btn5.visibility = View.GONE
        }

        // A CTA whose feature is not visible is skipped without shifting indices. Its button
        // stays hidden. Indices from 4 up are not rendered.
        model.bannerCta?.forEachIndexed { index, cta ->

            if (cta.action_title.equals(
                    context.resources.getString(R.string.email_us),
                    true
                ) || cta.action_url.equals("/email-us", true)
            ) {
                if ("acme".equals("acme", ignoreCase = true)) {
                    // Email CTAs, matched by title ignoring case or by an /email-us action_url,
                    // are dropped unless the email-form feature is visible.
                    if (!VisibilityManager.checkVisibilityForFeature(context.getString(R.string.emailUsFormFeatureId)))
                        return@forEachIndexed
                } else {
                    if (!VisibilityManager.checkVisibilityForFeature(context.getString(R.string.emailUsFeatureId)) && !HCCHelper.isHCCEmailUsEnabled(
                            VisibilityManager.checkVisibilityForFeature(context.getString(R.string.hccEmailUsFeatureId))
                        )
                    )
                        return@forEachIndexed
                }

            } else if (cta.action_title.equals(
                    context.resources.getString(R.string.chat_with_us),
                    true
                ) ||
                cta.action_title.equals(
                    context.resources.getString(R.string.chat),
                    true
                ) ||
                cta.action_title.equals(
                    context.resources.getString(R.string.chat_us),
                    true
                )
            ) {
                // A chat CTA is kept if either the service chat feature or the health guide chat
                // feature is visible.
                if (!VisibilityManager.checkVisibilityForFeature(context.getString(R.string.serviceChatFeatureId))
                    && !VisibilityManager.checkVisibilityForFeature(context.getString(R.string.healthGuideChatFeatureId))
                )
                    return@forEachIndexed
            } else if (cta.action_title.equals(
                    context.resources.getString(R.string.title_faqs),
                    true
                ) || cta.action_title.equals(
                    context.resources.getString(R.string.title_faq),
                    true
                )
            ) {
                // FAQ CTAs, singular or plural title, need the default FAQ feature.
                if (!VisibilityManager.checkVisibilityForFeature(context.getString(R.string.faqDefaultFeatureId)))
                    return@forEachIndexed
            } else if (cta.action_title.equals(
                    context.resources.getString(R.string.call_us),
                    true
                )
            ) {
                // Call-us CTAs need their feature. Any title not matched above is always shown.
                if (!VisibilityManager.checkVisibilityForFeature(context.getString(R.string.callUsFeatureId)))
                    return@forEachIndexed
            }

            // Index picks the button: 0 uses btn1, 1 uses btn2, 2 uses btn5 when there are exactly
            // three CTAs and btn3 otherwise, and 3 uses btn4. [Call us, Chat, FAQs] fills btn1,
            // btn2 and btn5.
            when (index) {
                0 -> {
                    // These title comparisons are exact and case-sensitive, unlike the ignore-case
                    // filter above. A FAQ title keeps its own text.
                    if (cta.action_title == context.getString(R.string.title_faqs) || cta.action_title == context.getString(
                            R.string.title_faq
                        )
                    ) {
                        holder.binding.btn1.text = cta.action_title
                    } else if (cta.action_title == context.getString(R.string.chat) &&
                        model.bannerCta.size != 3 || cta.action_title == context.getString(R.string.chat_us_simple)
                    ) {
                        holder.binding.btn1.text = context.getString(R.string.chat_with_us)
                    } else {
                        // The title stays as given for DSNP sessions and otherwise goes through
                        // getCapsSentences.
                        if (MPMPlatformConstants.isDSNPUserLoggedIn)
                            holder.binding.btn1.text = cta.action_title
                        else
                            holder.binding.btn1.text = cta.action_title.getCapsSentences()
                    }
                    holder.binding.btn1.visibility = View.VISIBLE
                    holder.binding.btn1.setOnClickListener {
                        gotoTargetPage(cta, shoTileMain, model)
                    }
                }

                1 -> {
                    // Same text rules as btn1, applied to the second CTA on btn2.
                    if (cta.action_title == context.getString(R.string.title_faqs) || cta.action_title == context.getString(
                            R.string.title_faq
                        )
                    ) {
                        holder.binding.btn2.text = cta.action_title
                    } else if (cta.action_title == context.getString(R.string.chat) &&
                        model.bannerCta!!.size != 3 || cta.action_title == context.getString(R.string.chat_us_simple)
                    ) {
                        holder.binding.btn2.text = context.getString(R.string.chat_with_us)
                    } else {
                        if (MPMPlatformConstants.isDSNPUserLoggedIn)
                            holder.binding.btn2.text = cta.action_title
                        else
                            holder.binding.btn2.text = cta.action_title.getCapsSentences()
                    }
                    holder.binding.btn2.visibility = View.VISIBLE
                    holder.binding.btn2.setOnClickListener {
                        gotoTargetPage(cta, shoTileMain, model)
                    }
                }

                2 -> {
                    // With exactly three CTAs the third goes on btn5. Its text is kept for FAQ
                    // titles or DSNP sessions and passed through getCapsSentences otherwise. Chat
                    // titles are not rewritten here.
                    if (model.bannerCta!!.size == 3) {
                        if ((cta.action_title == context.getString(R.string.title_faqs) ||
                                    cta.action_title == context.getString(R.string.title_faq) || MPMPlatformConstants.isDSNPUserLoggedIn).not()
                        )
                            holder.binding.btn5.text = cta.action_title.getCapsSentences()
                        else {
                            holder.binding.btn5.text = cta.action_title
                        }
                        holder.binding.btn5.visibility = View.VISIBLE
                        holder.binding.btn5.setOnClickListener {
                            gotoTargetPage(cta, shoTileMain, model)
                        }
                    } else {
                        // With four or more CTAs the third goes on btn3. Here chat and
                        // chat_us_simple are always shown as chat_with_us, whatever the list size.
                        if (cta.action_title == context.getString(R.string.title_faqs) || cta.action_title == context.getString(
                                R.string.title_faq
                            )
                        ) {
                            holder.binding.btn3.text = cta.action_title
                        } else if (cta.action_title == context.getString(R.string.chat) || cta.action_title == context.getString(R.string.chat_us_simple)) {
                            holder.binding.btn3.text = context.getString(R.string.chat_with_us)
                        } else {
                            if (MPMPlatformConstants.isDSNPUserLoggedIn)
                                holder.binding.btn3.text = cta.action_title
                            else
                                holder.binding.btn3.text = cta.action_title.getCapsSentences()
                        }
                        holder.binding.btn3.visibility = View.VISIBLE
                        holder.binding.btn3.setOnClickListener {
                            gotoTargetPage(cta, shoTileMain, model)
                        }
                    }
                }

                // The fourth CTA goes on btn4. It is only reached when there are at least four
                // CTAs.
                3 -> {
                    if (cta.action_title == context.getString(R.string.title_faqs) || cta.action_title == context.getString(
                            R.string.title_faq
                        )
                    ) {
                        holder.binding.btn4.text = cta.action_title
                    } else if (cta.action_title == context.getString(R.string.chat) || cta.action_title == context.getString(R.string.chat_us_simple)) {
                        holder.binding.btn4.text = context.getString(R.string.chat_with_us)
                    } else {
                        if (MPMPlatformConstants.isDSNPUserLoggedIn)
                            holder.binding.btn4.text = cta.action_title
                        else
                            holder.binding.btn4.text = cta.action_title.getCapsSentences()
                    }
                    holder.binding.btn4.visibility = View.VISIBLE
                    holder.binding.btn4.setOnClickListener {
                        gotoTargetPage(cta, shoTileMain, model)
                    }
                }

            }
        }

        // shotTitle is bold in the layout, so only message needs its typeface put back.
        holder.binding.message.setTypeface(null, Typeface.NORMAL)
        // This check uses exact, case-sensitive equality, while the icon check above ignores case.
        // Expanded renewal cards hide both titles and bold the message, and collapsed ones show
        // only a bold short title.
        if (model.title == context.resources.getString(R.string.it_is_almost_time_to_renew)) {
            if (isExpend) {
                holder.binding.shotTitle.visibility = View.GONE
                holder.binding.title.visibility = View.GONE
                holder.binding.message.setTypeface(null, Typeface.BOLD)
            } else {
                holder.binding.shotTitle.visibility = View.VISIBLE
                holder.binding.title.visibility = View.GONE
                holder.binding.shotTitle.setTypeface(null, Typeface.BOLD)
            }

            holder.binding.ivIcon.setImageResource(R.drawable.ic_info_24_26)
        } else if (model.title == context.resources.getString(R.string.thank_you_for_submitting_your_renewal)) {
            holder.binding.shotTitle.visibility = View.GONE
            holder.binding.title.visibility = View.GONE
            holder.binding.message.setTypeface(null, Typeface.BOLD)
            holder.binding.btn1.visibility = View.GONE
            holder.binding.btn2.visibility = View.GONE
            holder.binding.btn5.visibility = View.GONE
            holder.binding.ivIcon.setImageResource(R.drawable.icon_banner_right_mark)
            holder.binding.ivArrow.setImageResource(R.drawable.ic_close)
            holder.binding.ivArrow.setOnClickListener {
                onItemClick?.invoke(model, null)
            }
        }
    }

    /**
     * Looks up the anchors in the unnormalised description and takes the first pair whose second
     * element equals the clicked url. Its first element becomes the event label. When nothing
     * matches, no event is sent.
     */
    private fun formatDataForAnalytics(
        model: Banner?,
        url: String?,
        descriptionText: String,
        shoTileMain: String
    ) {
        val anchorTextList =
            HtmlContentHelper.extractAnchorText(descriptionText)

        if (anchorTextList.isNotEmpty()) {

            anchorTextList.find { it.second == url }?.first?.apply {
                AnalyticsManager.trackBannerClickEvent(
                    shoTileMain,
                    model?.bannerType.getAnalyticsCompatibleBannerType(),
                    this
                )
            }
        }

    }

    /**
     * Each card's width is fixed at the screen width in pixels minus 110 raw pixels, with no
     * density scaling, so a 1080 px screen gives a 970 px card. The params type has to match
     * mainCL's parent container.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerSlideAdapter.ViewHolder {
        val binding =
            LayoutBannerContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val screenWidth = parent.resources.displayMetrics.widthPixels
        binding.mainCL.layoutParams = FrameLayout.LayoutParams(
            screenWidth - 110,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(binding)
    }

    /**
     * Maps a banner type to its analytics label. Null or unknown types fall back to "Critical",
     * the same as the two critical types.
     */
    private fun String?.getAnalyticsCompatibleBannerType(): String {
        return when (this) {
            BannerTypeEnums.CRITICAL.type, BannerTypeEnums.LESS_CRITICAL.type -> "Critical"
            BannerTypeEnums.PROMOTIONAL.type -> "Promotional/Marketing"
            BannerTypeEnums.INFORMATIONAL.type -> "Informational"
            else -> "Critical"
        }
    }

    /**
     * Forwards the CTA first and then tracks a click labelled with the short title, the mapped
     * banner type and the CTA title.
     */
    private fun gotoTargetPage(
        cta: BannerCta,
        shoTileMain: String,
        model: Banner
    ) {
        onItemCTAClick?.invoke(cta)
        AnalyticsManager.trackBannerClickEvent(
            shoTileMain,
            model.bannerType.getAnalyticsCompatibleBannerType(),
            cta.action_title
        )

    }

    /**
     * Uses the current errorIcon as both placeholder and error drawable, so it must run after the
     * bannerType branch has set it. Glide ties the request to the context's lifecycle and replaces
     * any earlier request on the same view.
     */
    @SuppressLint("CheckResult")
    private fun loadImage(context: Context, image: String?, holder: ViewHolder) {
        Glide.with(context).load(image)
            .apply(
                RequestOptions()
                    .placeholder(errorIcon)
                    .error(errorIcon)
            )
            .into(holder.binding.ivIcon)
    }

    /**
     * Stores the prefix only and does not trigger a rebind. Cards already shown keep their old
     * icon until they are bound again.
     */
    fun getIconBaseUrl(url: String) {
        this.iconBaseUrl = url
    }
}
