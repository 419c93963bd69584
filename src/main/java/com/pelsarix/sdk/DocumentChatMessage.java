/*
 * Represents a received chat message that asks the user to act on a document. It carries the
 * document id, version, request text, button text and two flags: whether its triage is the
 * currently open one and whether it is disabled. It can be built from a SocketMessage, from a
 * Parcel or from explicit values. answered() and disabled() return new disabled copies instead of
 * changing this one, and merge() picks one of two document messages. modelClass() points at
 * DocumentChatWidget for display.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class DocumentChatMessage extends ReceivedChatMessage
    implements AnswerableMessage, DisabledMessage, MergeableMessage {

  public static final Parcelable.Creator<DocumentChatMessage> CREATOR = new Parcelable.Creator<DocumentChatMessage>() {
    @Override
    public DocumentChatMessage createFromParcel(Parcel source) {
      return new DocumentChatMessage(source);
    }

    @Override
    public DocumentChatMessage[] newArray(int size) {
      return new DocumentChatMessage[size];
    }
  };

  private final String acceptanceRequestText;
  private final String actionText;
  private final String documentId;
  private final int versionId;
  private final boolean triageOpened;
  private final boolean isDisabled;

  /**
   * triageOpened is true only when the message's triage id equals currentTriageId;
   * message.triageId() must not be null, or equals throws a NullPointerException.
   */
  public DocumentChatMessage(SocketMessage message, String currentTriageId) {
    super(message);
    triageOpened = message.triageId().equals(currentTriageId);
    String acceptanceRequestText;
    String actionText;
    String documentId;
    int versionId;
    boolean isDisabled;
    // When ChatMessagesHelper.hasChild reports a child, the fields come from the child's
    // ChatMessageDataDocumentAnswer and the message starts disabled. Otherwise they come from its
    // own ChatMessageDataDocument and it starts enabled. Each cast throws ClassCastException if
    // the data is another type.
    if (ChatMessagesHelper.hasChild(message)) {
      final ChatMessageDataDocumentAnswer data = (ChatMessageDataDocumentAnswer) message.child().data();
      documentId = data.documentId();
      acceptanceRequestText = data.acceptanceRequestText();
      actionText = data.actionText();
      versionId = data.versionId();
      isDisabled = true;
    } else {
      final ChatMessageDataDocument data = (ChatMessageDataDocument) message.data();
      documentId = data.documentId();
      acceptanceRequestText = data.acceptanceRequestText();
      actionText = data.actionText();
      versionId = data.versionId();
      isDisabled = false;
    }
    this.documentId = documentId;
    this.versionId = versionId;
    this.acceptanceRequestText = acceptanceRequestText;
    this.actionText = actionText;
    this.isDisabled = isDisabled;
  }

  /**
   * Reads the fields after the base class state, in exactly the order writeToParcel writes them;
   * changing one side without the other corrupts restored messages.
   */
  public DocumentChatMessage(Parcel source) {
    super(source);
    documentId = source.readString();
    versionId = source.readInt();
    acceptanceRequestText = source.readString();
    actionText = source.readString();
    triageOpened = source.readInt() != 0;
    isDisabled = source.readInt() != 0;
  }

  public DocumentChatMessage(String id, String clientMessageId, long timestamp, String documentId,
      int versionId, String acceptanceRequestText, String actionText, boolean triageOpened,
      boolean isDisabled, String triageId, Sender sender) {
    super(id, clientMessageId, timestamp, triageId, sender);
    this.documentId = documentId;
    this.versionId = versionId;
    this.acceptanceRequestText = acceptanceRequestText;
    this.actionText = actionText;
    this.triageOpened = triageOpened;
    this.isDisabled = isDisabled;
  }

  public String acceptanceRequestText() {
    return acceptanceRequestText;
  }

  public String actionText() {
    return actionText;
  }

  @Override
  public ChatMessage answered(ChatMessageData answerData, long timestamp) {
    if (answerData instanceof ChatMessageDataDocumentAnswer) {
      final ChatMessageDataDocumentAnswer answer = (ChatMessageDataDocumentAnswer) answerData;
      return new DocumentChatMessage(
          id(),
          clientMessageId(),
          time(),
          answer.documentId(),
          answer.versionId(),
          answer.acceptanceRequestText(),
          answer.actionText(),
          triageOpened,
          true,
          triageId(),
          sender()
      );
    } else {
      return this;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ChatMessage disabled() {
    return new DocumentChatMessage(
        id(),
        clientMessageId(),
        time(),
        documentId,
        versionId,
        acceptanceRequestText,
        actionText,
        triageOpened,
        true,
        triageId(),
        sender()
    );
  }

  public String documentId() {
    return documentId;
  }

  public boolean isDisabled() {
    return isDisabled;
  }

  public boolean isTriageOpened() {
    return triageOpened;
  }

  @Override
  public ChatMessage merge(ChatMessage other) {
    if (other.getClass() == DocumentChatMessage.class) {
      final DocumentChatMessage otherMessage = (DocumentChatMessage) other;
      // A disabled message wins; with equal state, this message wins only if it has a document id.
      if (isDisabled == otherMessage.isDisabled) {
        return documentId != null ? this : otherMessage;
      } else {
        return isDisabled ? this : otherMessage;
      }
    } else {
      return this;
    }
  }

  @Override
  public Class<? extends ChatWidget<?>> modelClass() {
    return DocumentChatWidget.class;
  }

  public int versionId() {
    return versionId;
  }

  /**
   * Booleans go out as the ints 1 or 0, and the Parcel constructor reads any non-zero value as
   * true.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);

    dest.writeString(documentId);
    dest.writeInt(versionId);
    dest.writeString(acceptanceRequestText);
    dest.writeString(actionText);
    dest.writeInt(triageOpened ? 1 : 0);
    dest.writeInt(isDisabled ? 1 : 0);
  }
}
