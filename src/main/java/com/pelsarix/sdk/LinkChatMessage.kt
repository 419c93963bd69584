/*
 * Holds a received chat message that carries a link: a label, a button title and a URL, each set
 * to an empty string when absent. It is built from a socket message's link data or restored from a
 * Parcel, which reads the three strings back in the order writeToParcel writes them after the
 * superclass fields.
 */
package com.pelsarix.sdk

import android.os.Parcel
import android.os.Parcelable

class LinkChatMessage : ReceivedChatMessage {
  val label: String
  val buttonTitle: String
  val url: String

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, i: Int) {
    super.writeToParcel(parcel, i)
    parcel.writeString(label)
    parcel.writeString(buttonTitle)
    parcel.writeString(url)
  }

  constructor(parcel: Parcel) : super(parcel) {
    this.label = parcel.readString() ?: ""
    this.buttonTitle = parcel.readString() ?: ""
    this.url = parcel.readString() ?: ""
  }

  constructor(socketMessage: SocketMessage) : super(socketMessage) {
    val socketMessageData = socketMessage.data()
    // The cast throws ClassCastException when the socket message's data is not
    // ChatMessageDataLink.
    with(socketMessageData as ChatMessageDataLink) {
      this@LinkChatMessage.label = label ?: ""
      this@LinkChatMessage.buttonTitle = buttonTitle ?: ""
      this@LinkChatMessage.url = url ?: ""
    }
  }

  override fun modelClass(): Class<out ChatWidget<*>> {
    return LinkChatWidget::class.java
  }

  companion object CREATOR : Parcelable.Creator<LinkChatMessage> {
    override fun createFromParcel(parcel: Parcel): LinkChatMessage {
      return LinkChatMessage(parcel)
    }

    override fun newArray(i: Int): Array<LinkChatMessage?> {
      return arrayOfNulls(i)
    }
  }
}
