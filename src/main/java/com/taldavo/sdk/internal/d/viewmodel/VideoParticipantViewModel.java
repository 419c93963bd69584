/*
 * View model for a video participant; its VideoParticipantPoller is created from the config on the
 * first connect.
 */
package com.taldavo.sdk.internal.d.viewmodel;

import com.taldavo.sdk.internal.entity.visit.VideoParticipantImpl;
import com.taldavo.sdk.internal.visit.callbacks.VideoParticipantPoller;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;

public class VideoParticipantViewModel extends BaseViewModel<VideoParticipantPoller, VideoParticipantImpl> {
    private static final String TAG = "com.taldavo.sdk.internal.d.j.c";

    /**
     * Uses the implicit constructor, which sets up a fresh PollState through the base class.
     */
    public static VideoParticipantViewModel create() {
        return new VideoParticipantViewModel();
    }

    public void onDisconnected() {
        // Requires connect to have run first, since the model is created there.
        this.model.sendConnected();
    }

    @Override
    public VideoParticipantPoller createModel(VideoConfig videoConfig) {
        return new VideoParticipantPoller(videoConfig);
    }
}
