/*
 * Shows link chat messages in the chat list. create inflates the link layout and builds a Holder
 * that shares this widget's listener and avatar downloader. bind fills in the label, a short time
 * string and the button title, and wires the button so that a tap hands the message's URL to the
 * listener.
 */
package com.pelsarix.sdk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.Date

internal class LinkChatWidget(
    imageDownloader: ImageDownloader,
    private val linkListener: LinkListener
) : ReceivedChatWidget<LinkChatMessage>(imageDownloader) {
  override fun create(viewGroup: ViewGroup): ViewHolder<LinkChatMessage> {
    val inflate = inflate(viewGroup, R.layout.pager_widget_link)
    return Holder(inflate, linkListener, avatarImageDownloader())
  }

  internal class Holder(
      view: View,
      private val linkListener: LinkListener,
      avatarImageDownloader: ImageDownloader
  ) : ReceivedViewHolder<LinkChatMessage>(view, avatarImageDownloader) {
    private val linkButton: TextView = view.findViewById(R.id.widget_link_button)
    private val linkLabel: TextView = view.findViewById(R.id.widget_link_label)
    private val linkDate: TextView = view.findViewById(R.id.widget_link_date)

    override fun bind(linkChatMessage: LinkChatMessage) {
      super.bind(linkChatMessage)

      val timeAsDate = Date(linkChatMessage.time())
      linkLabel.text = linkChatMessage.label
      linkDate.text = LocalDateUtils.timeShort(timeAsDate)
      linkButton.text = linkChatMessage.buttonTitle
      // The click listener is replaced on each bind, so a recycled holder reports the URL of the
      // message it shows now.
      linkButton.setOnClickListener { linkListener.onLinkWidgetClick(linkChatMessage.url) }
      super.bindAvatar(linkChatMessage)
    }

    override fun setCustomContentDescription(chatMessage: LinkChatMessage) {
      itemView
          .setCustomDescription(chatMessage, chatMessage.label)
    }
  }
}
