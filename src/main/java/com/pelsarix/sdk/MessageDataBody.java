/*
 * Holds the message text under the "text" JSON key. It is set once at construction and read
 * through text().
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Data of a text message.
 */
final class MessageDataBody implements DataBody {

    @SerializedName("text")
    private final String text;

    MessageDataBody(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }
}
