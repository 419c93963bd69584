package com.pelsarix.sdk;

import androidx.annotation.NonNull;

import com.twilio.video.RemoteAudioTrack;
import com.twilio.video.RemoteAudioTrackPublication;
import com.twilio.video.RemoteDataTrack;
import com.twilio.video.RemoteDataTrackPublication;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.TwilioException;

/**
 * A RemoteParticipant.Listener that ignores every event; callers override the ones they handle.
 */
abstract class DefaultRemoteParticipantListener implements RemoteParticipant.Listener {

    @Override
    public void onAudioTrackPublished(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteAudioTrackPublication publication) {
    }

    @Override
    public void onAudioTrackUnpublished(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteAudioTrackPublication publication) {
    }

    @Override
    public void onAudioTrackSubscribed(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteAudioTrackPublication publication, @NonNull RemoteAudioTrack audioTrack) {
    }

    @Override
    public void onAudioTrackSubscriptionFailed(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteAudioTrackPublication publication, @NonNull TwilioException twilioException) {
    }

    @Override
    public void onAudioTrackUnsubscribed(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteAudioTrackPublication publication, @NonNull RemoteAudioTrack audioTrack) {
    }

    @Override
    public void onVideoTrackPublished(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteVideoTrackPublication publication) {
    }

    @Override
    public void onVideoTrackUnpublished(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteVideoTrackPublication publication) {
    }

    @Override
    public void onVideoTrackSubscribed(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteVideoTrackPublication publication, @NonNull RemoteVideoTrack videoTrack) {
    }

    @Override
    public void onVideoTrackSubscriptionFailed(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteVideoTrackPublication publication, @NonNull TwilioException twilioException) {
    }

    @Override
    public void onVideoTrackUnsubscribed(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteVideoTrackPublication publication, @NonNull RemoteVideoTrack videoTrack) {
    }

    @Override
    public void onDataTrackPublished(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteDataTrackPublication publication) {
    }

    @Override
    public void onDataTrackUnpublished(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteDataTrackPublication publication) {
    }

    @Override
    public void onDataTrackSubscribed(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteDataTrackPublication publication, @NonNull RemoteDataTrack dataTrack) {
    }

    @Override
    public void onDataTrackSubscriptionFailed(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteDataTrackPublication publication, @NonNull TwilioException twilioException) {
    }

    @Override
    public void onDataTrackUnsubscribed(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteDataTrackPublication publication, @NonNull RemoteDataTrack dataTrack) {
    }

    @Override
    public void onAudioTrackEnabled(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteAudioTrackPublication publication) {
    }

    @Override
    public void onAudioTrackDisabled(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteAudioTrackPublication publication) {
    }

    @Override
    public void onVideoTrackEnabled(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteVideoTrackPublication publication) {
    }

    @Override
    public void onVideoTrackDisabled(@NonNull RemoteParticipant remoteParticipant,
            @NonNull RemoteVideoTrackPublication publication) {
    }
}
