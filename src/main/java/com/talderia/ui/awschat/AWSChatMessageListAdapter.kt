/*
 * Shows a chat transcript in a RecyclerView, picking one of ten row layouts for each item from its
 * class, direction, typing marker, attachment and content type. getItemViewType classifies each
 * TranscriptItem, and onCreateViewHolder inflates the matching binding into an inner holder.
 * onBindViewHolder then casts the holder back by its view type and calls its bind. Holders share
 * state through the view model: resending failed messages, saving the list-picker selection and
 * the chat-initiated flag, and finding locally stored attachment files. Taps leave through
 * onPreviewAttachment, onNonImageAttachmentItemClick and onItemClick, so the owner sets these
 * callbacks before rows bind.
 */
package com.talderia.ui.awschat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazon.connect.chat.androidchatexample.utils.FileUtils
import com.talderia.R
import com.talderia.databinding.LayoutAwsChatGeneralEventBinding
import com.talderia.databinding.LayoutAwsChatNonImageAttachmentBinding
import com.talderia.databinding.LayoutAwsChatParticipantListBinding
import com.talderia.databinding.LayoutAwsChatReceiverBinding
import com.talderia.databinding.LayoutAwsChatReceiverImageAttachmentBinding
import com.talderia.databinding.LayoutAwsChatReceiverNonImageAttachmentBinding
import com.talderia.databinding.LayoutAwsChatSenderBinding
import com.talderia.databinding.LayoutAwsChatSenderImageAttachmentBinding
import com.talderia.databinding.LayoutAwsChatTypingBubbleItemBinding
import com.talderia.model.aws_chat.Event
import com.talderia.model.aws_chat.ListPickerContent
import com.talderia.model.aws_chat.Message
import com.talderia.model.aws_chat.MessageDirection
import com.talderia.model.aws_chat.PlainTextContent
import com.talderia.model.aws_chat.TranscriptItem
import com.talderia.ui.awschat.chat_sdk.TranscriptItemUtils
import com.talderia.utils.CommonUtils
import com.talderia.utils.Constants
import com.talderia.utils.ContentType
import com.talderia.utils.Helper
import com.talderia.utils.ImageUtil
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps its own mutable copy of the list passed in, so later changes to the caller's list are not
 * seen here. The holders use context for colors, drawables, strings and file lookups.
 */
class AWSChatMessageListAdapter(
    val viewModel: IMPMAWSChatViewModel,
    private val context: Context,
    mMessageList: List<TranscriptItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder. They must
     * stay distinct, because each id picks both a layout and the holder class that
     * onBindViewHolder casts to. Ids 3 and 5 inflate the same general layout but get different
     * holders.
     */
    companion object {
        private const val VIEW_TYPE_PARTICIPANT_SELECTION = 0
        private const val VIEW_TYPE_MESSAGE_SENDER = 1
        private const val VIEW_TYPE_MESSAGE_RECEIVED = 2
        private const val VIEW_TYPE_MESSAGE_GENERAL = 3
        private const val VIEW_TYPING_INDICATOR = 4
        private const val VIEW_TYPE_EVENT_GENERAL = 5
        private const val VIEW_TYPE_MESSAGE_SENDER_IMAGE_ATTACHMENT = 6
        private const val VIEW_TYPE_MESSAGE_SENDER_ATTACHMENT = 7
        private const val VIEW_TYPE_MESSAGE_RECEIVER_IMAGE_ATTACHMENT = 8
        private const val VIEW_TYPE_MESSAGE_RECEIVER_ATTACHMENT = 9
    }

    /**
     * getItemCount, getItemViewType and onBindViewHolder all read this copy, not the constructor
     * argument.
     */
    private var mMessageList: MutableList<TranscriptItem> = mMessageList.toMutableList()
    /**
     * Gets the title of a tapped list-picker option. While it is null, the tap still updates the
     * option flags and saves them, but nobody else is told.
     */
    var onItemClick: ((String) -> Unit)? = null
    /**
     * Called with a received attachment message when its file is wanted: on a download-icon tap,
     * and also whenever a received image row binds without a local file. Set it before rows bind,
     * or those binds request nothing.
     */
    var onNonImageAttachmentItemClick: ((Message) -> Unit)? = null

    /**
     * The preview action shared by all attachment holders. Each holder passes the local file URL
     * and the name it looked the file up by, and this forwards both, with the adapter's context,
     * to FileUtils.previewFileFromCacheOrDownload.
     */
    val onPreviewAttachment: (URL, String) -> Unit = { uri, fileName ->
        FileUtils.previewFileFromCacheOrDownload(context, uri, fileName)
    }

    /**
     * Checks, in order, the item's class, its direction, the three-dot typing marker, whether it
     * has an attachment, and then its content type or content class. The id returned must name a
     * layout in onCreateViewHolder and a holder that matches the bind branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val transcriptItem = mMessageList[position]
        return when (transcriptItem) {
            is Message -> {
                when (transcriptItem.messageDirection) {
                    MessageDirection.OUTGOING -> {
                        // An outgoing attachment counts as an image when its content type contains
                        // image or its text mentions jpeg, jpg or png. For example, contentType
                        // application/octet-stream with text photo.png still gets the sender image
                        // layout.
                        if (transcriptItem.attachmentId != null) {
                            if (transcriptItem.contentType.contains("image") ||
                                transcriptItem.text.contains("jpeg") ||
                                transcriptItem.text.contains("jpg") ||
                                transcriptItem.text.contains("png")
                            ) {
                                VIEW_TYPE_MESSAGE_SENDER_IMAGE_ATTACHMENT
                            } else {
                                VIEW_TYPE_MESSAGE_SENDER_ATTACHMENT
                            }
                        } else {
                            VIEW_TYPE_MESSAGE_SENDER
                        }
                    }

                    MessageDirection.INCOMING -> {
                        // An incoming message whose text is exactly three dots is shown as the
                        // typing bubble, not as a message.
                        if (transcriptItem.text != "...") {
                            if (transcriptItem.attachmentId != null) {
                                // Handle Attachment -Receiver
                                if (transcriptItem.contentType.contains("image")) {
                                    VIEW_TYPE_MESSAGE_RECEIVER_IMAGE_ATTACHMENT
                                } else {
                                    VIEW_TYPE_MESSAGE_RECEIVER_ATTACHMENT
                                }
                            } else {
                                // Incoming messages without an attachment are split by content
                                // class. Plain text goes to the receiver bubble, a list picker
                                // goes to the option list, and any other content goes to the
                                // general row.
                                when (transcriptItem.content) {
                                    is PlainTextContent -> {
                                        VIEW_TYPE_MESSAGE_RECEIVED
                                    }
                                    is ListPickerContent -> {
                                        VIEW_TYPE_PARTICIPANT_SELECTION
                                    }
                                    else -> {
                                        VIEW_TYPE_MESSAGE_GENERAL
                                    }
                                }
                            }
                        } else {
                            VIEW_TYPING_INDICATOR
                        }
                    }

                    else -> VIEW_TYPE_MESSAGE_GENERAL
                }
            }

            is Event -> {
                // Outgoing events reuse the sender bubble, bound by SendMessageHolder.bind(event).
                // An incoming event becomes the typing bubble when its content type equals
                // ContentType.TYPING.type, and a general event row otherwise.
                when (transcriptItem.eventDirection) {
                    MessageDirection.OUTGOING -> VIEW_TYPE_MESSAGE_SENDER

                    MessageDirection.INCOMING -> if (transcriptItem.contentType == ContentType.TYPING.type) {
                        VIEW_TYPING_INDICATOR
                    } else {
                        VIEW_TYPE_EVENT_GENERAL
                    }

                    else -> VIEW_TYPE_EVENT_GENERAL
                }
            }

            else -> VIEW_TYPE_MESSAGE_GENERAL
        }
    }

    override fun getItemCount(): Int = mMessageList.size

    /**
     * Relies on holder.itemViewType having come from getItemViewType for the same item, so each
     * cast below matches the holder that onCreateViewHolder built. View types with no branch here,
     * such as the typing indicator, keep the layout as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val transcriptItem = mMessageList[position]
        when (transcriptItem) {
            is Message -> when (holder.itemViewType) {
                VIEW_TYPE_PARTICIPANT_SELECTION -> (holder as ParticipantHolder).bind(
                    transcriptItem
                )

                VIEW_TYPE_MESSAGE_SENDER -> (holder as SendMessageHolder).bind(transcriptItem)
                VIEW_TYPE_MESSAGE_RECEIVED -> (holder as ReceivedMessageHolder).bind(
                    transcriptItem
                )

                VIEW_TYPE_MESSAGE_GENERAL -> (holder as CommonMessageHolder).bind(transcriptItem)
                VIEW_TYPE_MESSAGE_SENDER_IMAGE_ATTACHMENT -> (holder as SenderImageAttachmentHolder).bind(
                    transcriptItem
                )

                VIEW_TYPE_MESSAGE_SENDER_ATTACHMENT -> (holder as SenderNonImageAttachmentHolder).bind(
                    transcriptItem
                )

                VIEW_TYPE_MESSAGE_RECEIVER_IMAGE_ATTACHMENT ->(holder as ReceiverImageAttachmentHolder).bind(
                    transcriptItem)

                VIEW_TYPE_MESSAGE_RECEIVER_ATTACHMENT -> (holder as ReceiverNonImageAttachmentHolder).bind(
                    transcriptItem)

            }

            is Event ->
                when (holder.itemViewType) {
                    VIEW_TYPE_MESSAGE_SENDER -> (holder as SendMessageHolder).bind(transcriptItem)
                    VIEW_TYPE_EVENT_GENERAL -> (holder as CommonEventHolder).bind(transcriptItem)
                }
        }
    }

    /**
     * Inflates every binding with attachToParent set to false, because RecyclerView adds the row
     * view itself. An unknown view type falls back to the general layout with CommonMessageHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PARTICIPANT_SELECTION -> {
                val binding = LayoutAwsChatParticipantListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ParticipantHolder(binding)
            }

            VIEW_TYPE_MESSAGE_SENDER -> {
                val binding = LayoutAwsChatSenderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SendMessageHolder(binding)
            }

            VIEW_TYPE_MESSAGE_RECEIVED -> {
                val binding = LayoutAwsChatReceiverBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReceivedMessageHolder(binding)
            }

            VIEW_TYPE_MESSAGE_GENERAL -> {
                val binding = LayoutAwsChatGeneralEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CommonMessageHolder(binding)
            }

            VIEW_TYPING_INDICATOR -> {
                val binding = LayoutAwsChatTypingBubbleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TypingIndicatorHolder(binding)
            }

            VIEW_TYPE_EVENT_GENERAL -> {
                val binding = LayoutAwsChatGeneralEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CommonEventHolder(binding)
            }

            VIEW_TYPE_MESSAGE_SENDER_IMAGE_ATTACHMENT -> {
                val binding = LayoutAwsChatSenderImageAttachmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SenderImageAttachmentHolder(binding)
            }

            VIEW_TYPE_MESSAGE_SENDER_ATTACHMENT -> {
                val binding = LayoutAwsChatNonImageAttachmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SenderNonImageAttachmentHolder(binding)
            }

            VIEW_TYPE_MESSAGE_RECEIVER_IMAGE_ATTACHMENT -> {
                val binding = LayoutAwsChatReceiverImageAttachmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReceiverImageAttachmentHolder(binding)
            }

            VIEW_TYPE_MESSAGE_RECEIVER_ATTACHMENT -> {
                val binding = LayoutAwsChatReceiverNonImageAttachmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReceiverNonImageAttachmentHolder(binding)
            }

            else -> {
                val binding = LayoutAwsChatGeneralEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CommonMessageHolder(binding)
            }
        }
    }

    /**
     * Outgoing text bubble. It is also reused for outgoing events through the second bind.
     */
    inner class SendMessageHolder(private val sendMessageBinding: LayoutAwsChatSenderBinding) :
        RecyclerView.ViewHolder(sendMessageBinding.root) {
        /**
         * The layout's original status colors, captured once so that a recycled holder can undo
         * the failure color set for an earlier message.
         */
        private val defaultStatusColors = sendMessageBinding.awsChatDeliveryStatus.textColors
        fun bind(message: Message) {
            sendMessageBinding.awsChatSenderMessage.text = message.text
            sendMessageBinding.run {
                // The status text comes straight from the message metadata. When metadata or
                // status is missing it is null, and the label shows blank.
                awsChatDeliveryStatus.text = message.metadata?.status?.status
                // Check for failed status
                if (message.metadata?.status?.status == "Failed") {
                    awsChatDeliveryStatus.text = "Retry"
                    val color =
                        ContextCompat.getColor(context, R.color.color_ado323)
                    awsChatDeliveryStatus.setTextColor(color)
                    // Set click listener to handle resend functionality
                    awsChatDeliveryStatus.setOnClickListener {
                        viewModel.resendFailedMessage(message.id)
                    }
                } else {
                    // Color and listener are both reset because this holder may last have shown a
                    // failed message. Without the reset, the Retry color or an old resend action
                    // would carry over to this message.
                    awsChatDeliveryStatus.setTextColor(defaultStatusColors)
                    awsChatDeliveryStatus.setOnClickListener(null)
                }
                // Set message time
                awsChatSenderTime.text =
                    message.timeStamp?.let { CommonUtils.formatTime(it) }
            }
        }

        /** The member's own event shows its text and time, with no delivery status. */
        fun bind(event: Event) {
            sendMessageBinding.run {
                awsChatSenderMessage.text = event.text
                // Status text and click listener are cleared because this holder may last have
                // bound a failed message with a Retry action.
                awsChatDeliveryStatus.text = null
                awsChatDeliveryStatus.setOnClickListener(null)
                awsChatSenderTime.text = event.timeStamp?.let { CommonUtils.formatTime(it) }
            }
        }
    }

    /**
     * Shows only the message text on the general layout. It is used for incoming messages with
     * neither plain-text nor list-picker content, for messages with no known direction, and for
     * unknown view types.
     */
    inner class CommonMessageHolder(private val commonMessageBinding: LayoutAwsChatGeneralEventBinding) :
        RecyclerView.ViewHolder(commonMessageBinding.root) {
        fun bind(message: Message) {
            commonMessageBinding.awsChatGeneralEventTV.text = message.text

        }
    }

    /**
     * Shows an event's text on the same general layout, for incoming non-typing events and for
     * events with no known direction.
     */
    inner class CommonEventHolder(private val commonMessageBinding: LayoutAwsChatGeneralEventBinding) :
        RecyclerView.ViewHolder(commonMessageBinding.root) {
        fun bind(event: Event) {
            commonMessageBinding.awsChatGeneralEventTV.text = event.text
        }
    }

    /**
     * Renders a list-picker message as a heading, a sender-and-time label and a nested
     * RecyclerView of options. A message whose content is not a ListPickerContent leaves the row
     * as it was.
     */
    inner class ParticipantHolder(private val participantListBinding: LayoutAwsChatParticipantListBinding) :
        RecyclerView.ViewHolder(participantListBinding.root) {
        fun bind(message: Message) {
            val listPickerContent = (message.content) as? ListPickerContent
            listPickerContent?.let { content ->
                // Set participant heading and role/name
                participantListBinding.awsChatParticipantHeading.text = content.title
                // System participants, SYSTEM_MESSAGE or SYSTEM, are labelled Horizon; everyone
                // else is labelled by display name.
                val roleOrName =
                    if (message.participant == "SYSTEM_MESSAGE" || message.participant == "SYSTEM") {
                        "Horizon"
                    } else {
                        message.displayName
                    }
                participantListBinding.awsChatParticipantRecycleView.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                participantListBinding.awsChatParticipantTime.text =
                    (roleOrName + " " + message.timeStamp?.let { CommonUtils.formatTime(it) })
                // Use saved selected participants if any were saved, else the offered options
                val optionsToUse = if (content.options.isNotEmpty()) {
                    // The saved list is one view-model value, read by every picker row bound here.
                    // An empty saved list falls back to this message's options, and a null value
                    // yields null, so no option list is attached. Content with no options also
                    // yields null.
                    viewModel.selectedParticipant.value?.let { if (it.isEmpty()) content.options else it }
                } else {
                    null
                }
                // Set up adapter with options
                optionsToUse?.let { listParticipant ->
                    val participantAdapter = AWSChatParticipantListAdapter(listParticipant)
                    // On a tap, the title goes out through onItemClick first, then the flags
                    // change. With three options and position 1 tapped, option 1 becomes selected
                    // and options 0 and 2 become unselected and disabled; option 1's disabled flag
                    // is left as it was. The changed list is then written back into the content
                    // and saved in the view model, so later binds read the same selection.
                    participantAdapter.onItemChatSendClick = { position ->
                        // Handle participant item click
                        onItemClick?.invoke(listParticipant[position].title)
                        for (i in listParticipant.indices) {
                            if (i == position) {
                                listParticipant[i].isSelected = true
                            } else {
                                listParticipant[i].isSelected = false
                                listParticipant[i].isDisabled = true
                            }
                        }

                        // Cast to ListPickerContent and update options
                        (content as ListPickerContent).options = listParticipant
                        viewModel.saveSelectedParticipant(listParticipant)
                        participantAdapter.notifyDataSetChanged()
                    }
                    // A new layout manager and option adapter are set on every bind, replacing
                    // whatever a recycled holder showed before.
                    participantListBinding.awsChatParticipantRecycleView.layoutManager =
                        LinearLayoutManager(context)
                    participantListBinding.awsChatParticipantRecycleView.adapter =
                        participantAdapter
                }
            }
        }
    }

    /**
     * Incoming plain-text bubble with a sender label and an avatar that shows either the profile
     * drawable or the sender's initials.
     */
    inner class ReceivedMessageHolder(private val receiveBinding: LayoutAwsChatReceiverBinding) :
        RecyclerView.ViewHolder(receiveBinding.root) {
        fun bind(message: Message) {
            // The text is first read as JSON at Content.data.content.statusMessage, so
            // {"Content":{"data":{"content":{"statusMessage":"Done"}}}} shows Done. A missing
            // object on that path gives null and a blank label, and a missing statusMessage alone
            // gives an empty string. Text that is not a JSON object throws and is shown as is.
            try {
                val jsonObject = JSONObject(message.text)
                val content = jsonObject.optJSONObject("Content")
                val data = content?.optJSONObject("data")
                val contentJson = data?.optJSONObject("content")
                val statusMessage = contentJson?.optString("statusMessage")
                receiveBinding.awsChatReceiverMessage.text = statusMessage
            } catch (e: JSONException) {
                receiveBinding.awsChatReceiverMessage.text = message.text
            }
            val roleOrName =
                if (message.participant == "SYSTEM_MESSAGE" || message.participant == "SYSTEM") {
                    "Horizon"
                } else {
                    message.displayName
                }
            // Set time
            receiveBinding.awsChatReceiverTime.text =
                "$roleOrName ${message.timeStamp?.let { CommonUtils.formatTime(it) }}"
            // Horizon rows get the profile drawable and no initials. Background, text and
            // description are set in both branches because holders are recycled between both kinds
            // of sender.
            if (roleOrName == "Horizon") {
                receiveBinding.awsChatReceiverIcon.background =
                    ContextCompat.getDrawable(context, R.drawable.profile)
                receiveBinding.awsChatReceiverIcon.text = ""
                receiveBinding.awsChatReceiverIcon.contentDescription = "Horizon"
            } else {
                // The first incoming message bound from a non-system sender marks the chat as
                // initiated, both in memory and through saveChatInitiationStatus. The in-memory
                // check stops later binds from saving again. This runs on bind, so it happens when
                // such a row is first laid out.
                if (!viewModel.isChatInitiated)
                {
                    viewModel.isChatInitiated = true
                    viewModel.saveChatInitiationStatus(true)
                }
                receiveBinding.awsChatReceiverIcon.background = null
                receiveBinding.awsChatReceiverIcon.text =
                    Helper.getInitialsChar(message.displayName.toString())
                receiveBinding.awsChatReceiverIcon.contentDescription =
                    message.displayName.toString()
            }
        }
    }

    inner class TypingIndicatorHolder(private val typingIndicatorBinding: LayoutAwsChatTypingBubbleItemBinding) :
        RecyclerView.ViewHolder(typingIndicatorBinding.root) {
        fun bind(message: Message) {
        }
    }

    /**
     * Outgoing image attachment with a thumbnail read from local storage, a time label, and a
     * status that combines the delivery status with TranscriptItemUtils.virusDetectedValue.
     */
    inner class SenderImageAttachmentHolder(private val imageAttachmentBinding: LayoutAwsChatSenderImageAttachmentBinding) :
        RecyclerView.ViewHolder(imageAttachmentBinding.root)  {
        private val defaultStatusColors = imageAttachmentBinding.awsChatSenderImageDeliveryStatus.textColors
        fun bind(message: Message) {
            // Reset first, because a failed message bound earlier may have left this holder in the
            // failure color.
            imageAttachmentBinding.awsChatSenderImageDeliveryStatus.setTextColor(defaultStatusColors)
            imageAttachmentBinding.awschatSenderImageTime.text =
                "${message.timeStamp?.let { CommonUtils.formatTime(it) }}"
            // Outgoing files are looked up by the message text, used as the file name. With no
            // local file, the image and its tap action are cleared so a recycled view shows
            // nothing from an earlier message.
            val filePath = viewModel.getExistingFilePath(context, message.text)
            filePath?.let {
                ImageUtil.adjustImageDisplay(context, FileUtils.getExistingFileUrl(it), imageAttachmentBinding.awschatSenderImage)
                imageAttachmentBinding.awschatSenderImage.setOnClickListener { view ->
                    onImageClicked(it, this@AWSChatMessageListAdapter, message, view)
                }
            } ?: run {
                imageAttachmentBinding.awschatSenderImage.setImageDrawable(null)
                imageAttachmentBinding.awschatSenderImage.setOnClickListener(null)
            }
            // Status branches, in order: Failed shows the status in the failure color. A null or
            // empty status shows the virus-check value, with APPROVED shown as Read, and Sending
            // with non-empty serialized content does the same. Any other status is shown as is.
            // For example, status Sending with the value APPROVED shows Read.
            if (message.metadata?.status?.status.equals("Failed"))
            {
                val color = ContextCompat.getColor(context, R.color.color_ado323)
                imageAttachmentBinding.awsChatSenderImageDeliveryStatus.setTextColor(color)
                imageAttachmentBinding.awsChatSenderImageDeliveryStatus.text = message.metadata?.status?.status
            }
            else if (message.metadata?.status?.status.isNullOrEmpty()) {
                imageAttachmentBinding.awsChatSenderImageDeliveryStatus.text =
                                                    if (TranscriptItemUtils.virusDetectedValue(message.serializedContent) == "APPROVED"
                                                    ) "Read" else TranscriptItemUtils.virusDetectedValue(message.serializedContent)
            }
            else if (message.metadata?.status?.status.equals("Sending") && !message.serializedContent.isNullOrEmpty()){
                imageAttachmentBinding.awsChatSenderImageDeliveryStatus.text =
                                                    if (TranscriptItemUtils.virusDetectedValue(message.serializedContent) == "APPROVED"
                                                    ) "Read" else TranscriptItemUtils.virusDetectedValue(message.serializedContent)
            }
            else{
                imageAttachmentBinding.awsChatSenderImageDeliveryStatus.text = message.metadata?.status?.status
            }

        }

        /**
         * Turns the stored path into a URL and previews it with the message text as the file name.
         * If no URL comes back, the tap does nothing.
         */
        private fun onImageClicked(
            filePath: String,
            adapter: AWSChatMessageListAdapter,
            message: Message,
            view: View
        ) {
            FileUtils.getExistingFileUrl(filePath)?.let {
                adapter.onPreviewAttachment(it, message.text)
            }
        }
    }
    /**
     * Outgoing non-image attachment: file name, type icon and subtitle, a preview tap when the
     * file is stored locally, and status rules close to those of the image holder.
     */
    inner class SenderNonImageAttachmentHolder(private val nonImageAttachmentBinding: LayoutAwsChatNonImageAttachmentBinding) :
        RecyclerView.ViewHolder(nonImageAttachmentBinding.root) {
        private val defaultStatusColors = nonImageAttachmentBinding.awsChatSenderAttachmentDeliveryStatus.textColors
        fun bind(message: Message) {
            // Reset for the same reason as in the image holder: a recycled holder may still carry
            // the failure color.
            nonImageAttachmentBinding.awsChatSenderAttachmentDeliveryStatus.setTextColor(defaultStatusColors)
            nonImageAttachmentBinding.awsChatAttachmentName.text =
                message.text
            val uri = message.attachmentUri
            val resolvedMimeType = uri?.let{CommonUtils.getMimeType(context, uri)}
            var mimeType: String? = null
            mimeType = if (message.contentType.isNullOrEmpty() || message.contentType == "*/*") {
                resolvedMimeType
            } else {
                message.contentType
            }
            // Icon and subtitle are set only for messages with an attachment id. Every message
            // reaching this holder has one, because getItemViewType picks this layout only when
            // attachmentId is set.
            message.attachmentId?.let {
                when {
                    // The maps go from file extension to MIME type; the attachment's MIME type is
                    // matched against their values, as for received ones. The first map that
                    // matches picks the icon and subtitle.
                    Constants.attachmentTypeXlsMap.containsValue(mimeType) -> {
                        nonImageAttachmentBinding.awsChatAttachmentIconView.setImageResource(R.drawable.non_image_xls_icon)
                        nonImageAttachmentBinding.awsChatAttachmentSubName.text =
                            context.getString(R.string.spreadsheet)
                    }

                    Constants.attachmentTypePPTMap.containsValue(mimeType) -> {
                        nonImageAttachmentBinding.awsChatAttachmentIconView.setImageResource(R.drawable.non_image_ppt_icon)
                        nonImageAttachmentBinding.awsChatAttachmentSubName.text =
                            context.getString(R.string.power_point)
                    }

                    Constants.attachmentTypePdfMap.containsValue(mimeType) -> {
                        nonImageAttachmentBinding.awsChatAttachmentIconView.setImageResource(R.drawable.non_image_pdf_icon)
                        nonImageAttachmentBinding.awsChatAttachmentSubName.text =
                            context.getString(R.string.pdf)
                    }

                    Constants.attachmentTypeDocMap.containsValue(mimeType) -> {
                        nonImageAttachmentBinding.awsChatAttachmentIconView.setImageResource(R.drawable.non_image_doc_icon)
                        nonImageAttachmentBinding.awsChatAttachmentSubName.text =
                            context.getString(R.string.pages_document)
                    }
                    else -> ""
                }
            }
            // The local file is found by the message text, as for outgoing images. The whole row
            // becomes the preview target only when that file exists.
            val filePath = viewModel.getExistingFilePath(context, message.text)
            filePath?.let {
                nonImageAttachmentBinding.constraintLayout8.setOnClickListener { view ->
                    onPreviewClicked(
                        it,
                        this@AWSChatMessageListAdapter,
                        message,
                        view
                    )
                }
            } ?: run {
                nonImageAttachmentBinding.constraintLayout8.setOnClickListener(null)
            }
            // Same order as in the image holder, except that a null or empty status shows the
            // virus-check value as returned, without turning APPROVED into Read. The Sending
            // branch does map APPROVED to Read.
            if (message.metadata?.status?.status.equals("Failed")) {
                val color = ContextCompat.getColor(context, R.color.color_ado323)
                nonImageAttachmentBinding.awsChatSenderAttachmentDeliveryStatus.setTextColor(color)
                nonImageAttachmentBinding.awsChatSenderAttachmentDeliveryStatus.text =
                    message.metadata?.status?.status
            } else if (message.metadata?.status?.status.isNullOrEmpty()) {
                nonImageAttachmentBinding.awsChatSenderAttachmentDeliveryStatus.text =
                    TranscriptItemUtils.virusDetectedValue(message.serializedContent)
            } else if (message.metadata?.status?.status.equals(
                    "Sending"
                ) && !message.serializedContent.isNullOrEmpty()
            ) {
                nonImageAttachmentBinding.awsChatSenderAttachmentDeliveryStatus.text =
                    if (TranscriptItemUtils.virusDetectedValue(message.serializedContent) == "APPROVED"
                    ) "Read" else TranscriptItemUtils.virusDetectedValue(message.serializedContent)
            } else {
                nonImageAttachmentBinding.awsChatSenderAttachmentDeliveryStatus.text =
                    message.metadata?.status?.status
            }
        }

        /**
         * Previews the stored file with the message text as the file name. A null URL makes the
         * tap do nothing.
         */
        private fun onPreviewClicked(
            filePath: String,
            adapter: AWSChatMessageListAdapter,
            message: Message,
            view: View
        ) {
            FileUtils.getExistingFileUrl(filePath)?.let {
                adapter.onPreviewAttachment(it, message.text)
            }
        }
    }
    /**
     * Incoming image attachment with a sender-and-time label, a thumbnail once the file is stored
     * locally, and a progress bar while it downloads.
     */
    inner class ReceiverImageAttachmentHolder(private val imageAttachmentBinding: LayoutAwsChatReceiverImageAttachmentBinding) :
        RecyclerView.ViewHolder(imageAttachmentBinding.root) {
        fun bind(message: Message) {
            imageAttachmentBinding.awschatReceiverImageTime.text =
                "${message.displayName} ${message.timeStamp?.let { CommonUtils.formatTime(it) }}"
            // The local name is the attachment id, a dot, and the extension after the last dot in
            // the text. Id a1 with text photo.png gives a1.png, and text with no dot gives a1
            // followed by a bare dot. The id is set here, because getItemViewType chose this
            // layout from it.
            val filePath = viewModel.getExistingFilePath(context, message.attachmentId+"."+ message.text.substringAfterLast('.', ""))
            filePath?.let {
                ImageUtil.adjustImageDisplay(context, FileUtils.getExistingFileUrl(it), imageAttachmentBinding.awschatReceiverImage)
                imageAttachmentBinding.awschatReceiverImage.setOnClickListener { view ->
                    onImageClicked(it, this@AWSChatMessageListAdapter, message, view)
                }
            } ?: run {
                imageAttachmentBinding.awschatReceiverImage.setImageDrawable(null)
                imageAttachmentBinding.awschatReceiverImage.setOnClickListener(null)

                // With no local file, binding itself asks the owner to fetch the attachment. This
                // fires on every bind while the file is still missing, so the callback can be
                // called again for the same message.
                onNonImageAttachmentItemClick?.invoke(message)
            }
            // The progress bar follows isDownloadingInProgress and is set both ways, so a recycled
            // holder never keeps an earlier message's state.
            if (message.isDownloadingInProgress)
            {
                imageAttachmentBinding.awsChatReceiverProgressBar.visibility =View.VISIBLE
            }
            else{
                imageAttachmentBinding.awsChatReceiverProgressBar.visibility =View.GONE
            }
        }
        /**
         * Previews under the same id-plus-extension name that bind used to find the file.
         */
        private fun onImageClicked(
            filePath: String,
            adapter: AWSChatMessageListAdapter,
            message: Message,
            view: View
        ) {
            FileUtils.getExistingFileUrl(filePath)?.let {
                adapter.onPreviewAttachment(it, message.attachmentId+"."+ message.text.substringAfterLast('.', ""))
            }
        }
    }
    /**
     * Incoming non-image attachment. Unlike the outgoing holder, it matches the icon maps against
     * the message content type directly, with no fallback to the URI.
     */
    inner class ReceiverNonImageAttachmentHolder(private val nonImageAttachmentBinding: LayoutAwsChatReceiverNonImageAttachmentBinding) :
        RecyclerView.ViewHolder(nonImageAttachmentBinding.root) {
        fun bind(message: Message) {
            nonImageAttachmentBinding.awsChatReceiverAttachmentName.text =
                message.text
            // The attachment id is always set here, since getItemViewType picked this layout from
            // it.
            message.attachmentId?.let {
                when {
                    Constants.attachmentTypeXlsMap.containsValue(message.contentType) -> {
                        nonImageAttachmentBinding.awsChatReceiverAttachmentIconView.setImageResource(R.drawable.non_image_xls_icon)
                        nonImageAttachmentBinding.awsChatReceiverAttachmentSubName.text =
                            context.getString(R.string.spreadsheet)
                    }
                    Constants.attachmentTypePPTMap.containsValue(message.contentType) -> {
                        nonImageAttachmentBinding.awsChatReceiverAttachmentIconView.setImageResource(R.drawable.non_image_ppt_icon)
                        nonImageAttachmentBinding.awsChatReceiverAttachmentSubName.text =
                            context.getString(R.string.power_point)
                    }
                    Constants.attachmentTypePdfMap.containsValue(message.contentType) -> {
                        nonImageAttachmentBinding.awsChatReceiverAttachmentIconView.setImageResource(R.drawable.non_image_pdf_icon)
                        nonImageAttachmentBinding.awsChatReceiverAttachmentSubName.text =
                            context.getString(R.string.pdf)
                    }
                    Constants.attachmentTypeDocMap.containsValue(message.contentType) -> {
                        nonImageAttachmentBinding.awsChatReceiverAttachmentIconView.setImageResource(R.drawable.non_image_doc_icon)
                        nonImageAttachmentBinding.awsChatReceiverAttachmentSubName.text =
                            context.getString(R.string.pages_document)
                    }
                }
                // Both download controls are hidden first, then one of three states is chosen. If
                // the file is present, the row gets a preview tap. If a download is in progress,
                // the progress bar shows. Otherwise the download icon shows and can be tapped.
                nonImageAttachmentBinding.awsChatReceiverAttachmentDownloadIcon.visibility = View.GONE
                nonImageAttachmentBinding.awsChatReceiverAttachmentProgressBar.visibility = View.GONE
                // Looked up by attachment id plus the text's extension, the same name that
                // received images use and that is passed to the preview.
                val filePath =
                    viewModel.getExistingFilePath(context, message.attachmentId+"."+ message.text.substringAfterLast('.', ""))
                filePath?.let {
                    nonImageAttachmentBinding.constraintLayout8.setOnClickListener { view ->
                        onPreviewClicked(
                            it,
                            this@AWSChatMessageListAdapter,
                            message,
                            view
                        )
                    }
                } ?: run {
                    // The preview tap is cleared so that a recycled row cannot open a file from an
                    // earlier message.
                    nonImageAttachmentBinding.constraintLayout8.setOnClickListener(null)
                    if (message.isDownloadingInProgress) {
                        nonImageAttachmentBinding.awsChatReceiverAttachmentDownloadIcon.visibility =
                            View.GONE
                        nonImageAttachmentBinding.awsChatReceiverAttachmentProgressBar.visibility =
                            View.VISIBLE
                    } else {
                        nonImageAttachmentBinding.awsChatReceiverAttachmentDownloadIcon.visibility =
                            View.VISIBLE
                        nonImageAttachmentBinding.awsChatReceiverAttachmentProgressBar.visibility =
                            View.GONE
                        nonImageAttachmentBinding.awsChatReceiverAttachmentDownloadIcon.setOnClickListener { view ->
                            onDownloadClicked(this@ReceiverNonImageAttachmentHolder,
                                this@AWSChatMessageListAdapter,
                                message,
                                view
                            )
                        }
                    }
                }
            }
        }

        /**
         * Previews under the id-plus-extension name, matching the file lookup in bind.
         */
        private fun onPreviewClicked(
            filePath: String,
            adapter: AWSChatMessageListAdapter,
            message: Message,
            view: View
        ) {
            FileUtils.getExistingFileUrl(filePath)?.let {
                adapter.onPreviewAttachment(it, message.attachmentId+"."+ message.text.substringAfterLast('.', ""))
            }
        }

        /**
         * Switches the row to the progress state at once, before the owner has done anything, then
         * hands the message to onNonImageAttachmentItemClick. If that callback is null, the row
         * still shows progress until it is bound again.
         */
        private fun onDownloadClicked(
            holder: ReceiverNonImageAttachmentHolder,
            adapter: AWSChatMessageListAdapter,
            message: Message,
            view: View
        ) {
            holder.nonImageAttachmentBinding.awsChatReceiverAttachmentProgressBar.visibility =
                View.VISIBLE
            holder.nonImageAttachmentBinding.awsChatReceiverAttachmentDownloadIcon.visibility =
                View.GONE
            adapter.onNonImageAttachmentItemClick?.invoke(message)
        }
    }
}
