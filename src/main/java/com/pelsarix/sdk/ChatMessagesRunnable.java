/*
 * Wraps a loading-indicator change for a ChatListView adapter as a Runnable. Index 0 shows the
 * loading state and any other index hides it, each through a static ChatListView helper.
 */
package com.pelsarix.sdk;

public final class ChatMessagesRunnable implements Runnable {
    public final int caseIndex;
    public final ChatListView.ChatMessagesAdapter adapter;

    public ChatMessagesRunnable(ChatListView.ChatMessagesAdapter adapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                ChatListView.postShowLoading(adapter);
                break;
            default:
                ChatListView.postHideLoading(adapter);
                break;
        }
    }
}
