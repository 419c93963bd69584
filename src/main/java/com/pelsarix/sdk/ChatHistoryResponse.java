/*
 * Gson-mapped response body that holds the socket messages found under the JSON key "messages".
 * The constructor stores the list as given and messages() returns it.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ChatHistoryResponse {

    @SerializedName("messages")
    private final List<SocketMessage> messages;

    public ChatHistoryResponse(List<SocketMessage> messages) {
        this.messages = messages;
    }

    public List<SocketMessage> messages() {
        return messages;
    }

}
