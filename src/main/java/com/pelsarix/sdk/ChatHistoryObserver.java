/*
 * Delivers ChatHistoryFragment's LiveData changes to the fragment handler chosen by a
 * construction-time index.
 */
package com.pelsarix.sdk;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ChatHistoryObserver implements Observer {
    public final int caseIndex;
    public final ChatHistoryFragment fragment;

    public ChatHistoryObserver(ChatHistoryFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Index 0 expects a List of messages. Every other index expects a ChatHistoryUiState, so
        // the index must fit the observed source.
        switch (caseIndex) {
            case 0:
                ChatHistoryFragment.onMessagesChanged(fragment, (List) object);
                break;
            default:
                ChatHistoryFragment.onUiStateChanged(fragment, (ChatHistoryUiState) object);
                break;
        }
    }
}
