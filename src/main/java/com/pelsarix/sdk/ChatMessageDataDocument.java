/*
 * Gson fills the no-argument form from a message's data, and the four-argument form lets
 * ChatMessageDataDocumentAnswer build a local answer.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/** Data of a "document" message: a document version the patient is asked to accept. */
class ChatMessageDataDocument implements ChatMessageData {
    @SerializedName("documentId")
    private String documentId;
    /**
     * An absent versionId reads as 0, the same value the local empty answer passes.
     */
    @SerializedName("versionId")
    private int versionId;
    @SerializedName("acceptanceRequestText")
    private String acceptanceRequestText;
    @SerializedName("actionText")
    private String actionText;

    /**
     * Left empty so that Gson can create the object and set the annotated fields itself.
     */
    ChatMessageDataDocument() {
    }

    ChatMessageDataDocument(String documentId, int versionId, String acceptanceRequestText, String actionText) {
        this.documentId = documentId;
        this.versionId = versionId;
        this.acceptanceRequestText = acceptanceRequestText;
        this.actionText = actionText;
    }

    @Override public String type() {
        return TYPE_DOCUMENT;
    }

    public String documentId() {
        return documentId;
    }

    public int versionId() {
        return versionId;
    }

    public String acceptanceRequestText() {
        return acceptanceRequestText;
    }

    public String actionText() {
        return actionText;
    }
}
