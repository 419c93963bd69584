/*
 * Adapts one androidx Observer to eight video-screen streams. The eventType fixed at construction
 * chooses which static ConsumerVideoActivity handler receives each value, and the activity is
 * passed in explicitly.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import androidx.lifecycle.Observer;

import com.taldavo.sdk.internal.connecting.model.Participants;

public final class VideoObserver implements Observer<Object> {

    public final int eventType;
    public final ConsumerVideoActivity activity;

    public VideoObserver(ConsumerVideoActivity activity, int eventType) {
        this.eventType = eventType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Casts must match the stream's value type: 0 Participants, 2 Integer, 5 String, 3 uncast,
        // and the rest Boolean. A mismatch throws ClassCastException.
        switch (eventType) {
            case 0: ConsumerVideoActivity.onParticipantsChanged(activity, (Participants) it); break;
            case 1: ConsumerVideoActivity.onFlagChanged(activity, (Boolean) it); break;
            case 2: ConsumerVideoActivity.onCountChanged(activity, (Integer) it); break;
            case 3: ConsumerVideoActivity.onRawEventChanged(activity, it); break;
            case 4: ConsumerVideoActivity.onStateFlagChanged(activity, (Boolean) it); break;
            case 5: ConsumerVideoActivity.onMessageChanged(activity, (String) it); break;
            case 6: ConsumerVideoActivity.onToggleChanged(activity, (Boolean) it); break;
            // Every eventType outside 0 to 6, negative ones included, lands here.
            default: ConsumerVideoActivity.onFlag2Changed(activity, (Boolean) it); break;
        }
    }
}
