/*
 * Received chat message carrying plain text, built either from a SocketMessage or restored from a
 * Parcel through CREATOR. The parcel constructor reads the superclass fields before the text,
 * mirroring writeToParcel, which writes the superclass fields first. Changing one order without
 * the other corrupts restored messages. modelClass selects TextReceivedWidget to display it.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

final class TextReceivedChatMessage extends ReceivedChatMessage {

  public final static Parcelable.Creator<TextReceivedChatMessage> CREATOR =
      new Parcelable.Creator<TextReceivedChatMessage>() {
        @Override
        public TextReceivedChatMessage createFromParcel(Parcel source) {
          return new TextReceivedChatMessage(source);
        }

        @Override
        public TextReceivedChatMessage[] newArray(int size) {
          return new TextReceivedChatMessage[size];
        }
      };

  private final String text;

  public TextReceivedChatMessage(Parcel parcel) {
    super(parcel);
    this.text = parcel.readString();
  }

  public TextReceivedChatMessage(SocketMessage socketMessage) {
    super(socketMessage);
    // The cast throws ClassCastException unless the message data is ChatMessageDataText, so this
    // constructor suits text messages only.
    final ChatMessageDataText chatMessageData = (ChatMessageDataText) socketMessage.data();
    this.text = chatMessageData.textMessage();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Class<? extends ChatWidget<?>> modelClass() {
    return TextReceivedWidget.class;
  }

  public String text() {
    return text;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.text);
  }
}
