/*
 * Renders a call-request chat message as an information row; the text is a fixed string resource,
 * so nothing from the bound message itself is shown.
 */
package com.pelsarix.sdk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Draws a call request from the care team as an information row. */
internal class CallRequestChatWidget : ChatWidget<ChatMessage>() {

    /**
     * Inflates pager_widget_information into parent for each new holder.
     */
    override fun create(parent: ViewGroup): ViewHolder<ChatMessage> =
        Holder(inflate(parent, R.layout.pager_widget_information))

    class Holder(itemView: View) : ViewHolder<ChatMessage>(itemView) {
        private val messageView: TextView = itemView.findViewById(R.id.widget_information_message)

        override fun bind(message: ChatMessage) {
            messageView.setText(R.string.pager_widget_call_request_content)
        }
    }
}
