/*
 * Sent chat message with text and a delivery State. sending and error return new instances that
 * keep the id, client message id, time, triage id and text but change the state, leaving the
 * original unchanged. merge resolves two text sent messages into a fresh instance built from
 * whichever one compareTo orders first. Parcel round-trips write the superclass fields before the
 * text.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

final class TextSentChatMessage extends SentChatMessage implements MergeableMessage {

  public final static Parcelable.Creator<TextSentChatMessage> CREATOR =
      new Parcelable.Creator<TextSentChatMessage>() {
        @Override
        public TextSentChatMessage createFromParcel(Parcel source) {
          return new TextSentChatMessage(source);
        }

        @Override
        public TextSentChatMessage[] newArray(int size) {
          return new TextSentChatMessage[size];
        }
      };
  private final String text;

  public TextSentChatMessage(Parcel parcel) {
    super(parcel);
    this.text = parcel.readString();
  }

  public TextSentChatMessage(SocketMessage socketMessage) {
    super(socketMessage);
    final ChatMessageDataText chatMessageData = (ChatMessageDataText) socketMessage.data();
    this.text = chatMessageData.textMessage();
  }

  /**
   * Shorter form that leaves the client message id, time and triage id to the superclass
   * constructor taking only id and state.
   */
  public TextSentChatMessage(String id, State state, String text) {
    super(id, state);
    this.text = text;
  }

  private TextSentChatMessage(String id, String clientMessageId, long time, String triageId,
      State state, String text) {
    super(id, clientMessageId, time, triageId, state);
    this.text = text;
  }

  @Override public int describeContents() {
    return 0;
  }

  public TextSentChatMessage error() {
    return new TextSentChatMessage(id(), clientMessageId(), time(), triageId(), State.ERROR, text);
  }

  @Override
  public ChatMessage merge(ChatMessage chatMessage) {
    // An equal message, or one of any class other than TextSentChatMessage, leaves this message as
    // the result unchanged.
    if (this.equals(chatMessage)) return this;
    if (chatMessage.getClass() != TextSentChatMessage.class) return this;

    final TextSentChatMessage messageMergeSent;
    final TextSentChatMessage otherMessage = (TextSentChatMessage) chatMessage;
    // A compareTo result of zero or less keeps this message, so ties go to this side; otherwise
    // the other message's fields, including its state, are used.
    if (this.compareTo(otherMessage) <= 0) {
      messageMergeSent = this;
    } else {
      messageMergeSent = otherMessage;
    }

    // Always builds a new instance from the chosen message rather than returning either input.
    return new TextSentChatMessage(messageMergeSent.id(), messageMergeSent.clientMessageId(),
        messageMergeSent.time(), messageMergeSent.triageId(), messageMergeSent.state(),
        messageMergeSent.text());
  }

  @Override
  public Class<? extends ChatWidget<?>> modelClass() {
    return TextSentWidget.class;
  }

  public TextSentChatMessage sending() {
    return new TextSentChatMessage(id(), clientMessageId(), time(), triageId(), State.SENDING, text);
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
