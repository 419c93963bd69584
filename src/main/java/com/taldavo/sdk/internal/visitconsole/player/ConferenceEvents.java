package com.taldavo.sdk.internal.visitconsole.player;

/**
 * Events a conference player reports to the console: joining, start, participants, mutes, camera
 * switches, speaker changes, disconnects and errors.
 */
public interface ConferenceEvents {

    void onConferenceAllRequiredParticipantsJoined(ConferencePlayerMetrics metrics);

    void onConferenceAudioMuted(boolean muted);

    void onConferenceCameraMuted(boolean muted);

    void onConferenceCameraSwitched(int cameraIndex, String cameraId);

    void onConferenceDisconnected(ConferencePlayerMetrics metrics);

    void onConferenceError(ConferenceError error);

    void onConferenceMicrophoneMuted(boolean muted);

    void onConferenceRequiredParticipantLeft(ConferencePlayerMetrics metrics);

    void onConferenceSpeakerChanged(String speakerId, String speakerName);

    void onConferenceStarted(String conferenceId, ConferencePlayerMetrics metrics);

    void onJoinedConference(String conferenceId, ConferencePlayerMetrics metrics);
}
