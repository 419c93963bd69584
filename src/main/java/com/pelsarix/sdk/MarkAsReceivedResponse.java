package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of POST messages/{encounter}/receipts: the receipts now stored for the messages. */
public final class MarkAsReceivedResponse {
    @SerializedName("receipts")
    private List<Receipt> receipts;

    public List<Receipt> receipts() {
        return receipts;
    }
}
