package com.pelsarix.sdk;

/** Data of a "document_answer": the accepted document, with the same fields as the request. */
final class ChatMessageDataDocumentAnswer extends ChatMessageDataDocument {
    @Override public String type() {
        return TYPE_ANSWER_DOCUMENT;
    }
}
