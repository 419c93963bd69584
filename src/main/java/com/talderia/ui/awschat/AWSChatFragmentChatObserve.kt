/*
 * Updates the chat screen whenever a new transcript list arrives, then passes a filtered copy of
 * the list to the fragment's adapter. An ENDED event anywhere in the list replaces the input area
 * with the close bar and ends the chat in the view model. The first item decides whether the
 * progress block hides at once or after a short delay. The last item drives the queue banner, the
 * virus notice and the typing bubble. fragment.isLoader is shared with the delayed callback: a
 * queue message sets it, and the pending hide is then skipped.
 */
package com.talderia.ui.awschat

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.application.Config
import com.talderia.model.aws_chat.Event
import com.talderia.model.aws_chat.Message
import com.talderia.model.aws_chat.MessageStatus
import com.talderia.model.aws_chat.TranscriptItem
import com.talderia.ui.awschat.chat_sdk.TranscriptItemUtils
import com.talderia.utils.Helper
import com.talderia.utils.MembersDataHelper
import org.json.JSONException

internal class AWSChatFragmentChatObserve(
    private val fragment: AWSChatFragment
) : (List<TranscriptItem>) -> Unit{

    override fun invoke(newList: List<TranscriptItem>) {
        // Counts every received item, including those the filter at the end later drops from the
        // displayed list.
        fragment.viewModel.readMessageCount = newList.size
        for(item in newList){
            // Checks all items, not only the newest, so an ENDED event earlier in the list still
            // closes the chat; each ENDED item repeats the same steps and sets the listener again.
            if(item is Event && item.contentType == AWSChatEndPointEnum.ENDED.type){
                fragment.binding.awsChatWindowBottomBlock.awsChatWindowBottomBlock.visibility = View.GONE
                fragment.binding.awsChatWindowBottomClose.awsChatWindowBottomClose.visibility = View.VISIBLE
                fragment.binding.awsChatProgressBlockLayout.awsChatProgressBlockLayout.visibility = View.GONE
                fragment.binding.awsChatProgressBlockLayout.awsChatProgress.visibility = View.GONE
                fragment.binding.toolbar.toolbarEndChat.visibility = View.GONE
                fragment.binding.toolbar.ivClose.visibility = View.GONE
                fragment.viewModel.endChat()
                fragment.binding.awsChatWindowBottomClose.btnCloseChat.setOnClickListener { view -> onCloseChatClicked(fragment, view) }
            }
        }
        // An empty list leaves every control as it was and skips straight to the last-item checks,
        // which do nothing when the list is empty.
        if(newList.isNotEmpty()) {
            fragment.binding.awsChatErrorBlock.awsChatErrorBlock.visibility = View.GONE
            fragment.enableDisableSendIcon(true)
            // Reads the first item of the list; only its contentType is compared, and the
            // comparison is case-sensitive.
            val lastMessage = newList.firstOrNull()
            if (lastMessage?.contentType.equals(AWSChatEndPointEnum.JOINED.type, false)) {
                fragment.binding.awsChatProgressBlockLayout.awsChatProgressBlockLayout.visibility = View.GONE
                fragment.binding.awsChatProgressBlockLayout.awsChatProgress.visibility = View.GONE
                fragment.binding.awsChatErrorBlock.awsChatErrorBlock.visibility = View.GONE
                fragment.binding.awsChatWindowBottomBlock.awsChatMessageETV.isEnabled = true
                fragment.binding.awsChatWindowBottomBlock.awsChatMessageSendButton.isEnabled = true
            } else {
                fragment.binding.awsChatProgressBlockLayout.awsChatProgressTV.visibility = View.VISIBLE
                fragment.binding.awsChatProgressBlockLayout.awsChatProgressTV.text = fragment.resources.getString(R.string.connection_established)
                // The 500 ms delay lets the connection text show first, and isLoader is read when
                // the callback runs, so a queue message handled in the meantime keeps the block
                // visible.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if(!fragment.isLoader) {
                        fragment.binding.awsChatProgressBlockLayout.awsChatProgressBlockLayout.visibility = View.GONE
                        fragment.binding.awsChatProgressBlockLayout.awsChatProgress.visibility = View.GONE
                        fragment.binding.awsChatErrorBlock.awsChatErrorBlock.visibility = View.GONE
                    }
                }, 500)
            }

            // Reads the visibility as it is now, before any delayed hide has run, so inputs are
            // enabled here only if the block was already hidden; this is the only place the file
            // chooser is enabled.
            if (fragment.binding.awsChatProgressBlockLayout.awsChatProgressBlockLayout.visibility == View.GONE
            ) {
                fragment.binding.awsChatWindowBottomBlock.awsChatMessageETV.isEnabled = true
                fragment.binding.awsChatWindowBottomBlock.awsChatMessageSendButton.isEnabled = true
                fragment.binding.awsChatWindowBottomBlock.awsFileChooserButton.isEnabled = true
            }
        }
        // The transcript is in time order: its newest item is the chat's latest state.
        val message = newList.lastOrNull()
        if (message is Message) {
            try {
                if (message.text.isNotEmpty() && message.text.contains("ahead of you.")) {
                    // The phrase is followed by a newline so that the first split piece ends at
                    // the phrase, e.g. "There are 3 people ahead of you. Please wait" gives a
                    // first piece of length 32, and characters 0 to 32 are bold; a newline earlier
                    // in the text shortens the bold part.
                    val bolderStringIndex = message.text.replace("ahead of you.", "ahead of you.\n").split("\n")
                    val firstChar= bolderStringIndex[0].length
                    val textStr: Spannable = SpannableString(message.text.replace("ahead of you.", "ahead of you.\n"))
                    textStr.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        firstChar,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Queue state: the flag stops the pending hide, and the inputs stay disabled
                    // until a later update enables them.
                    fragment.isLoader = true
                    fragment.binding.awsChatProgressBlockLayout.awsChatProgressTV.visibility = View.VISIBLE
                    fragment.binding.awsChatProgressBlockLayout.awsChatProgressTV.text = textStr

                    fragment.binding.awsChatProgressBlockLayout.awsChatProgressBlockLayout.visibility = View.VISIBLE
                    fragment.binding.awsChatProgressBlockLayout.awsChatProgress.visibility = View.VISIBLE

                    fragment.binding.awsChatWindowBottomBlock.awsChatMessageETV.isEnabled = false
                    fragment.binding.awsChatWindowBottomBlock.awsChatMessageSendButton.isEnabled = false
                    // An open error block is dismissed and the send icon is turned back on, since
                    // a queue update shows the connection is working.
                    if(fragment.binding.awsChatErrorBlock.awsChatErrorBlock.visibility == View.VISIBLE){
                        fragment.binding.awsChatErrorBlock.awsChatErrorBlock.visibility = View.GONE
                        fragment.enableDisableSendIcon(true)
                    }
                } else {
                    // Shows the virus notice only for flagged content whose value is not
                    // HISTORICAL_REJECTED.
                    if(TranscriptItemUtils.isVirusDetected(message.serializedContent) &&
                        TranscriptItemUtils.virusDetectedValue(message.serializedContent) != "HISTORICAL_REJECTED") {
                        // Uses the message's own id when present, otherwise parses one from
                        // serializedContent; if both are empty, toString on a null id gives the
                        // text "null".
                        val serializeAttachmentId = if(message.attachmentId.isNullOrEmpty()){
                            if(!message.serializedContent.isNullOrEmpty() && (message.serializedContent?.length ?: 0)>0){
                                TranscriptItemUtils.getAttachmentIdFromSerializedContent(message.serializedContent)
                            }else{
                                message.attachmentId.toString()
                            }
                        }else{
                            message.attachmentId.toString()
                        }
                        // The notice is shown only while the virus block is hidden and the id is
                        // not yet in listOfVirusFile, so each recorded attachment warns once.
                        if(fragment.binding.awsChatVirusBlock.awsChatErrorBlock.visibility == View.GONE) {
                            if(!fragment.viewModel.listOfVirusFile.contains(serializeAttachmentId)) {
                                fragment.binding.awsChatVirusBlock.awsChatErrorBlock.visibility = View.VISIBLE
                                fragment.binding.awsChatVirusBlock.awsChatErrorBlockHeading.text =
                                    fragment.resources.getString(R.string.we_found_a_virus)
                                fragment.binding.awsChatVirusBlock.awsChatErrorBlockContent.text =
                                    fragment.resources.getString(R.string.virus_found_detail_message_for_aws)

                                // Only non-empty ids are recorded and passed on to
                                // saveVirusAttachmentStatus.
                                if(serializeAttachmentId.isNotEmpty()) {
                                    fragment.viewModel.listOfVirusFile.add(serializeAttachmentId)
                                    fragment.viewModel.saveVirusAttachmentStatus()
                                }
                                // Sending stays off while the virus notice is shown.
                                fragment.enableDisableSendIcon(false)
                            }
                        }
                    }
                    // Any message that is not a queue message clears the flag, so a later delayed
                    // hide can run.
                    fragment.isLoader = false
                }
            } catch (jex: JSONException) {
                fragment.binding.awsChatProgressBlockLayout.awsChatProgressBlockLayout.visibility = View.GONE
                fragment.binding.awsChatProgressBlockLayout.awsChatProgress.visibility = View.GONE
                if(fragment.binding.awsChatErrorBlock.awsChatErrorBlock.visibility == View.VISIBLE){
                    fragment.binding.awsChatErrorBlock.awsChatErrorBlock.visibility = View.GONE
                    fragment.enableDisableSendIcon(true)
                }
                fragment.isLoader = false
            }
            // Any message as the newest item ends the typing indicator.
            if (fragment.binding.awsChatTypingBubbleLayout.visibility == View.VISIBLE) {
                fragment.binding.awsChatTypingBubbleLayout.visibility = View.GONE
                fragment.binding.awsChatTypingBubbleLayout.stopAnimation()
            }
        } else if(message is Event){
            if(message.contentType == AWSChatEndPointEnum.TYPING.type){
                // Only the configured agent's typing shows the bubble; typing from anyone else
                // hides it.
                if (message.participant == Config.agentName) {
                    fragment.binding.awsChatTypingBubbleLayout.visibility = View.VISIBLE
                    fragment.binding.awsChatTypingBubbleLayout.startAnimation()
                } else {
                    fragment.binding.awsChatTypingBubbleLayout.visibility = View.GONE
                    fragment.binding.awsChatTypingBubbleLayout.stopAnimation()
                }
            }else{
                fragment.binding.awsChatTypingBubbleLayout.visibility = View.GONE
                fragment.binding.awsChatTypingBubbleLayout.stopAnimation()
            }
            // Any event as the newest item also dismisses the error block and re-enables the send
            // icon.
            if(fragment.binding.awsChatErrorBlock.awsChatErrorBlock.visibility == View.VISIBLE){
                fragment.binding.awsChatErrorBlock.awsChatErrorBlock.visibility = View.GONE
                fragment.enableDisableSendIcon(true)
            }
        }
        /* keep only the items to show: drop queue, virus and join messages */
        val removeDeletedListBySystemIssue= arrayListOf<TranscriptItem>()
        for(item in newList){
            val shouldAdd = when (item) {
                is Message -> {
                    // The outer catch applies fallback rules when reading the virus flag throws.
                    try {
                        val formattedText = item.text
                        when {
                            formattedText.isNotEmpty() && formattedText.contains("ahead of you.") -> false // Skip if has "ahead of you."
                            TranscriptItemUtils.isVirusDetected(item.serializedContent) == true -> false // Skip if a virus was detected
                            else -> true // Add all other cases
                        }
                    } catch (jex: JSONException) {
                        when {
                            // If parsing fails, a message with an attachment and Unknown status is
                            // dropped; the virus check is tried again, and a second failure counts
                            // as no virus.
                            item.attachmentId != null && item.metadata?.status == MessageStatus.Unknown -> false // Skip if attachmentId is not null and status is Unknown
                            (try { TranscriptItemUtils.isVirusDetected(item.serializedContent) } catch (e: JSONException) { false }) == true -> false // Skip if a virus was detected
                            else -> true // Add all other cases
                        }
                    }
                }
                is Event -> {
                    // The chat counts as started once an event is found past the first position;
                    // the flag guard means the status is saved only once. indexOf returns the
                    // first equal item, so duplicates share that index.
                    if(!fragment.viewModel.isChatInitiated && newList.indexOf(item) > 0) {
                        fragment.viewModel.isChatInitiated = true
                        fragment.viewModel.saveChatInitiationStatus(true)
                    }
                    when {
                        // Drops JOINED events whose text is one of the known join messages,
                        // including the logged-in member's title-cased name, and any JOINED event
                        // found at index 0.
                        item.contentType == AWSChatEndPointEnum.JOINED.type && (item.text == fragment.getString(R.string.agent_has_joined_the_chat) || item.text == "Member has joined the chat" || item.text == Helper.toTitleCase(MembersDataHelper.loginMemberName)+" has joined the chat" || newList.indexOf(item) == 0) -> false // Skip JOINED events with a known text or at the top of the list
                        else -> true // Add all other cases
                    }
                }
                else -> true // Add all other cases
            }
            if(shouldAdd) removeDeletedListBySystemIssue.add(item)
        }
        // If every item is filtered out, the adapter is not called and keeps the list it had
        // before.
        if(removeDeletedListBySystemIssue.isNotEmpty()) fragment.displayListOfChatInAdapter(removeDeletedListBySystemIssue)
    }

    companion object {
        @JvmStatic
        fun onCloseChatClicked(fragment: AWSChatFragment, view: View) {
            // The participant list is cleared before the navigation that leaves the chat.
            fragment.viewModel.clearParticipantList()
            fragment.findNavController().navigate(AWSChatFragmentDirections.actionToAwsChatClose())
        }
    }
}
