/*
 * Gson fills count from the "count" key, and an absent key leaves it zero.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/** Answer of GET messages/unread-count. */
public final class UnreadMessagesCountResponse {
    @SerializedName("count")
    private int count;

    public int count() {
        return count;
    }
}
