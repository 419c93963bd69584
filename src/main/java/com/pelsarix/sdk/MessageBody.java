package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a message the patient posts: its type, the client id it was created under, and the
 * data of that type.
 */
public final class MessageBody {

    @SerializedName("data")
    private final DataBody data;

    @SerializedName("type")
    private final String type;

    @SerializedName("clientMessageId")
    private final String clientMessageId;

    private MessageBody(DataBody data, String type, String clientMessageId) {
        this.data = data;
        this.type = type;
        this.clientMessageId = clientMessageId;
    }

    public static MessageBody create(DataBody data, String type, String clientMessageId) {
        return new MessageBody(data, type, clientMessageId);
    }

    public String clientMessageId() {
        return clientMessageId;
    }

    public DataBody data() {
        return data;
    }

    public String type() {
        return type;
    }
}
