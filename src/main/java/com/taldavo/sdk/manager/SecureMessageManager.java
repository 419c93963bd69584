/*
 * Declares secure messaging for a Consumer: paging the inbox and sent messages, reading details,
 * marking read, removing, fetching attachments and contacts, and composing. Drafts come
 * synchronously from getNewMessageDraft, getReplyDraft or getForwardDraft. A draft can be checked
 * with validateMessageDraft and is sent with sendMessage. Inbox and SentMessages objects already
 * fetched are passed back to updateInbox and updateSentMessages.
 */
package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavo.sdk.entity.AttachmentReference;
import com.taldavo.sdk.entity.FileAttachment;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.securemessage.TopicType;
import com.taldavo.sdk.entity.securemessage.detail.AddressableMessageDraft;
import com.taldavo.sdk.entity.securemessage.detail.MessageDetail;
import com.taldavo.sdk.entity.securemessage.detail.MessageDraft;
import com.taldavo.sdk.entity.securemessage.detail.NewMessageDraft;
import com.taldavo.sdk.entity.securemessage.detail.SecureMessageContact;
import com.taldavo.sdk.entity.securemessage.mailbox.Inbox;
import com.taldavo.sdk.entity.securemessage.mailbox.InboxMessage;
import com.taldavo.sdk.entity.securemessage.mailbox.MailboxMessage;
import com.taldavo.sdk.entity.securemessage.mailbox.SentMessages;
import com.taldavo.sdk.exception.MessageNotReplyableException;
import java.util.List;
import java.util.Map;

/**
 * Secure message operations: inbox, sent messages, drafts, contacts and attachments.
 */
public interface SecureMessageManager {

    /**
     * Looks up a detail by an id string alone, without a listing object.
     */
    void getInboxMessageDetail(@NonNull Consumer consumer, @NonNull String id, @NonNull SDKCallback<MessageDetail, SDKError> callback);

    /**
     * Overloads of getMessageDetail, removeMessage and updateMessageRead accept either a listing
     * entry or a full MessageDetail.
     */
    void getMessageDetail(@NonNull Consumer consumer, @NonNull MailboxMessage message, @NonNull SDKCallback<MessageDetail, SDKError> callback);

    void removeMessage(@NonNull Consumer consumer, @NonNull MessageDetail message, @NonNull SDKCallback<MessageDetail, SDKError> callback);

    void updateMessageRead(@NonNull MessageDetail message, @NonNull SDKCallback<MessageDetail, SDKError> callback);

    void removeMessage(@NonNull Consumer consumer, @NonNull MailboxMessage message, @NonNull SDKCallback<MessageDetail, SDKError> callback);

    void updateMessageRead(@NonNull InboxMessage message, @NonNull SDKCallback<MessageDetail, SDKError> callback);

    /**
     * Takes an AttachmentReference and delivers the file as a FileAttachment.
     */
    void getAttachment(@NonNull Consumer consumer, @NonNull AttachmentReference attachmentRef, @NonNull SDKCallback<FileAttachment, SDKError> callback);

    void getContacts(@NonNull Consumer consumer, @NonNull SDKCallback<List<SecureMessageContact>, SDKError> callback);

    @NonNull AddressableMessageDraft getForwardDraft(@NonNull MessageDetail sourceMessage);

    /**
     * firstResult and olderThanTimestamp are nullable, while maxResults is required;
     * getSentMessages takes the same paging arguments.
     */
    void getInbox(@NonNull Consumer consumer, @Nullable Integer firstResult, @NonNull Integer maxResults, @Nullable Long olderThanTimestamp, @NonNull SDKCallback<Inbox, SDKError> callback);

    @NonNull NewMessageDraft getNewMessageDraft();

    /**
     * Declares the checked MessageNotReplyableException, so callers must handle it;
     * getForwardDraft declares no exception.
     */
    @NonNull MessageDraft getReplyDraft(@NonNull MessageDetail sourceMessage) throws MessageNotReplyableException;

    void getSentMessages(@NonNull Consumer consumer, @Nullable Integer firstResult, @NonNull Integer maxResults, @Nullable Long olderThanTimestamp, @NonNull SDKCallback<SentMessages, SDKError> callback);

    @NonNull List<TopicType> getTopicTypes();

    /**
     * The validated callback may receive field errors instead of a response; validateMessageDraft
     * fills the same kind of map beforehand.
     */
    void sendMessage(@NonNull Consumer consumer, @NonNull MessageDraft messageDraft, @NonNull SDKValidatedCallback<Void, SDKError> callback);

    /**
     * Takes the caller's cached Inbox and answers with an Inbox.
     */
    void updateInbox(@NonNull Consumer consumer, @NonNull Inbox cachedInbox, @NonNull SDKCallback<Inbox, SDKError> callback);

    void updateSentMessages(@NonNull Consumer consumer, @NonNull SentMessages sentMessages, @NonNull SDKCallback<SentMessages, SDKError> callback);

    /**
     * Fills the caller's validationErrors map with field-name-to-reason entries and returns
     * nothing.
     */
    void validateMessageDraft(@NonNull MessageDraft messageDraft, @NonNull Map<String, String> validationErrors);

}
