package com.pelsarix.sdk;

import androidx.annotation.NonNull;

import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;

/**
 * A Room.Listener that ignores every event; callers override the ones they handle.
 */
abstract class DefaultRoomListener implements Room.Listener {

    @Override
    public void onConnected(@NonNull Room room) {
    }

    @Override
    public void onConnectFailure(@NonNull Room room, @NonNull TwilioException twilioException) {
    }

    @Override
    public void onReconnecting(@NonNull Room room, @NonNull TwilioException twilioException) {
    }

    @Override
    public void onReconnected(@NonNull Room room) {
    }

    @Override
    public void onDisconnected(@NonNull Room room, TwilioException twilioException) {
    }

    @Override
    public void onParticipantConnected(@NonNull Room room, @NonNull RemoteParticipant remoteParticipant) {
    }

    @Override
    public void onParticipantDisconnected(@NonNull Room room, @NonNull RemoteParticipant remoteParticipant) {
    }

    @Override
    public void onRecordingStarted(@NonNull Room room) {
    }

    @Override
    public void onRecordingStopped(@NonNull Room room) {
    }
}
