package com.taldavo.sdk.internal.visitconsole.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.internal.logging.RemoteLogger;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;

import java.util.Set;

/**
 * Plays one video conference: joins it from the config, and is paused, resumed, reloaded, muted
 * and ended by the conference view.
 */
public interface ConferencePlayer {

    void init(VideoConfig videoConfig);

    void end();

    void muteAudio(boolean muted);

    void muteCamera(boolean muted);

    void muteMicrophone(boolean muted);

    void pause();

    void release();

    void reload();

    void resume();

    void setCurrentCameraDeviceName(@NonNull String currentCameraDeviceName);

    void setRemoteLogger(@Nullable RemoteLogger remoteLogger);

    void switchCamera();

    void updateRequiredParticipantIds(@Nullable Set<String> requiredParticipantIds);
}
