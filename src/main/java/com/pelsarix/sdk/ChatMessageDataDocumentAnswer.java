package com.pelsarix.sdk;

/** Data of a "document_answer": the accepted document, with the same fields as the request. */
final class ChatMessageDataDocumentAnswer extends ChatMessageDataDocument {

    ChatMessageDataDocumentAnswer() {
    }

    private ChatMessageDataDocumentAnswer(String acceptanceRequestText, String actionText) {
        super(null, 0, acceptanceRequestText, actionText);
    }

    /** A local answer that names no document version, only the texts shown with it. */
    static ChatMessageDataDocumentAnswer emptyAnswer(String acceptanceRequestText, String actionText) {
        return new ChatMessageDataDocumentAnswer(acceptanceRequestText, actionText);
    }

    @Override public String type() {
        return TYPE_ANSWER_DOCUMENT;
    }
}
