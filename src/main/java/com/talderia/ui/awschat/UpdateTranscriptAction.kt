/*
 * Merges a batch of transcript items into the view model's message list and refreshes its unread
 * counter.
 */
package com.talderia.ui.awschat

import com.talderia.model.aws_chat.Event
import com.talderia.model.aws_chat.TranscriptItem
import com.talderia.utils.CommonUtils

internal class UpdateTranscriptAction(
    private val transcriptList: List<TranscriptItem>,
    private val viewModel: MPMAWSChatViewModel
) {
    operator fun invoke() {
        // Each item goes through the CommonUtils calls, and the same item object is kept in the
        // new list.
        val newMsgList = transcriptList.map {
            if (it is Event) {
                CommonUtils.customizeEvent(it)
            }
            CommonUtils.getMessageDirection(it)
            it
        }
        // The new items go before the existing ones, for example 2 new plus 3 held gives 5.
        viewModel._messages.value = newMsgList + (viewModel._messages.value ?: emptyList())
        // With 5 messages and readMessageCount 3, the unread count posted is 2; otherwise it is
        // left as it was.
        if (viewModel._messages.value?.size!! > viewModel.readMessageCount) {
            viewModel._unreadMessageCount.postValue(viewModel._messages.value?.size!!.minus(viewModel.readMessageCount))
        }
    }
}
