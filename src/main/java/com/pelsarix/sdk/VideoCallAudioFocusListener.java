/*
 * Passes each audio focus change code unchanged to a static handler on PagerVideoCallActivity; the
 * class keeps no state.
 */
package com.pelsarix.sdk;

import android.media.AudioManager;

public final class VideoCallAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int i) {
        PagerVideoCallActivity.onAudioFocusChanged(i);
    }
}
