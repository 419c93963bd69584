/*
 * Implements the secure-message manager by turning each public call into an asynchronous REST
 * request. Each method reads an href from an entity's link or its own href, derives the consumer
 * id from it with getUserAuth, enforces Validator rules, gets a JSON API for that href from
 * apiFactory and enqueues a call whose RestErrorCallback passes the result or error to the
 * caller's callback. The list calls work on the body before answering: they sort it, merge it into
 * a cached mailbox or stamp contacts with the consumer id. The draft factories build reply,
 * forward and new drafts from the SDK configuration's allowed MIME types and attachment size
 * limit, and sendMessage validates a draft before packing its fields into multipart parts.
 */
package com.taldavo.sdk.internal.appointment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.AWSDK;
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
import com.taldavo.sdk.internal.api.ConfigurationAPI;
import com.taldavo.sdk.internal.api.ConsumerAPI;
import com.taldavo.sdk.internal.api.SecureMessageAPI;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.entity.securemessage.detail.AddressableMessageDraftImpl;
import com.taldavo.sdk.internal.entity.securemessage.detail.MessageDetailImpl;
import com.taldavo.sdk.internal.entity.securemessage.detail.MessageDraftImpl;
import com.taldavo.sdk.internal.entity.securemessage.detail.NewMessageDraftImpl;
import com.taldavo.sdk.internal.entity.securemessage.detail.SecureMessageContactImpl;
import com.taldavo.sdk.internal.entity.securemessage.mailbox.InboxImpl;
import com.taldavo.sdk.internal.entity.securemessage.mailbox.MailboxImpl;
import com.taldavo.sdk.internal.entity.securemessage.mailbox.MailboxMessageImpl;
import com.taldavo.sdk.internal.entity.securemessage.mailbox.SentMessagesImpl;
import com.taldavo.sdk.internal.entity.wrapper.IdWrapper;
import com.taldavo.sdk.internal.entity.wrapper.InboxWrapper;
import com.taldavo.sdk.internal.entity.wrapper.SecureMessageContactsWrapper;
import com.taldavo.sdk.internal.entity.wrapper.SentMessagesWrapper;
import com.taldavo.sdk.internal.network.FileDownloadCallback;
import com.taldavo.sdk.internal.network.RestErrorCallback;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.Validator;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.SDKValidatedCallback;
import com.taldavo.sdk.manager.SecureMessageManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class SecureMessageManagerImpl extends AbstractSdkManager implements SecureMessageManager {

    /**
     * The tag is built from the SecureMessageManager interface name, not this class's name, so
     * every log line from here carries the interface name.
     */
    private static final String TAG = SecureMessageManager.class.getName();

    /**
     * Shared by both removeMessage overloads, which differ only in where the message type comes
     * from. The consumer id is derived from the message href itself. The message type string is
     * sent alongside the resolved endpoint so the delete request names the mailbox the message
     * belongs to.
     */
    private void removeMessageInternal(@NonNull Consumer consumer, @NonNull String href, @NonNull String messageType,
                                       @NonNull SDKCallback<MessageDetail, SDKError> callback) {
        AppLogger.debug(TAG, "removeMessage (internal) starting");
        String consumerId = getUserAuth(href);
        // The id taken from the href is checked by ConsumerIdRule before the API is looked up and
        // the request is built.
        Validator.enforceAll(new Validator.ConsumerIdRule(consumerId));
        apiFactory.getJsonApi(href, SecureMessageAPI.class).removeMessage(consumerId, resolveEndpoint(href), messageType).enqueue(new RestErrorCallback<>(callback));
    }

    /**
     * Instantiate a new instance
     *
     * @param sdk The SDK instance
     */
    public SecureMessageManagerImpl(AWSDK sdk) {
        super(sdk);
    }

    @Override
    public void getInboxMessageDetail(@NonNull Consumer consumer, @NonNull String id, @NonNull SDKCallback<MessageDetail, SDKError> callback) {
        AppLogger.debug(TAG, "getInboxMessageDetail with ID started");
        AbsSDKEntity consumerImpl = (AbsSDKEntity) consumer;
        // The link is read from the consumer rather than from a message, because the caller
        // supplies only a raw message id here.
        String endpoint = consumerImpl.getLink("secureMessageDeepLink").getUrl();
        String consumerId = getUserAuth(endpoint);
        Validator.enforceAll(new Validator.ConsumerIdRule(consumerId),
                new Validator.MethodSupportedRule(consumerImpl, "secureMessageDeepLink"));
        // Unlike the other requests in this class, this one passes anonymousAuth() as the auth
        // argument, although the consumer id was still validated above. The mailbox type is fixed
        // to "Inbox", so this lookup always targets the inbox.
        apiFactory.getJsonApi(endpoint, ConsumerAPI.class)
                        .getMessageDetail(anonymousAuth(), resolveEndpoint(endpoint), id, "Inbox").enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void getMessageDetail(@NonNull Consumer consumer, @NonNull MailboxMessage message, @NonNull SDKCallback<MessageDetail, SDKError> callback) {
        AppLogger.debug(TAG, "getMessageDetail starting");
        // The message's own href is both the request target and the source of the consumer id, so
        // no link on the consumer is consulted.
        String messageHref = ((AbsSDKEntity) message).getHref();
        String consumerId = getUserAuth(messageHref);
        Validator.enforceAll(new Validator.ConsumerIdRule(consumerId));
        // The mailbox type sent is the MailboxMessageImpl's type rendered with toString(). Both
        // casts require the SDK's own implementation classes, or a ClassCastException is thrown
        // before any request is built.
        apiFactory.getJsonApi(messageHref, SecureMessageAPI.class)
                        .getMessageDetail(consumerId, resolveEndpoint(messageHref), ((MailboxMessageImpl) message).getType().toString()).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void removeMessage(@NonNull Consumer consumer, @NonNull MessageDetail message, @NonNull SDKCallback<MessageDetail, SDKError> callback) {
        AppLogger.debug(TAG, "removeMessage (MessageDetail) starting");
        // MessageDetailImpl exposes the type as getMessageType(), while the MailboxMessage
        // overload below reads getType(); both end up as the same string argument.
        removeMessageInternal(consumer, ((AbsSDKEntity) message).getHref(), ((MessageDetailImpl) message).getMessageType().toString(), callback);
    }

    @Override
    public void updateMessageRead(@NonNull MessageDetail message, @NonNull SDKCallback<MessageDetail, SDKError> callback) {
        AppLogger.debug(TAG, "updateMessageRead (MessageDetail) starting");
        // Only the href matters for marking a message read, so both overloads reduce the message
        // to its href.
        updateMessageReadInternal(((AbsSDKEntity) message).getHref(), callback);
    }

    @Override
    public void removeMessage(@NonNull Consumer consumer, @NonNull MailboxMessage message, @NonNull SDKCallback<MessageDetail, SDKError> callback) {
        AppLogger.debug(TAG, "removeMessage (MailboxMessage) starting");
        // This is the mailbox-list counterpart of the MessageDetail overload above and reaches the
        // same removal request.
        removeMessageInternal(consumer, ((AbsSDKEntity) message).getHref(), ((MailboxMessageImpl) message).getType().toString(), callback);
    }

    @Override
    public void updateMessageRead(@NonNull InboxMessage message, @NonNull SDKCallback<MessageDetail, SDKError> callback) {
        AppLogger.debug(TAG, "updateMessageRead (InboxMessage) starting");
        // Same path as the MessageDetail overload; an inbox entry needs no detail fetch before
        // being marked read.
        updateMessageReadInternal(((AbsSDKEntity) message).getHref(), callback);
    }

    /**
     * Unlike removeMessageInternal, no message type is sent: the request carries only the consumer
     * id and the resolved href.
     */
    private void updateMessageReadInternal(String href, SDKCallback<MessageDetail, SDKError> callback) {
        AppLogger.debug(TAG, "updateMessageRead (internal) starting");
        String consumerId = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(consumerId));
        apiFactory.getJsonApi(href, SecureMessageAPI.class).updateMessageRead(consumerId, resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void getAttachment(@NonNull Consumer consumer, @NonNull AttachmentReference attachmentRef, @NonNull SDKCallback<FileAttachment, SDKError> callback) {
        AppLogger.debug(TAG, "getAttachment starting");
        // The download URL comes from the reference's "getAttachment" link, which must be present
        // for MethodSupportedRule to pass.
        String attachmentRefLink = ((AbsSDKEntity) attachmentRef).getLink("getAttachment").getUrl();
        String consumerId = getUserAuth(attachmentRefLink);
        Validator.enforceAll(new Validator.ConsumerIdRule(consumerId),
                new Validator.MethodSupportedRule((AbsSDKEntity) attachmentRef, "getAttachment"));
        // This request goes through ConfigurationAPI rather than SecureMessageAPI.
        // FileDownloadCallback receives the reference's name along with the caller's callback,
        // instead of a plain RestErrorCallback.
        apiFactory.getJsonApi(attachmentRefLink, ConfigurationAPI.class)
                .getAttachment(consumerId, resolveEndpoint(attachmentRefLink))
                .enqueue(new FileDownloadCallback(callback, attachmentRef.getName()));
    }

    @Override
    public void getContacts(@NonNull Consumer consumer, @NonNull SDKCallback<List<SecureMessageContact>, SDKError> callback) {
        AppLogger.debug(TAG, "getContacts starting");
        AbsSDKEntity consumerImpl = (AbsSDKEntity) consumer;
        String contactsHref = consumerImpl.getLink("messageContacts").getUrl();
        String consumerId = getUserAuth(contactsHref);
        Validator.enforceAll(new Validator.ConsumerIdRule(consumerId),
                new Validator.MethodSupportedRule(consumerImpl, "messageContacts"));
        Call<SecureMessageContactsWrapper> call = apiFactory.getJsonApi(contactsHref, SecureMessageAPI.class)
                .getContacts(consumerId, resolveEndpoint(contactsHref));
        // The anonymous callback only adds work on success and then defers to the base class, so
        // errors and the final result are both delivered by RestErrorCallback.
        call.enqueue(new RestErrorCallback<SecureMessageContactsWrapper, SDKErrorImpl>(callback) {
            @Override
            public void onResponse(Call<SecureMessageContactsWrapper> call, Response<SecureMessageContactsWrapper> response) {
                if (response.isSuccessful()) {
                    // Each returned contact is stamped with the requesting consumer's id.
                    // ContactConsumerValidator later compares this id when an addressable draft is
                    // sent, so a contact fetched for consumer "A" fails the check when it is sent
                    // as consumer "B".
                    for (SecureMessageContactImpl contact : response.body().getData()) {
                        contact.setContactId(((AbsIdEntity) consumer).getId());
                    }
                }
                // The base callback is called on every response, and it runs after the stamping,
                // so the caller receives contacts that already carry the consumer id.
                super.onResponse(call, response);
            }
        });
    }

    @Override
    @NonNull
    public AddressableMessageDraft getForwardDraft(@NonNull MessageDetail sourceMessage) {
        // A forward draft keeps the source message and uses the "Forward" action. Because it is
        // addressable, the caller must pick a recipient, which sendMessage then checks.
        return new AddressableMessageDraftImpl(getAwsdk().getApplicationContext(), (MessageDetailImpl) sourceMessage,
                "Forward", getAwsdk().getConfiguration().getMimeTypeAllowedList(),
                getAwsdk().getConfiguration().getSecureMessageAttachmentMaxSizeKB());
    }

    @Override
    public void getInbox(@NonNull Consumer consumer, @Nullable Integer firstResult, @NonNull Integer maxResults,
                         @Nullable Long olderThanTimestamp, @NonNull SDKCallback<Inbox, SDKError> callback) {
        AppLogger.debug(TAG, "getInbox starting");
        AbsSDKEntity consumerImpl = (AbsSDKEntity) consumer;
        String inboxHref = consumerImpl.getLink("inbox").getUrl();
        String consumerId = getUserAuth(inboxHref);
        // maxResults passes only if it is non-null and is either -1 (all) or at least 1. For
        // example, 5 and -1 pass, while 0 and -2 fail.
        Validator.enforceAll(new Validator.ConsumerIdRule(consumerId),
                new Validator.MethodSupportedRule(consumerImpl, "inbox"),
                new MaxResultsValidator(maxResults != null && maxResults >= -1 && maxResults != 0));
        // firstResult may be null. The timestamp is sent as its decimal string, or as null when no
        // cutoff is given.
        Call<InboxWrapper> call = apiFactory.getJsonApi(inboxHref, SecureMessageAPI.class)
                .getInboxMessages(consumerId, resolveEndpoint(inboxHref), firstResult, maxResults,
                        olderThanTimestamp != null ? olderThanTimestamp.toString() : null);
        call.enqueue(new RestErrorCallback<InboxWrapper, SDKErrorImpl>(callback) {
            @Override
            public void onResponse(Call<InboxWrapper> call, Response<InboxWrapper> response) {
                // On success the body's inbox is sorted and handed straight to the caller with a
                // null error, bypassing the base class. Only unsuccessful responses reach
                // RestErrorCallback.
                if (response.isSuccessful()) {
                    InboxImpl inbox = response.body().getData();
                    inbox.sortMessages();
                    callback.onResponse(inbox, null);
                } else {
                    super.onResponse(call, response);
                }
            }
        });
    }

    @Override
    @NonNull
    public NewMessageDraft getNewMessageDraft() {
        // A new draft has no source message, so sendMessage sends no source sender id or message
        // type for it. validateMessageDraft requires it to have a topic type.
        return new NewMessageDraftImpl(getAwsdk().getApplicationContext(), getAwsdk().getConfiguration().getMimeTypeAllowedList(),
                getAwsdk().getConfiguration().getSecureMessageAttachmentMaxSizeKB());
    }

    @Override
    @NonNull
    public MessageDraft getReplyDraft(@NonNull MessageDetail sourceMessage) throws MessageNotReplyableException {
        // The check runs before any draft is built, so a caller can never hold a reply draft for a
        // message whose canReply() is false.
        if (!sourceMessage.canReply()) {
            throw new MessageNotReplyableException();
        }
        // The reply draft carries the source message and the "Reply" action. It is not
        // addressable, so ContactConsumerValidator does not apply to it in sendMessage.
        return new MessageDraftImpl(getAwsdk().getApplicationContext(), (MessageDetailImpl) sourceMessage,
                "Reply", getAwsdk().getConfiguration().getMimeTypeAllowedList(),
                getAwsdk().getConfiguration().getSecureMessageAttachmentMaxSizeKB(),
                false);
    }

    @Override
    public void getSentMessages(@NonNull Consumer consumer, @Nullable Integer firstResult, @NonNull Integer maxResults,
                                @Nullable Long olderThanTimestamp, @NonNull SDKCallback<SentMessages, SDKError> callback) {
        AppLogger.debug(TAG, "getSentMessages starting");
        AbsSDKEntity consumerImpl = (AbsSDKEntity) consumer;
        String sentMessagesHref = consumerImpl.getLink("sentMessages").getUrl();
        String consumerId = getUserAuth(sentMessagesHref);
        Validator.enforceAll(new Validator.ConsumerIdRule(consumerId),
                new Validator.MethodSupportedRule(consumerImpl, "sentMessages"),
                new MaxResultsValidator(maxResults >= -1 && maxResults != 0));
        Call<SentMessagesWrapper> call = apiFactory.getJsonApi(sentMessagesHref, SecureMessageAPI.class)
                .getSentMessages(consumerId, resolveEndpoint(sentMessagesHref), firstResult, maxResults,
                        olderThanTimestamp != null ? olderThanTimestamp.toString() : null);
        call.enqueue(new RestErrorCallback<SentMessagesWrapper, SDKErrorImpl>(callback) {
            @Override
            public void onResponse(Call<SentMessagesWrapper> call, Response<SentMessagesWrapper> response) {
                // As in getInbox, a success is sorted and delivered directly, and only failures go
                // through the base callback.
                if (response.isSuccessful()) {
                    SentMessagesImpl sentMessages = response.body().getData();
                    sentMessages.sortMessages();
                    callback.onResponse(sentMessages, null);
                } else {
                    super.onResponse(call, response);
                }
            }
        });
    }

    @Override
    @NonNull
    public List<TopicType> getTopicTypes() {
        // The double cast through a raw List reinterprets the initialization's message topics as
        // TopicType without building a new list. The unchecked cast means each element must
        // already implement TopicType.
        return (List<TopicType>) (List) getAwsdk().getInitialization().getMessageTopics();
    }

    @Override
    public void sendMessage(@NonNull Consumer consumer, @NonNull MessageDraft messageDraft, @NonNull SDKValidatedCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "sendMessage starting");
        AbsSDKEntity consumerImpl = (AbsSDKEntity) consumer;
        String composeHref = consumerImpl.getLink("compose").getUrl();
        String consumerId = getUserAuth(composeHref);
        // The checks run in a fixed order: the consumer id and the compose link, then contact
        // ownership for addressable drafts, then the draft's fields. Only the last of these
        // reports through onValidationFailure instead of through Validator.
        Validator.enforceAll(new Validator.ConsumerIdRule(consumerId),
                new Validator.MethodSupportedRule(consumerImpl, "compose"));
        // an addressable draft's recipient contact must belong to this consumer
        if (messageDraft instanceof AddressableMessageDraft) {
            Validator.enforceAll(new ContactConsumerValidator((AddressableMessageDraft) messageDraft, consumer));
        }
        HashMap<String, String> errors = new HashMap<>();
        // validateMessageDraft fills the map in place. Any entry in it means the draft is rejected
        // without a network call.
        validateMessageDraft(messageDraft, errors);
        if (!errors.isEmpty()) {
            callback.onValidationFailure(errors);
            return;
        }
        SecureMessageAPI api = apiFactory.getJsonApi(composeHref, SecureMessageAPI.class);
        // The draft must be a MessageDraftImpl. A new message draft has a null source message,
        // which selects the null branches below.
        MessageDraftImpl messageDraftImpl = (MessageDraftImpl) messageDraft;
        MessageDetailImpl sourceMessage = messageDraftImpl.getSourceMessage();
        // Optional parts are passed as null: the topic when there is no topic type, the source
        // sender id and message type when there is no source message, and the attachment bytes,
        // type and filename when hasAttachment() is false. The health-summary flag is always sent,
        // as "true" or "false".
        Call<IdWrapper> call = api.sendMessage(consumerId, resolveEndpoint(composeHref),
                toMultipartBody(messageDraftImpl.getSenderEncryptedId()),
                toMultipartBody(messageDraftImpl.getSubject()),
                messageDraftImpl.getTopicType() != null ? toMultipartBody(messageDraftImpl.getTopicType().getKey()) : null,
                toMultipartBody(messageDraftImpl.getBody()),
                sourceMessage != null ? toMultipartBody(sourceMessage.getSender().getId().getEncryptedId()) : null,
                toMultipartBody(messageDraftImpl.getAction().toString()),
                sourceMessage != null ? toMultipartBody(sourceMessage.getMessageType()) : null,
                messageDraftImpl.hasAttachment() ? toMultipartBytes(messageDraftImpl.getAttachmentBytes()) : null,
                messageDraftImpl.hasAttachment() ? toMultipartBody(messageDraftImpl.getAttachmentType()) : null,
                messageDraftImpl.hasAttachment() ? toMultipartBody(messageDraftImpl.getAttachmentFilename()) : null,
                toMultipartBody(Boolean.toString(messageDraftImpl.isAttachHealthSummary())));
        call.enqueue(new RestErrorCallback<IdWrapper, SDKErrorImpl>(callback) {
            @Override
            public void onResponse(Call<IdWrapper> call, Response<IdWrapper> response) {
                if (response.isSuccessful()) {
                    // The returned IdWrapper is not forwarded: a successful send reports only a
                    // null result and a null error.
                    callback.onResponse(null, null);
                } else {
                    super.onResponse(call, response);
                }
            }
        });
    }

    @Override
    public void updateInbox(@NonNull Consumer consumer, @NonNull Inbox cachedInbox, @NonNull SDKCallback<Inbox, SDKError> callback) {
        AppLogger.debug(TAG, "updateInbox starting");
        AbsSDKEntity inboxImpl = (AbsSDKEntity) cachedInbox;
        // The refresh uses the cached inbox's own "changes" link, so only an inbox that came from
        // a server response with that link can be updated.
        String updateHref = inboxImpl.getLink("changes").getUrl();
        String consumerId = getUserAuth(updateHref);
        Validator.enforceAll(new Validator.ConsumerIdRule(consumerId),
                new Validator.MethodSupportedRule(inboxImpl, "changes"));
        // The cached timestamp is sent as a string, so the server returns only the entries changed
        // since that point.
        Call<InboxWrapper> call = apiFactory.getJsonApi(updateHref, SecureMessageAPI.class)
                .getInboxMessagesChanges(consumerId, resolveEndpoint(updateHref), String.valueOf(cachedInbox.getTimestamp()));
        call.enqueue(new RestErrorCallback<InboxWrapper, SDKErrorImpl>(callback) {
            @Override
            public void onResponse(Call<InboxWrapper> call, Response<InboxWrapper> response) {
                if (response.isSuccessful()) {
                    // The changes are merged into cachedInbox in place, and that same object is
                    // returned. A caller holding the cached inbox therefore sees the update even
                    // without using the result.
                    InboxImpl changesInbox = response.body().getData();
                    ((InboxImpl) cachedInbox).mergeMessages(changesInbox);
                    callback.onResponse(cachedInbox, null);
                } else {
                    super.onResponse(call, response);
                }
            }
        });
    }

    @Override
    public void updateSentMessages(@NonNull Consumer consumer, @NonNull SentMessages sentMessages, @NonNull SDKCallback<SentMessages, SDKError> callback) {
        AppLogger.debug(TAG, "updateSentMessages starting");
        AbsSDKEntity sentMessagesImpl = (AbsSDKEntity) sentMessages;
        String updateHref = sentMessagesImpl.getLink("changes").getUrl();
        String consumerId = getUserAuth(updateHref);
        Validator.enforceAll(new Validator.ConsumerIdRule(consumerId),
                new Validator.MethodSupportedRule(sentMessagesImpl, "changes"));
        Call<SentMessagesWrapper> call = apiFactory.getJsonApi(updateHref, SecureMessageAPI.class)
                .getSentMessagesChanges(consumerId, resolveEndpoint(updateHref), String.valueOf(sentMessages.getTimestamp()));
        call.enqueue(new RestErrorCallback<SentMessagesWrapper, SDKErrorImpl>(callback) {
            @Override
            public void onResponse(Call<SentMessagesWrapper> call, Response<SentMessagesWrapper> response) {
                if (response.isSuccessful()) {
                    // The merge goes through the MailboxImpl type, so the caller's sentMessages
                    // object is updated in place and then returned.
                    SentMessagesImpl changesSentMessages = response.body().getData();
                    ((MailboxImpl) sentMessages).mergeMessages(changesSentMessages);
                    callback.onResponse(sentMessages, null);
                } else {
                    super.onResponse(call, response);
                }
            }
        });
    }

    /**
     * The errors are written into the caller's map, so an existing entry with the same key is
     * overwritten. For example, a new message draft with an empty sender id and no topic type
     * gains "FIELD_REQUIRED" under both "messageDraft.recipientContact" and
     * "messageDraft.topicType".
     */
    @Override
    public void validateMessageDraft(@NonNull MessageDraft messageDraft, @NonNull Map<String, String> validationErrors) {
        MessageDraftImpl messageDraftImpl = (MessageDraftImpl) messageDraft;
        // An empty sender id takes priority. The recipient's acceptsSecureMessage flag is checked
        // only when an id is present, so at most one recipient error is recorded.
        if (TextUtils.isEmpty(messageDraftImpl.getSenderEncryptedId())) {
            validationErrors.put("messageDraft.recipientContact", "FIELD_REQUIRED");
        } else if (messageDraft instanceof AddressableMessageDraft
                && !((AddressableMessageDraftImpl) messageDraft).getRecipientContact().getAcceptsSecureMessage()) {
            validationErrors.put("messageDraft.recipientContact", "FIELD_INVALID_SELECTION");
        }
        // Only new drafts need a topic type; reply and forward drafts are exempt.
        if (messageDraft instanceof NewMessageDraftImpl && messageDraftImpl.getTopicType() == null) {
            validationErrors.put("messageDraft.topicType", "FIELD_REQUIRED");
        }
        reportValidation("messageDraft", validationErrors);
    }

    // passes when the draft has no recipient contact, or the contact was retrieved for the given consumer
    public static class ContactConsumerValidator extends Validator.BooleanRule {
        public ContactConsumerValidator(AddressableMessageDraft draft, Consumer consumer) {
            // A draft with no recipient passes this rule and is left to validateMessageDraft.
            // Otherwise the contactId stamped in getContacts must equal the consumer's id.
            super(draft.getRecipientContact() == null || ((SecureMessageContactImpl) draft.getRecipientContact()).getContactId().equals(((AbsIdEntity) consumer).getId()));
        }

        @Override
        public String getMessage() {
            return "contact is associated with a different consumer";
        }
    }

    /**
     * The range test is computed by the caller and passed in as a boolean, so getInbox and
     * getSentMessages each decide what counts as a valid maxResults.
     */
    public static class MaxResultsValidator extends Validator.BooleanRule {
        public MaxResultsValidator(Boolean valid) {
            super(valid);
        }

        @Override
        public String getMessage() {
            return "maxResults must be at least 1, or -1 for all";
        }
    }

}
