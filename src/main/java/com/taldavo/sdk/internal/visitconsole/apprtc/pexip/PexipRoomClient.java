/*
 * Drives one Pexip call. sendSessionInfo opens a PexipSseClient and requests a token; when the
 * token arrives, this object subscribes to server events and hands the listener an RtcConfig.
 * After disconnect() marks local ICE gathering complete, setRemoteDescription posts the local SDP,
 * and the server's reply is acknowledged and passed on as the remote answer. Server events update
 * the participant uuid set, the participant map and the main speaker, and are forwarded to the
 * PeerListener. Requests run on the io scheduler with results on the Android main thread, reaching
 * the private handlers through PexipClientCallbacks and the static dispatch methods; connect()
 * disposes them and closes the session.
 */
package com.taldavo.sdk.internal.visitconsole.apprtc.pexip;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.logging.RemoteLogger;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visit.viewmodel.ViewActionRunner;
import com.taldavo.sdk.internal.webrtc.PeerListener;
import com.taldavo.sdk.internal.webrtc.PeerSignaling;
import com.taldavo.sdk.internal.entity.TurnServerConfiguration;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipCallDisconnected;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipChatMessage;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipConferenceUpdated;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipDisconnect;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipLayout;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipParticipant;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipParticipantUuid;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipPresenter;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipRequestToken;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipStage;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipWebRTCCalls;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * Stores and manages the pexip session,
 * Forwards events from the communication layer to the client listener
 * Sends events from peer connection callbacks to pexip server
 */
public class PexipRoomClient implements PeerSignaling, PexipEventListener {

    private static final String TAG = "com.taldavo.sdk.internal.visitconsole.apprtc.pexip.b";

    /**
     * Holds every in-flight request subscription so that connect() can dispose them all at once
     * when the session is torn down.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private PeerListener eventCallback;
    private RemoteLogger remoteLogger;
    private VideoConfig videoConfig;
    /**
     * Non-null from sendSessionInfo until connect(). Methods that talk to the server report an
     * error to the listener when it is null.
     */
    private PexipSseClient session;

    /**
     * Built once in the constructor from the configured TURN servers and reused for every
     * RtcConfig.
     */
    private List<PeerConnection.IceServer> iceServers;
    private SessionInfo connectRequest;
    /**
     * Uuids of participants currently in the conference, used by hasAllPeers. Cleared when a new
     * session starts and at each sync begin.
     */
    private Set<String> participantUuids = new HashSet<>();
    /**
     * Latest participant record per uuid, used to look up the main speaker's display name.
     */
    private HashMap<String, PexipParticipant> participants = new HashMap<>();
    /**
     * True between sync begin and sync end, which suppresses per-participant change notifications.
     */
    private boolean syncing = false;
    /**
     * Gate for setRemoteDescription: disconnect() sets it, and it is reset when an offer is sent.
     */
    private boolean iceGatheringComplete;
    /**
     * Taken from the token response and sent with both the calls request and the acknowledge.
     */
    private String participantUuid;
    /**
     * Taken from the calls response; acknowledgeCall reads it, so it must be set first.
     */
    private String callUuid;
    /**
     * Last main speaker reported to the listener, so that onLayout notifies only on a change.
     */
    private String mainSpeakerUuid;

    public PexipRoomClient(@NonNull final VideoConfig videoConfig, @NonNull final PeerListener eventCallback) {
        this.videoConfig = videoConfig;
        this.eventCallback = eventCallback;
        iceServers = buildIceServers(videoConfig.getTurnServers());
    }

    @Override
    public void setRemoteLogger(RemoteLogger log) {
        this.remoteLogger = log;
    }

    // ===============================
    // PeerSignaling
    // ===============================

    @Override
    public void connect() {
        // Tears down rather than opens: closes the current session, disposes pending requests and
        // nulls the session so that later calls report not connected. Does nothing when no session
        // is open.
        if (session != null) {
            session.close();
            disposables.clear();
            session = null;
        }
    }

    @Override
    public void sendSessionInfo(final SessionInfo request) {
        AppLogger.debug("VIDEO", TAG, "connect to room");
        // A second sendSessionInfo without connect() first tears down the old session.
        if (session != null) {
            AppLogger.debug("VIDEO", TAG, "still connected to room");
            connect();
        }

        connectRequest = request;
        // Uuids from a previous session must not satisfy hasAllPeers.
        participantUuids.clear();

        // A new session needs a fresh ICE gathering signal before any offer can be sent.
        this.iceGatheringComplete = false;
        this.session = new PexipSseClient(videoConfig, request.fromUserId, request.toUserId);
        session.setLogger(remoteLogger);
        // Subscription happens on the io thread and the result is delivered on the main thread.
        // Code 3 routes success to handleTokenResponse, and code 4 routes errors to
        // handleTokenFailure.
        final Single single = session.requestToken(request.sessionType, request.sessionData);
        final Single observed = new SingleObserveOn<>(single, AndroidSchedulers.mainThread());
        final Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        final Single subscribed = new SingleSubscribeOn<>(observed, scheduler);
        final ConsumerSingleObserver request_token = new ConsumerSingleObserver<>(
                new PexipClientCallbacks(this, 3), new PexipClientCallbacks(this, 4));
        subscribed.subscribe(request_token);
        // Tracked so that connect() can cancel the request if the session is replaced before the
        // server answers.
        disposables.add(request_token);
    }

    @Override
    public void setRemoteDescription(final SessionDescription description) {
        if (session == null) {
            eventCallback.onError2("Not connected to room");
            return;
        }
        // Only one offer is sent per completed gathering, because the flag is reset here. For
        // example, disconnect() followed by two setRemoteDescription calls sends one calls
        // request; the second call only logs.
        if (iceGatheringComplete) {
            AppLogger.debug("VIDEO", TAG, "sendOfferSdp sdp=" + description.description);
            iceGatheringComplete = false;
            final Single single = session.requestWebRtcCalls(description.description, participantUuid);
            final Scheduler scheduler = Schedulers.io();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            final Single subscribed = new SingleSubscribeOn<>(single, scheduler);
            final Single observed = new SingleObserveOn<>(subscribed, AndroidSchedulers.mainThread());
            // Code 0 hands the answer to handleCallsResponse, and code 1 sends errors to
            // handleCallsFailure.
            final ConsumerSingleObserver webRickCalls = new ConsumerSingleObserver<>(
                    new PexipClientCallbacks(this, 0), new PexipClientCallbacks(this, 1));
            observed.subscribe(webRickCalls);
            disposables.add(webRickCalls);
        } else {
            AppLogger.debug("VIDEO", TAG, "Ice gathering incomplete. Not sending offer sdp");
        }
    }

    @Override
    public void addIceCandidate(final IceCandidate candidate) {
        AppLogger.debug("VIDEO", TAG, "sendLocalIceCandidate");
        // no-op for Pexip
    }

    @Override
    public void addIceCandidates(final IceCandidate[] candidates) {
        AppLogger.debug("VIDEO", TAG, "sendLocalIceCandidateRemovals");
        // no-op for Pexip
    }

    @Override
    public boolean hasAllPeers(@NonNull final Set<String> peerIds) {
        // An empty peerIds set yields true. Uuids removed by delete events no longer count.
        boolean result = participantUuids.containsAll(peerIds);
        AppLogger.debug("VIDEO", TAG, "checkParticipantsInConference:" + result);
        return result;
    }

    @Override
    public void disconnect() {
        AppLogger.debug("VIDEO", TAG, "localIceGatheringComplete");
        // Only marks local ICE gathering complete, which lets the next setRemoteDescription send
        // the offer; the session stays open.
        this.iceGatheringComplete = true;
    }

    // ===============================
    // PexipEventListener
    // ===============================

    @Override
    public void onStart() {
        // no-op
    }

    @Override
    public void onParticipantSyncBegin() {
        AppLogger.debug("VIDEO", TAG, "onParticipantSyncBegin");
        logEvent("PexipClientEvent - Sync - Received begin event");
        // Starts a full participant resync. Creates that follow are collected silently until
        // onParticipantSyncEnd sends one change notification.
        syncing = true;
        participantUuids.clear();
    }

    @Override
    public void onStage(List<PexipStage> stage) {
        AppLogger.debug("VIDEO", TAG, "onStage");
        logEvent("PexipClientEvent - Stage - Received entry event");

    }

    @Override
    public void onParticipantCreate(PexipParticipant participant) {
        AppLogger.info("VIDEO", TAG, "onParticipantCreate name= " + participant.getDisplayName() + " role=" + participant.getRole());
        logEvent("PexipClientEvent - Participant - Received create event for vendor ID " + participant.getUuid());
        // Both collections are keyed by the same uuid, so a repeated create for one participant
        // replaces the record instead of duplicating it.
        participantUuids.add(participant.getUuid());
        participants.put(participant.getUuid(), participant);
        // Outside a sync, each create is announced to the listener immediately.
        if (!syncing) {
            eventCallback.onParticipantsChanged();
        }
    }

    @Override
    public void onParticipantUpdate(PexipParticipant participant) {
        AppLogger.info("VIDEO", TAG, "onParticipantUpdate name= " + participant.getDisplayName() + " role=" + participant.getRole());
        logEvent("PexipClientEvent - Participant - Received update event for vendor ID " + participant.getUuid());
        // Updates refresh only the record used for speaker names; membership in participantUuids
        // is unchanged and the listener is not notified.
        participants.put(participant.getUuid(), participant);
    }

    @Override
    public void onParticipantDelete(PexipParticipantUuid participant) {
        AppLogger.debug("VIDEO", TAG, "onParticipantDelete");
        logEvent("PexipClientEvent - Participant - Received delete event for vendor ID " + participant.getUuid());
        // Only the uuid set shrinks; the participant map keeps the entry. The listener is notified
        // even while a sync is in progress.
        participantUuids.remove(participant.getUuid());
        eventCallback.onParticipantsChanged();
    }

    @Override
    public void onConferenceUpdated(PexipConferenceUpdated event) {
        AppLogger.debug("VIDEO", TAG, "onConferenceUpdate");
        // no-op
    }

    @Override
    public void onMessageReceived(PexipChatMessage message) {
        AppLogger.debug("VIDEO", TAG, "onMessageReceived");
        // no-op
    }

    @Override
    public void onLayout(PexipLayout layout) {
        AppLogger.info("VIDEO", TAG, "onLayout");
        final String mainSpeakerUuid = layout.getMainSpeakerParticipantUuid();
        logEvent("PexipClientEvent - Layout - Received updated event with vendor id " + mainSpeakerUuid + " as main speaker");
        // Notifies only on a change. With stored speaker A, a layout naming B stores B and reports
        // B with its display name, or with a null name if no create or update for B was seen. A
        // layout naming A again does nothing.
        if (mainSpeakerUuid != null && !mainSpeakerUuid.equals(this.mainSpeakerUuid)) {
            this.mainSpeakerUuid = mainSpeakerUuid;
            final PexipParticipant participant = participants.get(mainSpeakerUuid);
            String name = null;
            if (participant != null) {
                name = participant.getDisplayName();
            }
            eventCallback.onSpeakerChanged(this.mainSpeakerUuid, name);
        } else if (mainSpeakerUuid == null && this.mainSpeakerUuid != null) {
            this.mainSpeakerUuid = null;
            eventCallback.onSpeakerChanged(this.mainSpeakerUuid, null);
        }
    }

    @Override
    public void onPresenterChanged(PexipPresenter presenter) {
        // no-op
    }

    @Override
    public void onParticipantSyncEnd() {
        AppLogger.debug("VIDEO", TAG, "onParticipantSyncEnd");
        logEvent("PexipClientEvent - Sync - Received end event");
        // Ends the quiet period and sends the single notification covering every create received
        // during the sync.
        syncing = false;
        eventCallback.onParticipantsChanged();
    }

    @Override
    public void onCallStart() {
        // no-op
    }

    @Override
    public void onDisconnect(PexipDisconnect event) {
        AppLogger.info("VIDEO", TAG, "onDisconnect reason" + event.getReason());
        logEvent("PexipClientEvent - Disconnected - Received event reason " + event.getReason());
        // Only the server's reason is passed to the listener; this method does not close the
        // session.
        eventCallback.onStatus(event.getReason());
    }

    @Override
    public void onCallDisconnected(PexipCallDisconnected event) {
        AppLogger.info("VIDEO", TAG, "onCallDisconnected reason" + event.getReason());
        logEvent("PexipClientEvent - Call Disconnected - Received event reason " + event.getReason());
        eventCallback.onStatus(event.getReason());
    }

    // ===============================
    // Callback dispatch
    // ===============================

    public static void dispatchCallsResponse(PexipRoomClient client, PexipWebRTCCalls calls) {
        // These static entry points let PexipClientCallbacks reach the private handlers. Any
        // exception a handler throws, checked or not, is rethrown unchanged so that RxJava sees
        // the original.
        try {
            client.handleCallsResponse(calls);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchCallsFailure(PexipRoomClient client, Throwable error) {
        try {
            client.handleCallsFailure(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchTokenResponse(PexipRoomClient client, PexipRequestToken token) {
        try {
            client.handleTokenResponse(token);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Not reached through PexipClientCallbacks, whose codes cover only the other five dispatch
     * methods.
     */
    public static void dispatchAckComplete(PexipRoomClient client) {
        try {
            client.handleAckComplete();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchTokenFailure(PexipRoomClient client, Throwable error) {
        try {
            client.handleTokenFailure(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchAckFailure(PexipRoomClient client, Throwable error) {
        try {
            client.handleAckFailure(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ===============================
    // Private
    // ===============================
    private void acknowledgeCall() {
        // Called from handleCallsResponse after callUuid is stored; the participant and call uuids
        // together identify the call being acknowledged.
        if (session == null) {
            eventCallback.onError2("Not connected to pexip room");
            return;
        }
        final Completable completable = session.acknowledge(participantUuid, callUuid);
        final Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        final Completable subscribed = new CompletableSubscribeOn(completable, scheduler);
        final Completable observed = new CompletableObserveOn(subscribed, AndroidSchedulers.mainThread());
        // CallbackCompletableObserver takes the error consumer first, so code 2 sends acknowledge
        // failures to handleAckFailure.
        final CallbackCompletableObserver acknowledge = new CallbackCompletableObserver(
                new PexipClientCallbacks(this, 2), new ViewActionRunner(this, 2));
        observed.subscribe(acknowledge);
        disposables.add(acknowledge);
    }

    private void handleTokenResponse(PexipRequestToken token) throws Exception {
        // Token refresh polling and the server event subscription start only once the token has
        // arrived, so the event callbacks below run only after this point.
        session.startTokenRefreshPolling();
        session.subscribe(this);
        this.participantUuid = token.getParticipantUuid();
        logEvent("PexipClientEvent - Request Token Response - Successful with vendor ID " + this.participantUuid);
        // participantUuid must be stored before the config is built, because the config carries it
        // along with the prebuilt ICE servers.
        final RtcConfig config = new RtcConfig(participantUuid, iceServers, false, null);
        eventCallback.onOfferConfig(config);
    }

    private void handleTokenFailure(Throwable error) throws Exception {
        AppLogger.debug("VIDEO", TAG, "Error connecting to room", error);
        logEvent("PexipClientEvent - Request Token Response - Failed with message: " + error.getMessage());
        eventCallback.onError2("Cannot connect to room");
    }

    private void handleCallsResponse(PexipWebRTCCalls webRTCCalls) throws Exception {
        AppLogger.debug("VIDEO", TAG, "webRTCCalls onResponse sdp=" + webRTCCalls.getSdp());
        logEvent("PexipClientEvent - Calls Response - Successful");
        // callUuid is stored before acknowledgeCall reads it, and the acknowledge starts before
        // the answer reaches the listener.
        this.callUuid = webRTCCalls.getCallUuid();
        // The server's SDP is treated as the answer to the offer posted from setRemoteDescription.
        final SessionDescription description = new SessionDescription(SessionDescription.Type.ANSWER,
                webRTCCalls.getSdp());
        acknowledgeCall();
        eventCallback.onSessionDescription(description);
    }

    private void handleCallsFailure(Throwable error) throws Exception {
        AppLogger.debug("VIDEO", TAG, "error with webRTCCalls", error);
        logEvent("PexipClientEvent - Calls Response - Failed with message:" + error.getMessage());
        eventCallback.onError2("Problem getting remote sdp");
    }

    private void handleAckComplete() throws Exception {
        AppLogger.debug("VIDEO", TAG, "Pexip ack complete");
        logEvent("PexipClientEvent - Acknowledge Response - Successful");
    }

    private void handleAckFailure(Throwable error) throws Exception {
        AppLogger.debug("VIDEO", TAG, "Pexip ack error", error);
        logEvent("PexipClientEvent - Acknowledge Response - Failed with message: " + error.getMessage());
        eventCallback.onError2("Problem calling Pexip ack");
    }

    /**
     * A null list gives an empty list. Each TURN entry becomes one IceServer built from its urls
     * and username, with its credential as the password.
     */
    private List<PeerConnection.IceServer> buildIceServers(List<TurnServerConfiguration> servers) {
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        if (servers != null) {
            for (TurnServerConfiguration config : servers) {
                final PeerConnection.IceServer.Builder builder =
                        PeerConnection.IceServer.builder(config.getUrls());
                builder.setUsername(config.getUsername());
                builder.setPassword(config.getCredential());
                iceServers.add(builder.createIceServer());
            }
        }
        return iceServers;
    }

    private void logEvent(String event) {
        // Remote logging is optional: events are dropped until setRemoteLogger supplies a logger.
        if (remoteLogger != null) {
            remoteLogger.log(event);
        }
    }

    // Passes checked exceptions from the handlers through the RxJava callbacks unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type variable is erased and never checked at run time, so the original
        // throwable propagates. Callers, with T inferred as RuntimeException, need no throws
        // clause.
        throw (T) thrown;
    }
}
