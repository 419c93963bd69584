/*
 * Holds the texts of a free-form question as Gson reads them from the message data, and each
 * getter returns its field as read, which is null when the key was absent.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/** Data of a "free_form" question: label, input placeholder and send button title. */
final class ChatMessageDataFreeForm implements ChatMessageData {
    @SerializedName("label")
    private String label;
    @SerializedName("placeholder")
    private String placeholder;
    @SerializedName("buttonTitle")
    private String buttonTitle;

    @Override public String type() {
        return TYPE_FREE_FORM;
    }

    public String label() {
        return label;
    }

    public String placeholder() {
        return placeholder;
    }

    public String buttonTitle() {
        return buttonTitle;
    }
}
