/*
 * Routes ChatStateFragment's LiveData updates to the typing, UI-state or message-list handler
 * according to a fixed index.
 */
package com.pelsarix.sdk;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ChatStateObserver implements Observer {
    public final int caseIndex;
    public final ChatStateFragment fragment;

    public ChatStateObserver(ChatStateFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Each index implies a value type: 0 a Boolean typing flag, 1 a ChatUiState, and 2 or more
        // a List of messages. A mismatched registration fails with ClassCastException on the first
        // update.
        switch (caseIndex) {
            case 0:
                ChatStateFragment.handleIsTypingChanged(fragment, (Boolean) object);
                break;
            case 1:
                ChatStateFragment.handleUiState(fragment, (ChatUiState) object);
                break;
            default:
                ChatStateFragment.handleMessageList(fragment, (List) object);
                break;
        }
    }
}
