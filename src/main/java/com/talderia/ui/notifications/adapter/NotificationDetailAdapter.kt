/*
 * Binds a flat list of notification items into RecyclerView rows. An item with a non-empty
 * monthHeaderValue becomes a month header; any other item becomes a card that can be expanded.
 * onBindViewHolder first puts each card back into its collapsed look and hides every detail
 * section through clearView. It then dispatches on commType to one set* method, which fills in the
 * title, the icon and a single detail section. Taps are reported through onItemClickCallback with
 * a TYPE value, the adapter position and the item. Expanding a card marks that item read in memory
 * only. The ID card and PCP sections share setCustomText to build a confirmation line with one
 * clickable word.
 */
package com.talderia.ui.notifications.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.LayoutNotificationsListBinding
import com.talderia.model.notifications.NotificationItemResponse
import com.talderia.ui.claims.out_of_pocket.OOPUtils.getHtmlSpannedString
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.getFormattedDateTime
import com.talderia.utils.parseDateTime

/**
 * mActivity supplies every string, colour and layout manager used here. The list itself is never
 * replaced, but bind and click code writes isNotificationRead on its elements, so read state
 * survives rebinding only through those objects.
 */
class NotificationDetailAdapter(
    val mActivity: FragmentActivity,
    val items: List<NotificationItemResponse>
) :
    RecyclerView.Adapter<NotificationDetailAdapter.ViewHolder>() {

    /**
     * Receives every tap the adapter reports. When it is null, cards still expand and collapse and
     * are still marked read, but nothing outside the adapter hears about it.
     */
    var onItemClickCallback: NotificationListAdapter.ItemClickCallback? = null

    /**
     * Holds only the binding. RecyclerView reuses holders, so every view property a bind may
     * change has to be set again on the next bind, or it keeps the previous row's value.
     */
    inner class ViewHolder(val binding: LayoutNotificationsListBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItemBinding = LayoutNotificationsListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(listItemBinding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val response = items[position]
        // Header rows hide the whole card. The card click listener left by an earlier bind stays
        // attached but cannot be reached while the layout is GONE.
        if (response.monthHeaderValue.isNotEmpty()) {
            holder.binding.constraintLayout.visibility = View.GONE
            holder.binding.headerDateTV.text = response.monthHeaderValue
            holder.binding.headerDateTV.visibility = View.VISIBLE
        } else {
            holder.binding.constraintLayout.visibility = View.VISIBLE
            holder.binding.headerDateTV.visibility = View.GONE
            // Reformats createdDateTime from the input pattern in Constants into the display
            // pattern used for notification dates.
            holder.binding.dateTV.text = response.createdDateTime.getFormattedDateTime(
                Constants.YYYY_MM_DD_T_HH_MM_SS_Z,
                Constants.FULL_MONTH_NAME_OUTPUT_PATTERN_NOTIFICATIONS
            )

            // INVISIBLE rather than GONE keeps the unread dot's space, so read and unread rows
            // line up.
            if (response.isNotificationRead) {
                holder.binding.unreadIV.visibility = View.INVISIBLE
            } else {
                holder.binding.unreadIV.visibility = View.VISIBLE
            }

            // Expansion state is not stored per item. A card that was expanded and then scrolled
            // away comes back collapsed, with the arrow, divider and icon colours reset here.
            holder.binding.arrowImage.visibility = View.VISIBLE
            holder.binding.expandLayout.visibility = View.GONE
            holder.binding.arrowImage.setImageResource(R.drawable.navigate_down)
            holder.binding.divider.visibility = View.VISIBLE
            holder.binding.collapseLayout.setBackgroundColor(
                ContextCompat.getColor(mActivity, R.color.white)
            )
            holder.binding.imageView.setBackgroundResource(R.drawable.bg_oval_color_primary)
            holder.binding.imageView.setColorFilter(
                ContextCompat.getColor(mActivity, R.color.white),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            // Must run before the dispatch so that only the section chosen below is visible on a
            // reused holder.
            clearView(holder)
            // Any commType not listed falls to else, which shows the raw commType as the title and
            // no detail section.
            when (response.commType) {
                "EOBNotification", "Portal_eobNotification", "EOB", "DENTAL_EOB_READY" -> {
                    setEOBView(holder, position, response)
                }

                "RxSS_PHARMACY" -> {
                    setRxPharmacyView(holder, position, response)
                }

                "IHC_RENEWAL_LETTER" -> {
                    setIHCNotificationView(holder, position, response)
                }

                "LIMITED_PR_APPROVAL", "PR_UNDERREVIEW", "INVALID_PR", "PR_REJECTION_MINOR",
                "PR_TERMINATION", "LEGAL_PR_APPROVAL", "WRONG_PR_REQUEST", "PR_REJECTION_MEMBER"
                -> {
                    // No position is passed here, because personal representative cards have no
                    // tap target of their own.
                    setPrTermView(holder, response)
                }

                "IDCardRequest-Medical", "IDCardRequest", "IDCardRequest-Dental" -> {
                    // commType is passed separately so the card label can tell the medical, dental
                    // and generic variants apart.
                    setIdCardRequestView(holder, position, response, response.commType)
                }

                "PCPChange" -> {
                    setPCPView(holder, position, response)
                }

                "DENTAL_OON" -> {
                    setDentalView(holder, position, response)
                }

                else -> {
                    holder.binding.title.text = response.commType
                }
            }

            // The same listener handles both expand and collapse. It is replaced on every bind, so
            // it always captures the current position and item.
            holder.binding.constraintLayout.setOnClickListener {
                // EOB items without a document id never expand. The tap is reported, the item is
                // marked read, and the listener returns before the toggle. A null payload counts
                // as an empty id.
                if (response.commType == "Portal_eobNotification" || response.commType == "EOBNotification" || response.commType == "DENTAL_EOB_READY" || response.commType == "EOB") {
                    if (response?.payload?.eobDocumentId.isNullOrEmpty()) {
                        onItemClickCallback?.onClickCallback(TYPE.ITEM, position, response)
                        response.isNotificationRead = true
                        return@setOnClickListener
                    }

                }


                // Toggles the expansion based on the current view state, not on anything stored in
                // the item.
                holder.binding.expandLayout.visibility =
                    if (holder.binding.expandLayout.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                // The callback fires on every expand, not just the first. Marking the item read
                // here is what keeps the unread dot hidden after a later rebind.
                if (holder.binding.expandLayout.visibility == View.VISIBLE) {
                    onItemClickCallback?.onClickCallback(TYPE.ITEM, position, response)
                    response.isNotificationRead = true
                    holder.binding.arrowImage.setImageResource(R.drawable.navigate_up)
                    holder.binding.divider.visibility = View.INVISIBLE
                    holder.binding.collapseLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.color_F3F5F9
                        )
                    )
                    holder.binding.imageView.setBackgroundResource(R.drawable.bg_oval_white)
                    holder.binding.imageView.setColorFilter(
                        ContextCompat.getColor(mActivity, R.color.color_00468C),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )

                } else {
                    holder.binding.arrowImage.setImageResource(R.drawable.navigate_down)
                    // On collapse the divider comes back on every row except the last, which
                    // matches the rule applied at the end of bind.
                    if (position != items.size - 1) {
                        holder.binding.divider.visibility = View.VISIBLE
                    }
                    holder.binding.collapseLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.white
                        )
                    )
                    holder.binding.imageView.setBackgroundResource(R.drawable.bg_oval_color_primary)
                    holder.binding.imageView.setColorFilter(
                        ContextCompat.getColor(mActivity, R.color.white),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                // The dot is hidden right away on both expand and collapse, because no rebind
                // happens after a tap.
                holder.binding.unreadIV.visibility = View.INVISIBLE
            }
            // Runs after the card setup, so it overrides the VISIBLE divider set earlier. For
            // example, with 5 items the row at position 4 never shows a divider.
            if (position == items.size - 1) {
                holder.binding.divider.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Header rows count as items, so positions passed to callbacks index into the mixed list of
     * headers and cards.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Hides all seven detail sections. Each set* method then makes exactly one of them visible
     * again.
     */
    private fun clearView(holder: ViewHolder) {
        holder.binding.eobLayout.visibility = View.GONE
        holder.binding.saveOnMedicineLayout.visibility = View.GONE
        holder.binding.personalRepLayout.visibility = View.GONE
        holder.binding.oonDentalLayout.visibility = View.GONE
        holder.binding.idCardRequestLayout.visibility = View.GONE
        holder.binding.pcpUpdateLayout.visibility = View.GONE
        holder.binding.ihcNotificationLayout.visibility = View.GONE
    }

    /**
     * The claims list is a nested RecyclerView. It gets a new LinearLayoutManager on every bind.
     */
    private fun setEOBView(holder: ViewHolder, position: Int, response: NotificationItemResponse) {
        holder.binding.title.text = mActivity.getString(R.string.eob_title)
        holder.binding.eobLayout.visibility = View.VISIBLE

        holder.binding.imageView.setImageResource(R.drawable.ic_eob_file)

        holder.binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)

        // The !! means every EOB-type item must carry a payload. A null payload throws here.
        if (!response.payload!!.claimsArray.isNullOrEmpty()) {
            val adapter =
                EobClaimsDataAdapter(response.payload.claimsArray, mActivity, response.payload.lineOfBusiness)
            holder.binding.recyclerView.adapter = adapter
        } else {
            // Clearing the adapter stops a reused holder from showing the previous item's claims.
            holder.binding.recyclerView.adapter = null
        }
        // The view button and the expand arrow appear only when a document id is present. This
        // matches the click listener, which does not expand EOB cards without one.
        if (response.payload?.eobDocumentId != null && response.payload.eobDocumentId.length > 0) {
            holder.binding.viewEobCV.visibility = View.VISIBLE
            holder.binding.arrowImage.visibility = View.VISIBLE
        } else {
            holder.binding.viewEobCV.visibility = View.GONE
            holder.binding.arrowImage.visibility = View.GONE
        }
        // The listener is set in both cases, but it can only be tapped when viewEobCV is visible.
        holder.binding.viewEobCV.setOnClickListener {
            onItemClickCallback?.onClickCallback(TYPE.VIEW_DOCUMENT, position, response)
        }
    }

    /**
     * The payload year is formatted into both the title and the description strings, so payload
     * must be non-null.
     */
    private fun setIHCNotificationView(
        holder: ViewHolder,
        position: Int,
        response: NotificationItemResponse
    ) {
        holder.binding.title.text =
            mActivity.getString(R.string.ihc_notification_title_text, response.payload!!.year)
        holder.binding.ihcNotificationLayout.visibility = View.VISIBLE
        holder.binding.ihcDescription.text = mActivity.getString(
            R.string.ihc_notification_description_text,
            response.payload.year
        )
        holder.binding.imageView.setImageResource(R.drawable.ic_eob_file)

        holder.binding.viewIhcNotificationCV.setOnClickListener {
            onItemClickCallback?.onClickCallback(TYPE.VIEW_IHC_DOCUMENT, position, response)
        }
    }

    /**
     * Only the learn-more link is wired up. Its callback reports RX_SAVING.
     */
    private fun setRxPharmacyView(
        holder: ViewHolder,
        position: Int,
        response: NotificationItemResponse
    ) {
        holder.binding.title.text = mActivity.getString(R.string.rxss_title)
        holder.binding.saveOnMedicineLayout.visibility = View.VISIBLE
        holder.binding.imageView.setImageResource(R.drawable.ic_medicine)

        // Any exception thrown by the callback is printed and swallowed, so it does not propagate
        // out of the click.
        holder.binding.learnMore.setOnClickListener {
            try {
                onItemClickCallback?.onClickCallback(TYPE.RX_SAVING, position, response)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPrTermView(holder: ViewHolder, response: NotificationItemResponse) {
        // The title takes prType as a format argument for every PR commType.
        holder.binding.title.text =
            mActivity.getString(R.string.personal_representative_request, response.payload!!.prType)
        var desc = ""
        holder.binding.personalRepLayout.visibility = View.VISIBLE
        holder.binding.imageView.setImageResource(R.drawable.ic_personal_rep)
        if (response.commType == "LIMITED_PR_APPROVAL") {
            // The minor variant also names the member. The general LIMITED_PR_APPROVAL sentence
            // below leaves the member name out.
            if (response.templateId == "LIMITED_PR_APPROVAL-MINOR") {

                // The result reads: appointee, appointed phrase, with-or-without indicator,
                // access-for phrase, member, comma, effective date, period, channel sentence,
                // newline, "Reference #:" and the number.
                desc = Helper.toTitleCase(response.payload.appointeesFullName) + " " +
                        mActivity.getString(R.string.has_been_appointed_your_lpr) + " " +
                        response.payload.withOrWithoutIndicator + " " + mActivity.getString(R.string.access_to_sensitive_information_for) + " " +
                        Helper.toTitleCase(response.payload.memberName) + ", " +
                        mActivity.getString(R.string.effective) + " " + response.payload.effectiveDate + ". " +
                        mActivity.getString(R.string.a_detailed_response_was_sent_by) + " " + response.payload.channelType + ".\n" +
                        mActivity.getString(R.string.reference) + " #: " + response.payload.referenceNumber
                holder.binding.prDescription.text = desc
                return
            }

            desc = Helper.toTitleCase(response.payload.appointeesFullName) + " " +
                    mActivity.getString(R.string.has_been_appointed_your) + " " +
                    response.payload.withOrWithoutIndicator + " " + mActivity.getString(R.string.access_to_sensitive_information_effective) + " " +
                    response.payload.effectiveDate + ". " +
                    mActivity.getString(R.string.a_detailed_response_was_sent_by) + " " + response.payload.channelType + ".\n" +
                    mActivity.getString(R.string.reference) + " #: " + response.payload.referenceNumber
        } else if (response.commType == "LEGAL_PR_APPROVAL") {

            // The member template names only the appointee. The other template adds the member
            // they were appointed for.
            if (response.templateId == "LEGAL_PR_APPROVAL-MEMBER") {

                desc = Helper.toTitleCase(response.payload.appointeesFullName) + " " +
                        mActivity.getString(R.string.has_been_appointed_your_legal_pr) + ", " +
                        mActivity.getString(R.string.effective) + " " + response.payload.effectiveDate + ". " +
                        mActivity.getString(R.string.a_detailed_response_was_sent_by) + " " + response.payload.channelType + ".\n" +
                        mActivity.getString(R.string.reference) + " #: " + response.payload.referenceNumber
                holder.binding.prDescription.text = desc
                return
            }
            desc = Helper.toTitleCase(response.payload.appointeesFullName) + " " +
                    mActivity.getString(R.string.has_been_appointed_the_legal_pr_for) + " " + Helper.toTitleCase(response.payload.memberName) +
                    ", " + mActivity.getString(R.string.effective) + " " +
                    response.payload.effectiveDate + ". " +
                    mActivity.getString(R.string.a_detailed_response_was_sent_by) + " " + response.payload.channelType + ".\n" +
                    mActivity.getString(R.string.reference) + " #: " + response.payload.referenceNumber

        } else if (response.commType == "PR_TERMINATION") {
            // Both termination sentences name the appointee and prType. Only the non-member
            // template adds the member name.
            if (response.templateId == "PR_TERMINATION-MEMBER") {
                desc = mActivity.getString(R.string.the_termination_date_of) + " " +
                        Helper.toTitleCase(response.payload.appointeesFullName) + " " +
                        mActivity.getString(R.string.as_the) + " " +
                        response.payload.prType + " " +
                        mActivity.getString(R.string.personal_representative_has_been_changed) +
                        ". " + mActivity.getString(R.string.a_detailed_response_was_sent_by) + " " + response.payload.channelType + ".\n" +
                        mActivity.getString(R.string.reference) + " #: " + response.payload.referenceNumber
            } else {
                desc = mActivity.getString(R.string.the_termination_date_of) + " " +
                        Helper.toTitleCase(response.payload.appointeesFullName) + " " +
                        mActivity.getString(R.string.as_the) + " " +
                        response.payload.prType + " " +
                        mActivity.getString(R.string.personal_representative_for) + " " +
                        Helper.toTitleCase(response.payload.memberName) + " " +
                        mActivity.getString(R.string.has_been_changed) +
                        ". " + mActivity.getString(R.string.a_detailed_response_was_sent_by) + " " + response.payload.channelType + ".\n" +
                        mActivity.getString(R.string.reference) + " #: " + response.payload.referenceNumber
            }
        } else if (response.commType == "INVALID_PR") {

            // The appointee and prType are passed as format arguments to a shared string. Unlike
            // most branches, the appointee is not title-cased here.
            if (response.templateId == "INVALID_PR-MEMBER") {
                //The request to appoint Joe as a PR has been denied. A detailed response was sent by mail to the Member.
                desc = mActivity.getString(
                    R.string.the_request_to_appoint_as_pr,
                    response.payload.appointeesFullName, response.payload.prType
                ) + " " +
                        mActivity.getString(R.string.has_been_denied) + ". " +
                        mActivity.getString(R.string.a_detailed_response_was_sent_by) + " " + response.payload.channelType + ".\n" +
                        mActivity.getString(R.string.reference) + " #: " + response.payload.referenceNumber
            } else {
                desc = mActivity.getString(
                    R.string.the_request_to_appoint_as_pr,
                    response.payload.appointeesFullName, response.payload.prType
                ) + " " +
                        mActivity.getString(
                            R.string.for_has_been_denied,
                            Helper.toTitleCase(response.payload.memberName)
                        ) + ". " +
                        mActivity.getString(R.string.a_detailed_response_was_sent_by) + " " + response.payload.channelType + ".\n" +
                        mActivity.getString(R.string.reference) + " #: " + response.payload.referenceNumber

            }
        } else if (response.commType == "WRONG_PR_REQUEST" || response.commType == "PR_REJECTION_MEMBER") {
            // Both commTypes produce the same denial sentence as the INVALID_PR member template.
            desc = mActivity.getString(
                R.string.the_request_to_appoint_as_pr,
                response.payload.appointeesFullName, response.payload.prType
            ) + " " +
                    mActivity.getString(R.string.has_been_denied) + ". " +
                    mActivity.getString(R.string.a_detailed_response_was_sent_by) + " " + response.payload.channelType + ".\n" +
                    mActivity.getString(R.string.reference) + " #: " + response.payload.referenceNumber

        } else if (response.commType == "PR_REJECTION_MINOR") {

            // This template sets its own text and returns.
            if (response.templateId == "PR_REJECTION_MINOR-ADDRESS_MISMATCH") {

                // This val shadows the outer desc. It builds the same wording as the non-member
                // PR_TERMINATION branch, then sets the text directly.
                val desc = mActivity.getString(R.string.the_termination_date_of) + " " +
                        Helper.toTitleCase(response.payload.appointeesFullName) + " " +
                        mActivity.getString(R.string.as_the) + " " +
                        response.payload.prType + " " +
                        mActivity.getString(R.string.personal_representative_for) + " " +
                        Helper.toTitleCase(response.payload.memberName) + " " +
                        mActivity.getString(R.string.has_been_changed) +
                        ". " + mActivity.getString(R.string.a_detailed_response_was_sent_by) + " " +
                        response.payload.channelType + ".\n" +
                        mActivity.getString(R.string.reference) + " #: " + response.payload.referenceNumber
                holder.binding.prDescription.text = desc
                return

            } else {


                // The same sentence as the non-member INVALID_PR branch, with the member name
                // formatted into the denial phrase.
                desc = mActivity.getString(
                    R.string.the_request_to_appoint_as_pr,
                    response.payload.appointeesFullName, response.payload.prType
                ) + " " +
                        mActivity.getString(
                            R.string.for_has_been_denied,
                            Helper.toTitleCase(response.payload.memberName)
                        ) + ". " +
                        mActivity.getString(R.string.a_detailed_response_was_sent_by) + " " + response.payload.channelType + ".\n" +
                        mActivity.getString(R.string.reference) + " #: " + response.payload.referenceNumber
            }

        } else if (response.commType == "PR_UNDERREVIEW") {

            // Under-review text ends with the services phone sentence instead of the channel
            // sentence. Only the minor template names the member.
            if (response.templateId == "PR_UNDERREVIEW-MINOR") {
                desc = mActivity.getString(R.string.the_request_to_appoint) + " " +
                        response.payload.prType + " " +
                        mActivity.getString(R.string.personal_representative_for) + " " +
                        Helper.toTitleCase(response.payload.memberName) + " " +
                        mActivity.getString(R.string.is_being_reviewed) + ". " +
                        mActivity.getString(R.string.for_questions_please_call_services_phone_number) + "\n" +
                        mActivity.getString(R.string.reference) + " #: " + response.payload.referenceNumber
            } else {
                desc = mActivity.getString(R.string.the_request_to_appoint) + " " +
                        response.payload.prType + " " +
                        mActivity.getString(R.string.personal_representative) + " " +
                        mActivity.getString(R.string.is_being_reviewed) + ". " +
                        mActivity.getString(R.string.for_questions_please_call_services_phone_number) + "\n" +
                        mActivity.getString(R.string.reference) + " #: " + response.payload.referenceNumber


            }
        } else {
            // Every commType that onBindViewHolder routes here has its own branch, so this return
            // only matters for other commTypes. In that case prDescription keeps whatever text it
            // held before.
            return
        }
        // A single assignment covers every branch that did not return early.
        holder.binding.prDescription.text = desc
    }

    @SuppressLint("SetTextI18n")
    private fun setIdCardRequestView(
        holder: ViewHolder,
        position: Int,
        response: NotificationItemResponse,
        commType: String
    ) {

        // Medical and dental labels come from resources. Plain IDCardRequest uses
        // payload.typeOfCard, which must be non-null because of the !!.
        val idType = if (commType == "IDCardRequest-Medical") {
            mActivity.getString(R.string.medical)

        } else {
            if (commType == "IDCardRequest-Dental") {
                mActivity.getString(R.string.dental)
            } else {
                response.payload!!.typeOfCard!!
            }
        }
        holder.binding.idCardRequestLayout.visibility = View.VISIBLE
        holder.binding.imageView.setImageResource(R.drawable.ic_id_card)
        // The title joins the request label, card type, the "for" phrase and the title-cased first
        // and last names, each separated by a space.
        holder.binding.title.text = mActivity.getString(
            R.string.id_card_request_title
        ) + " " + idType + " " +
                mActivity.getString(
                    R.string.id_card_for
                ) + " " + Helper.toTitleCase(response.payload!!.memberFirstName) + " " +
                Helper.toTitleCase(response.payload.memberLastName)

        // The leading space keeps the number apart from the colon that setCustomText appends after
        // the label.
        val confirmationNumber = " " + response.payload.referenceNumber
        val clickWord = mActivity.getString(R.string.id_cards)
        val complete_string =
            mActivity.getString(
                R.string.id_card_request_description
            )

        // The ID card description links the id_cards word, and tapping it reports ID_CARD.
        setCustomText(
            confirmationNumber,
            clickWord,
            complete_string,
            holder.binding.tvIdCardDescription,
            object :
                ClickableSpan() {
                override fun onClick(tv: View) {
                    onItemClickCallback?.onClickCallback(TYPE.ID_CARD, position, response)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun setPCPView(holder: ViewHolder, position: Int, response: NotificationItemResponse) {

        holder.binding.pcpUpdateLayout.visibility = View.VISIBLE
        holder.binding.imageView.setImageResource(R.drawable.ic_pcp_update)
        // Only this exact templateId gets the success layout. Every other PCPChange template falls
        // to the failure text.
        if (response.templateId == "default-template-PCPChange-SUCCESS") {
            // The PCP first and last names are uppercased and passed into an HTML-formatted string
            // resource.
            holder.binding.title.text =
                mActivity.resources.getHtmlSpannedString(R.string.pcp_title_success,
                    response.payload!!.pcpFirstName.uppercase() + " " +
                            response.payload.pcpLastName.uppercase()
                )

            // If requestSubmitDateTime is non-empty, it is parsed with the YYYY_MM_DD_T_HH_MM_SS_Z
            // pattern. Otherwise submitDateTime is parsed with INPUTFORMAT_FOR_CLAIMS. Both the
            // chosen field and the parse result are forced with !!, so a null value throws.
            val dateTime = (if (response?.payload?.requestSubmitDateTime.isNullOrEmpty())
                    response?.payload?.submitDateTime else
                    response?.payload?.requestSubmitDateTime)!!.parseDateTime(
                if (response?.payload?.requestSubmitDateTime.isNullOrEmpty())
                    Constants.INPUTFORMAT_FOR_CLAIMS else
                    Constants.YYYY_MM_DD_T_HH_MM_SS_Z,
                Constants.OUTPUTPATTERN
            )!!

            // The formatted date and the reference number fill the HTML description string.
            holder.binding.tvDescription.text =
                mActivity.resources.getHtmlSpannedString(R.string.pcp_notification_description,
                    dateTime, response.payload.referenceNumber
                )
        } else {
            holder.binding.title.text =
                mActivity.getString(R.string.pcp_title_failure)
            val confirmationNumber =
                " " + response.payload!!.referenceNumber
            // The pcp word is used as the link only when VisibilityManager reports the change-PCP
            // feature visible. Otherwise clickWord is empty.
            val clickWord =
                if (VisibilityManager.checkVisibilityForFeature(mActivity.getString(R.string.changePCPFeatureId))) {
                    mActivity.getString(R.string.pcp)
                } else {
                    ""
                }
            val complete_string =
                mActivity.getString(R.string.pcp_description_failure)

            // The link in the failure text reports PCP through the callback.
            setCustomText(
                confirmationNumber,
                clickWord,
                complete_string,
                holder.binding.tvDescription,
                object :
                    ClickableSpan() {
                    override fun onClick(tv: View) {
                        onItemClickCallback?.onClickCallback(TYPE.PCP, position, response)
                    }
                })
        }
    }

    /**
     * Builds the label, a colon, the optional number, a newline and completeString. It then gives
     * the first match of clickWord bold, colour and a click span. clickWord must occur in the
     * built text, because indexOf returns -1 otherwise and the negative start would be passed to
     * setSpan.
     */
    private fun setCustomText(
        confirmationNumber: String?,
        clickWord: String,
        completeString: String,
        tvDescription: TextView,
        _clickableSpan: ClickableSpan
    ) {
        val spannable = SpannableStringBuilder()
        spannable.append(mActivity.getString(R.string.confirmation_number))
        spannable.append(":")

        // With a null or empty number, the colon is followed directly by the newline.
        if (!confirmationNumber.isNullOrEmpty())
            spannable.append(confirmationNumber)

        spannable.append("\n")
        spannable.append(completeString)
        // The search covers the whole built text, label included. So if the label or number
        // contains clickWord, that earlier copy is the one styled. For example, in "Confirmation
        // number: 42\nView ID cards" the word "ID cards" starts at 29, and the spans cover 29 to
        // 37.
        val start = spannable.indexOf(clickWord)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            start + clickWord.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mActivity,
                    R.color.color_0f61fd
                )
            ), start, start + clickWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val clickableSpan = _clickableSpan

        // The click span uses flags 0, unlike the two style spans above.
        spannable.setSpan(
            clickableSpan,
            start,
            start + clickWord.length,
            0
        )

        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
        tvDescription.movementMethod = LinkMovementMethod.getInstance()
        tvDescription.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Only the find-network link is wired up. It reports FIND_CARE.
     */
    private fun setDentalView(
        holder: ViewHolder,
        position: Int,
        response: NotificationItemResponse
    ) {
        holder.binding.title.text = mActivity.getString(R.string.oon_dental_title)
        holder.binding.oonDentalLayout.visibility = View.VISIBLE
        holder.binding.imageView.setImageResource(R.drawable.ic_info_medicine)
        holder.binding.tvFindNetwork.setOnClickListener {
            onItemClickCallback?.onClickCallback(TYPE.FIND_CARE, position, response)
        }
    }
}
