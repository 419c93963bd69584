package com.pelsarix.sdk;

/** Receives the number of chat messages the member has not read yet. */
public interface UnreadMessagesCountCallback {
    void onSuccess(int count);

    void onError(PagerException e);
}
