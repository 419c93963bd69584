/*
 * Signaling contract for a conference. It covers connecting and disconnecting, checking that a set
 * of peer ids are all present, sending session information, passing on ICE candidates singly or in
 * bulk and a remote description, and attaching a remote logger. Its two nested classes are value
 * holders whose fields are set once in their constructors.
 */
package com.taldavo.sdk.internal.webrtc;

import java.util.List;
import java.util.Set;

import com.taldavo.sdk.internal.logging.RemoteLogger;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public interface PeerSignaling {
    void connect();

    void disconnect();

    boolean hasAllPeers(Set<String> peerIds);

    void sendSessionInfo(SessionInfo sessionInfo);

    void setRemoteLogger(RemoteLogger remoteLogger);

    void addIceCandidate(IceCandidate iceCandidate);

    void addIceCandidates(IceCandidate[] iceCandidates);

    void setRemoteDescription(SessionDescription sessionDescription);

    class SessionInfo {
        public final String fromUserId;
        public final String toUserId;
        public final String sessionType;
        public final String sessionData;

        public SessionInfo(String fromUserId, String toUserId, String sessionType, String sessionData) {
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.sessionType = sessionType;
            this.sessionData = sessionData;
        }
    }

    /**
     * The constructor takes its arguments in a different order from the fields: turnServers is
     * stored as iceServers and candidates as pendingCandidates. The fields are package-private.
     */
    class RtcConfig {
        final String token;
        final boolean trickleEnabled;
        final List<PeerConnection.IceServer> iceServers;
        final List<IceCandidate> pendingCandidates;

        public RtcConfig(String token, List<PeerConnection.IceServer> turnServers, boolean trickleEnabled, List<IceCandidate> candidates) {
            this.token = token;
            this.iceServers = turnServers;
            this.trickleEnabled = trickleEnabled;
            this.pendingCandidates = candidates;
        }
    }
}
