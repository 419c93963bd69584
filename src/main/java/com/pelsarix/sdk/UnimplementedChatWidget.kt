package com.pelsarix.sdk

import android.view.View
import android.view.ViewGroup

/** Draws a message kind this version of the SDK cannot show, as a plain notice row. */
internal class UnimplementedChatWidget : ChatWidget<ChatMessage>() {

    override fun create(parent: ViewGroup): ViewHolder<ChatMessage> =
        Holder(inflate(parent, R.layout.pager_widget_unimplemented))

    class Holder(itemView: View) : ViewHolder<ChatMessage>(itemView) {
        override fun bind(message: ChatMessage) {
        }
    }
}
