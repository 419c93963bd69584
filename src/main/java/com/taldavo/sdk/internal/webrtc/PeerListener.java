/*
 * Callbacks for an implementer: offer configuration, a session description, participant and
 * speaker changes, status text and error messages.
 */
package com.taldavo.sdk.internal.webrtc;

import org.webrtc.SessionDescription;

public interface PeerListener {
    void onOfferConfig(PeerSignaling.RtcConfig rtcConfig);

    void onSessionDescription(SessionDescription sessionDescription);

    void onParticipantsChanged();

    void onSpeakerChanged(String speakerId, String speakerName);

    void onStatus(String status);

    void onError2(String errorMessage);
}
