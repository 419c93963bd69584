/*
 * Adapts one androidx Observer to four chat streams. The eventType fixed at construction picks
 * which ConsumerChatActivity handler receives each emitted value.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ChatObserver implements Observer<Object> {

    public final int eventType;
    public final ConsumerChatActivity activity;

    public ChatObserver(ConsumerChatActivity activity, int eventType) {
        this.eventType = eventType;
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object it) {
        // Each case casts to its stream's type: 0 Integer, 1 Bundle, 2 List. Any other eventType
        // forwards the raw value as an extension offer.
        switch (eventType) {
            case 0: activity.onActionChanged((Integer) it); break;
            case 1: ConsumerChatActivity.forwardVisitFinished(activity, (Bundle) it); break;
            case 2: ConsumerChatActivity.forwardChatItems(activity, (List) it); break;
            default: ConsumerChatActivity.forwardExtensionOffered(activity, it); break;
        }
    }
}
