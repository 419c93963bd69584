/*
 * Wraps one WebRTC peer connection and reports its outcomes to a PeerConnectionListener. It builds
 * the factory, then the connection with a local audio track and an optional camera track, then
 * drives the offer/answer SDP and ICE exchange. Public *Async methods and most WebRTC callbacks
 * push work onto one static single-thread executor, so most field changes happen on that thread in
 * submission order. The expected order of calls is factory creation, createPeerConnection,
 * createOfferAsync and setRemoteSdpAsync, and last closeAsync or dispose. A hasError flag is set
 * by reportError or a failed ICE state and cleared on reconnect or factory creation; while it is
 * set, most operations return early.
 */
package com.taldavo.sdk.internal.webrtc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.DeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStatsReport;
import org.webrtc.RtpParameters;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;
import org.webrtc.voiceengine.WebRtcAudioUtils;

/**
 * This class encapsulates the interaction with the {@link org.webrtc.PeerConnection} and
 * associated elements.
 */
class WebRtcClient {

    /**
     * Log tag shared by every instance and returned by getTag.
     */
    private static final String TAG = "com.taldavo.sdk.internal.d.b.d";


    /**
     * Non-null only while an ICE gathering timeout is pending: startIceTimer creates it and
     * stopIceTimer clears it, so a repeated GATHERING event does not post a second timeout.
     */
    private Handler iceTimerHandler;

    private final PeerConnectionObserver peerConnectionObserver = new PeerConnectionObserver();
    private final SdpObserverImpl sdpObserver = new SdpObserverImpl();
    /**
     * One timer per client. After startStatsTimer(false) or closeInternal cancels it,
     * java.util.Timer rejects any further schedule call.
     */
    private final Timer statsTimer = new Timer();
    private PeerConnectionListener listener;
    @Nullable
    private PeerConnectionFactory factory;

    @Nullable
    private PeerConnection peerConnection;
    @Nullable
    private AudioSource audioSource;
    @Nullable
    private VideoSource videoSource;
    /**
     * The video capturer passed to createPeerConnection. When it is null no local video track is
     * built; closeInternal stops it, disposes it and clears it.
     */
    @Nullable
    private VideoCapturer closeOnExecutor;
    @Nullable
    private VideoTrack localVideoTrack;
    @Nullable
    private VideoTrack remoteVideoTrack;
    @Nullable
    private AudioTrack localAudioTrack;
    @Nullable
    private AudioTrack remoteAudioTrack;
    @Nullable
    private SurfaceTextureHelper surfaceTextureHelper;
    /**
     * buildPeerConnection creates a local video track only when this sink is set.
     */
    @Nullable
    private VideoSink localVideoSink;
    @Nullable
    private List<VideoSink> remoteVideoSinks;
    /**
     * Capture format used by both createLocalVideoTrack and restartVideoCapture: 1280x720 at 30
     * fps.
     */
    private int captureWidth = 1280;
    private int captureHeight = 720;
    private int captureFps = 30;
    /**
     * Requested enabled states are kept here so that tracks created or found later pick them up;
     * videoEnabled governs both local and remote video.
     */
    private boolean videoEnabled = true;
    private boolean localAudioEnabled = true;
    private boolean remoteAudioEnabled = true;
    /**
     * Guards stop and restart, so each acts only when the capturer is in the opposite state.
     */
    private boolean capturerStopped;
    /**
     * Makes onIceGatheringComplete fire at most once per gathering round, whether COMPLETE or the
     * timeout comes first; a new GATHERING state resets it.
     */
    private boolean iceGatheringComplete = false;
    private boolean hasError;
    /**
     * A fresh empty list is created for each connection; addPendingIceCandidates drains it and
     * then nulls it once the remote SDP is set.
     */
    @Nullable
    private List<IceCandidate> pendingIceCandidates;
    @Nullable
    private SessionDescription localSdp;
    @Nullable
    private RtpSender videoSender;
    private MediaConstraints sdpConstraints;
    private MediaConstraints audioConstraints;
    private PeerSignaling.RtcConfig rtcConfig;
    /**
     * Attempts left when the SDP turns out unusable. handleSdpSet decrements it and resets it to 5
     * on success or when it gives up.
     */
    private int sdpRetryCount = 5;
    private final Context context;
    private final EglBase eglBase;
    /**
     * null means no cap; setMaxBitrate also maps 0 to null.
     */
    private Integer maxBitrateKbps = null;
    /**
     * Set from DeviceInfo in the constructor; it stays false if that lookup throws.
     */
    private boolean softwareCodec;
    /**
     * Gathering timeout in milliseconds, read by startIceTimer each time it posts.
     */
    private int iceTimeoutMs = 10_000;

    /**
     * Static, so every client shares one worker thread. release shuts it down, and the next
     * constructor replaces it.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Asks offers to receive audio and video even if no matching local track was added; the audio
     * constraints stay empty.
     */
    private void createMediaConstraints() {
        audioConstraints = new MediaConstraints();
        sdpConstraints = new MediaConstraints();
        sdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        sdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
    }

    /**
     * Receives WebRTC callbacks on the library's thread. Connection state, candidate and removal
     * events are re-queued on the executor, while gathering-state changes are handled directly on
     * the callback thread.
     */
    public class PeerConnectionObserver implements PeerConnection.Observer {

        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
            AppLogger.debug("VIDEO", getTag(), "SignalingState: " + newState);
        }

        @Override
        public void onIceConnectionChange(final PeerConnection.IceConnectionState newState) {
            // After release, a shut-down executor would reject the task with
            // RejectedExecutionException, so late callbacks are dropped with a warning instead.
            if (executor.isShutdown()) {
                AppLogger.warn("VIDEO", getTag(), "Executor is shutdown: Ignoring. IceConnectionState:" + newState);
                return;
            }
            // The hand-off keeps this event in order with commands already queued on the executor.
            executor.execute(new MultiRunnableDispatcher(6, this, newState));
        }

        /**
         * CONNECTED clears hasError so that a recovered connection accepts commands again. FAILED
         * sets the flag and reports onFailed; every other state only logs.
         */
        void handleIceConnectionState(PeerConnection.IceConnectionState newState) {
            AppLogger.debug("VIDEO", getTag(), "IceConnectionState: " + newState);
            if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                hasError = false;
                listener.onIceConnected();
            } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                listener.onIceDisconnected();
            } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                hasError = true;
                listener.onFailed();
            }
        }

        @Override
        public void onConnectionChange(final PeerConnection.PeerConnectionState newState) {
            if (executor.isShutdown()) {
                AppLogger.warn("VIDEO", getTag(), "Executor is shutdown: Ignoring. PeerConnectionState:" + newState);
                return;
            }
            executor.execute(new MultiRunnableDispatcher(4, this, newState));
        }

        void handlePeerConnectionState(PeerConnection.PeerConnectionState newState) {
            AppLogger.debug("VIDEO", getTag(), "PeerConnectionState: " + newState);
            if (newState == PeerConnection.PeerConnectionState.CONNECTING) {
                hasError = false;
            }
            // Remote tracks are looked up only once the transport is connected, so the sinks
            // attach to the receivers that exist at that point.
            if (newState == PeerConnection.PeerConnectionState.CONNECTED) {
                updateRemoteTracks();
                listener.onPeerConnected();
            } else if (newState == PeerConnection.PeerConnectionState.DISCONNECTED) {
                // Dropping these references stops setVideoEnabled and setRemoteAudioEnabled from
                // touching tracks of a connection that is down.
                remoteAudioTrack = null;
                remoteVideoTrack = null;
                listener.onPeerDisconnected();
            } else if (newState == PeerConnection.PeerConnectionState.FAILED) {
                remoteAudioTrack = null;
                remoteVideoTrack = null;
                // A failure before any remote description was applied is not reported as a DTLS
                // error.
                if (peerConnection != null && peerConnection.getRemoteDescription() != null) {
                    notifyError("DTLS connection failed.");
                }
            }
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
            AppLogger.debug("VIDEO", getTag(), "IceConnectionReceiving changed to " + receiving);
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            AppLogger.debug("VIDEO", getTag(), "IceGatheringState: " + newState);
            switch (newState) {
                case NEW:
                    AppLogger.debug("VIDEO", getTag(), "Ignoring Ice State");
                    // ignore
                    break;
                case GATHERING:
                    // Reset so that the coming COMPLETE event or timeout can notify again.
                    iceGatheringComplete = false;
                    startIceTimer();
                    break;
                case COMPLETE:
                    // Notifies first, then cancels the timeout; if the timer already fired, the
                    // flag in onIceGatheringDone stops a second notification.
                    onIceGatheringDone();
                    stopIceTimer();
                    break;
                default:
                    AppLogger.warn("VIDEO", getTag(), "Unknown IceGatheringState");
            }
        }

        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            if (executor.isShutdown()) {
                AppLogger.warn("VIDEO", getTag(), "Executor is shutdown: Ignoring. IceCandidate");
                return;
            }
            executor.execute(new MultiRunnableDispatcher(5, this, candidate));
        }

        /**
         * Treats gathering as finished with whatever candidates were reported so far; this is a
         * no-op if COMPLETE already notified.
         */
        void onIceTimeout() {
            AppLogger.debug("VIDEO", getTag(), "Ice Timer Triggered");
            onIceGatheringDone();
        }

        /**
         * Synchronized because it can be reached from the gathering callback and from the timeout
         * path, and the check and set of iceGatheringComplete must not interleave.
         */
        private synchronized void onIceGatheringDone() {
            if (!iceGatheringComplete) {
                iceGatheringComplete = true;
                AppLogger.debug("VIDEO", getTag(), "Ice Gathering Complete");
                listener.onIceGatheringComplete();
            }
        }

        private void startIceTimer() {
            if (null == iceTimerHandler) {
                AppLogger.debug("VIDEO", getTag(), "Ice Timer Started - timeout: " + iceTimeoutMs);
                // Posted on the main looper, so the timeout runs there whichever thread reported
                // GATHERING.
                iceTimerHandler = new Handler(Looper.getMainLooper());
                iceTimerHandler.postDelayed(new ObjectRunnableDispatcher(this, 2), iceTimeoutMs);
            }
        }

        private void stopIceTimer() {
            if (null != iceTimerHandler) {
                AppLogger.debug("VIDEO", getTag(), "Ice Timer Stopping");
                // A null token removes every callback and message on this handler, which here
                // means the pending timeout.
                iceTimerHandler.removeCallbacksAndMessages(null);
                iceTimerHandler = null;
            }
        }

        void handleIceCandidate(final IceCandidate candidate) {
            listener.onIceCandidate(candidate);
        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
            if (executor.isShutdown()) {
                AppLogger.warn("VIDEO", getTag(), "Executor is shutdown: Ignoring. IceCandidatesRemoved");
                return;
            }
            executor.execute(new MultiRunnableDispatcher(3, this, candidates));
        }

        void handleIceCandidatesRemoved(final IceCandidate[] candidates) {
            listener.onIceCandidatesRemoved(candidates);
        }

        @Override
        public void onAddStream(MediaStream mediaStream) {
            // purposely no-op - using Unified plan
        }

        @Override
        public void onRemoveStream(MediaStream mediaStream) {
            // purposely no-op - using Unified plan
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        @Override
        public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {

        }
    }

    /**
     * Outbound events for the signalling layer. onIceGatheringComplete arrives from the gathering
     * callback or the timeout rather than from the executor.
     */
    public interface PeerConnectionListener {
        void onLocalDescription(SessionDescription sessionDescription);

        void onIceCandidate(IceCandidate iceCandidate);

        void onIceCandidatesRemoved(IceCandidate[] iceCandidates);


        void onIceConnected();

        void onIceDisconnected();

        void onPeerConnected();

        void onPeerDisconnected();

        void onIceGatheringComplete();

        void onClosed();

        void onError(String description);

        void onFailed();

        void onStatsReport(RTCStatsReport report);
    }

    /**
     * One observer serves createOffer, setLocalDescription and setRemoteDescription. Success
     * callbacks hop onto the executor, and handleSdpSet works out from the connection's current
     * descriptions which step just finished.
     */
    public class SdpObserverImpl implements SdpObserver {



        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            // Stored before queuing, so the executor sets this exact description; any later offer
            // overwrites it.
            localSdp = sessionDescription;
            executor.execute(new FactoryRunnableDispatcher(this, 0));
        }

        void applyLocalDescription() {
            // Skipped once an error is flagged, so a failing session does not move signalling
            // forward.
            if (peerConnection != null && !hasError) {
                AppLogger.debug("VIDEO", getTag(), "Set local SDP from " + localSdp.type);
                peerConnection.setLocalDescription(sdpObserver, localSdp);
            }
        }


        @Override
        public void onSetSuccess() {
            executor.execute(new FactoryRunnableDispatcher(this, 1));
        }


        /**
         * With no remote description yet, a successful set must be the local offer, so it is sent
         * via onLocalDescription. Once a remote description exists, success means it was applied
         * and queued candidates are added. Otherwise the offer is retried: from 5 the count drops
         * to 4, 3, 2 and 1, each time requesting a new offer; at 0 it resets to 5 and onFailed is
         * reported.
         */
        void handleSdpSet() {
            if (null == peerConnection || hasError) {
                return;
            }
            if (peerConnection.getRemoteDescription() == null && localSdp != null) {
                AppLogger.debug("VIDEO", getTag(), "Local SDP set successfully. Network: " + describeNetwork());
                // A good local SDP restores the full retry budget.
                sdpRetryCount = 5;
                listener.onLocalDescription(localSdp);
            } else if (peerConnection.getRemoteDescription() != null) {
                AppLogger.debug("VIDEO", getTag(), "Remote SDP set successfully.");
                addPendingIceCandidates();
            } else {
                AppLogger.debug("VIDEO", getTag(), "Invalid SDP. Determining next step.");
                sdpRetryCount--;
                if (sdpRetryCount > 0) {
                    AppLogger.info("VIDEO", getTag(), "Invalid SDP. Requesting new offer. Retry Count=" + sdpRetryCount);
                    createOfferAsync();
                } else {
                    sdpRetryCount = 5;
                    listener.onFailed();
                }
            }
        }

        /**
         * Builds a log label, for example "Wifi" followed by the operator name. The type is empty
         * without a ConnectivityManager and "Unknown" with no active network, and any active
         * network that is not Wi-Fi counts as Mobile.
         */
        private String describeNetwork() {
            String connType = "";
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null != cm) {
                connType = "Unknown";
                NetworkInfo ni = cm.getActiveNetworkInfo();
                if (ni != null) {
                    if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                        connType = "Wifi";
                    } else {
                        connType = "Mobile";
                    }
                }
            }

            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null != manager) {
                // The operator name is appended even on Wi-Fi.
                connType += " " + manager.getNetworkOperatorName();
            }
            return connType;
        }

        @Override
        public void onCreateFailure(String s) {
            // notifyError logs right away and queues the error on the executor.
            notifyError("createSDP error: " + s);
        }

        @Override
        public void onSetFailure(String s) {
            notifyError("setSDP error: " + s);
        }
    }

    /**
     * Keeps the source and the track in fields so that closeInternal can dispose them and
     * setLocalAudioEnabled can toggle the track later; the track starts in the last requested
     * enabled state.
     */
    @Nullable
    private AudioTrack createLocalAudioTrack() {
        if (factory != null && !hasError) {
            audioSource = factory.createAudioSource(audioConstraints);
            localAudioTrack = factory.createAudioTrack("ARDAMSa0", audioSource);
            localAudioTrack.setEnabled(localAudioEnabled);
            return localAudioTrack;
        } else {
            AppLogger.error("VIDEO", TAG, "Cannot create audio track peer connection factory is not created");
            return null;
        }
    }

    /**
     * Needs the factory first. The connection is created, then video and audio tracks are added
     * under one stream id, and only then is the video sender looked up, since senders appear
     * through addTrack.
     */
    private void buildPeerConnection() {
        if (factory == null || hasError) {
            AppLogger.error("VIDEO", TAG, "Peerconnection factory is not created");
            return;
        }

        AppLogger.debug("VIDEO", TAG, "Create peer connection.");
        pendingIceCandidates = new ArrayList<>();

        // ICE servers come from the signalling config; TCP candidates are allowed alongside UDP.
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(this.rtcConfig.iceServers);
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED;
        final PeerConnection.BundlePolicy bundlePolicy;
        // Without trickle, MAXCOMPAT bundling is used with the default gathering policy. With
        // trickle, all media is bundled on one transport and gathering continues, so new network
        // paths keep producing candidates.
        if (!this.rtcConfig.trickleEnabled) {
            bundlePolicy = PeerConnection.BundlePolicy.MAXCOMPAT;

        } else {
            bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
            rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        }
        rtcConfig.bundlePolicy = bundlePolicy;
        // With Unified Plan, remote media shows up through transceivers, which updateRemoteTracks
        // reads.
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;

        peerConnection = factory.createPeerConnection(rtcConfig, peerConnectionObserver);
        if (peerConnection == null) {
            AppLogger.error("VIDEO", TAG, "Error creating Peer connection.");
            return;
        }
        Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO);

        // Both tracks share this stream id, so the far end can group them as one stream.
        List<String> mediaStreamLabels = Collections.singletonList("ARDAMS");
        // Video is optional: with no capturer, or if track creation bails out, the connection
        // carries audio only.
        if (closeOnExecutor != null) {
            VideoTrack videoTrack = createLocalVideoTrack(closeOnExecutor);
            if (videoTrack != null) {
                peerConnection.addTrack(videoTrack, mediaStreamLabels);
            }
        }

        AudioTrack audioTrack = createLocalAudioTrack();
        if (audioTrack != null) {
            peerConnection.addTrack(audioTrack, mediaStreamLabels);
        }
        findVideoSender();

        AppLogger.debug("VIDEO", TAG, "Peer connection created.");
    }

    /**
     * Nulls the list afterwards, so a second call does nothing.
     */
    private void addPendingIceCandidates() {
        if (pendingIceCandidates != null && peerConnection != null) {
            AppLogger.debug("VIDEO", TAG, "Add " + pendingIceCandidates.size() + " remote candidates");
            for (IceCandidate candidate : pendingIceCandidates) {
                peerConnection.addIceCandidate(candidate);
            }
            pendingIceCandidates = null;
        }
    }

    /**
     * Needs both the factory and a local sink. Capture starts at once at the configured size and
     * rate, and the track feeds the local sink before it is returned for addTrack.
     */
    @Nullable
    private VideoTrack createLocalVideoTrack(VideoCapturer capturer) {

        if (factory != null && localVideoSink != null && !hasError) {
            // Uses the shared EGL context that the encoder and decoder factories also get; a
            // failed creation is only logged.
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());
            if (surfaceTextureHelper == null) {
                AppLogger.error("VIDEO", TAG, "Failed to create surface texture helper");
            }

            videoSource = factory.createVideoSource(capturer.isScreencast());
            capturer.initialize(surfaceTextureHelper, context, videoSource.getCapturerObserver());
            capturer.startCapture(captureWidth, captureHeight, captureFps);

            localVideoTrack = factory.createVideoTrack("ARDAMSv0", videoSource);
            localVideoTrack.setEnabled(videoEnabled);
            localVideoTrack.addSink(localVideoSink);
            return localVideoTrack;
        } else {
            AppLogger.error("VIDEO", TAG, "Cannot create video track peer connection factory is not created");
            return null;
        }
    }

    /**
     * Scans every sender and keeps the last one whose track kind is "video"; applyMaxBitrate
     * depends on it.
     */
    private void findVideoSender() {
        if (peerConnection == null) {
            AppLogger.error("VIDEO", TAG, "Cannot find video sender. No Peer connection.");
            return;
        }
        for (RtpSender sender : peerConnection.getSenders()) {
            MediaStreamTrack track = sender.track();
            if (track != null) {
                String trackType = track.kind();
                if (trackType != null && trackType.equals("video")) {
                    AppLogger.debug("VIDEO", TAG, "Found video sender.");
                    videoSender = sender;
                }
            }
        }
        if (videoSender == null) {
            AppLogger.error("VIDEO", TAG, "Did not find video sender.");
        }
    }

    /**
     * Routes audio playback errors to notifyError and turns off the device's hardware echo
     * canceller and noise suppressor in favour of WebRTC's own processing.
     */
    private AudioDeviceModule createAudioDeviceModule2() {
        JavaAudioDeviceModule.AudioTrackErrorCallback errorCallback =
                new JavaAudioDeviceModule.AudioTrackErrorCallback() {

                    @Override
                    public void onWebRtcAudioTrackError(String description) {
                        AppLogger.error("VIDEO", getTag(), "onWebRtcAudioTrackError: " + description);
                        notifyError(description);
                    }

                    @Override
                    public void onWebRtcAudioTrackInitError(String description) {
                        AppLogger.error("VIDEO", getTag(), "onWebRtcAudioTrackInitError: " + description);
                        notifyError(description);
                    }

                    @Override
                    public void onWebRtcAudioTrackStartError(
                            JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String description) {
                        AppLogger.error("VIDEO", getTag(), "onWebRtcAudioTrackStartError: " + errorCode + ". " + description);
                        notifyError(description);
                    }
                };

        // These are static setters, so they apply to the whole process and not just to this
        // client.
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);


        return JavaAudioDeviceModule.builder(context)
                .setUseHardwareAcousticEchoCanceler(false)
                .setUseHardwareNoiseSuppressor(false)
                .setAudioTrackErrorCallback(errorCallback)
                .createAudioDeviceModule();
    }

    private void requestStats() {
        if (peerConnection != null && !hasError) {
            // The stats callback is a ResultDispatcher wrapping the listener; there is no request
            // with no connection or after an error.
            peerConnection.getStats(new ResultDispatcher(listener, 4));
        }
    }

    /**
     * Static entry point that lets StatsTimerTask reach the private instance method.
     */
    public static void requestStats(WebRtcClient client) {
        client.requestStats();
    }

    private VideoEncoderFactory createVideoEncoderFactory() {
        String factoryTypeMessage;
        VideoEncoderFactory videoEncoderFactory;
        if (softwareCodec) {
            videoEncoderFactory = new SoftwareVideoEncoderFactory();
            factoryTypeMessage = "using software codec";
        } else {
            // The default factory gets the shared EGL context, with the Intel VP8 encoder enabled
            // and H.264 high profile disabled.
            videoEncoderFactory = new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), true, false);
            factoryTypeMessage = "using default codec";
        }
        AppLogger.info("VIDEO", factoryTypeMessage);
        return videoEncoderFactory;
    }

    /**
     * The result returns through sdpObserver.onCreateSuccess, which stores it and queues setting
     * it as the local description.
     */
    void createOffer() {
        if (peerConnection != null && !hasError) {
            AppLogger.debug("VIDEO", TAG, "PC Create OFFER");
            peerConnection.createOffer(sdpObserver, sdpConstraints);
        }
    }

    /**
     * Any exception during setup becomes a reported error instead of escaping the executor task.
     * scheduleTask then queues the same follow-up task that setMaxBitrate queues.
     */
    void createPeerConnectionInternal() {
        try {
            createMediaConstraints();
            buildPeerConnection();
            scheduleTask();
        } catch (Exception e) {
            notifyError("Failed to create peer connection: " + e.getMessage());
        }
    }

    /**
     * Returns quietly until there is a connection, a video sender and encodings in its parameters.
     * A setParameters call that returns false is only logged.
     */
    void applyMaxBitrate() {
        if (peerConnection == null || videoSender == null || hasError) {
            return;
        }
        AppLogger.debug("VIDEO", TAG, "Requested max video bitrate: " + maxBitrateKbps);
        RtpSender localVideoSender = videoSender;
        if (localVideoSender == null) {
            AppLogger.warn("VIDEO", TAG, "Sender is not ready.");
            return;
        }

        RtpParameters parameters = localVideoSender.getParameters();
        if (parameters.encodings.isEmpty()) {
            AppLogger.warn("VIDEO", TAG, "RtpParameters are not ready.");
            return;
        }

        for (RtpParameters.Encoding encoding : parameters.encodings) {
            // Null value means no limit.
            encoding.maxBitrateBps = maxBitrateKbps == null ? null : maxBitrateKbps * 1000;
        }
        if (!localVideoSender.setParameters(parameters)) {
            AppLogger.error("VIDEO", TAG, "RtpSender.setParameters failed.");
        }
        AppLogger.debug("VIDEO", TAG, "Configured max video bitrate to: " + maxBitrateKbps);
    }

    /**
     * Restarts only a capturer that stopVideoCapture stopped, using the same 1280x720 at 30 fps
     * format.
     */
    void restartVideoCapture() {
        if (closeOnExecutor == null || !capturerStopped) {
            return;
        }
        AppLogger.debug("VIDEO", TAG, "Restart video source.");
        closeOnExecutor.startCapture(captureWidth, captureHeight, captureFps);
        capturerStopped = false;
    }

    /**
     * stopCapture can block and be interrupted. The interrupt flag is restored and the capturer is
     * still marked as stopped.
     */
    void stopVideoCapture() {
        if (closeOnExecutor == null || capturerStopped) {
            return;
        }
        AppLogger.debug("VIDEO", TAG, "Stop video source.");
        try {
            closeOnExecutor.stopCapture();
        } catch (InterruptedException e) {
            AppLogger.info("VIDEO", TAG, "Interrupted during stop video source.");
            Thread.currentThread().interrupt();
        }
        capturerStopped = true;
    }


    /**
     * Affects every client because the executor is static. Tasks already queued still run, but new
     * ones are refused until a constructor creates a fresh executor.
     */
    public static void release() {
        AppLogger.debug("VIDEO", TAG, "Release");
        try {
            executor.shutdown();
        } catch (RuntimeException e) {
            AppLogger.debug("VIDEO", TAG, "runtime Exception shuting down executor", e);
        }

    }

    private void scheduleTask() {
        executor.execute(new RunnableDispatcher(this, 5));
    }

    void switchCamera() {
        // Only camera capturers can switch. The null handler means the result is not reported.
        if (closeOnExecutor instanceof CameraVideoCapturer) {
            if (hasError) {
                AppLogger.error("VIDEO", TAG, "Failed to switch camera already an error.");
                return;
            }
            AppLogger.debug("VIDEO", TAG, "Switch camera");
            ((CameraVideoCapturer) closeOnExecutor).switchCamera(null);
        } else {
            AppLogger.debug("VIDEO", TAG, "Will not switch camera, video caputurer is not a camera");
        }
    }

    /**
     * Each *Async method only queues a dispatcher with its own code; the work runs later on the
     * executor thread, in the order submitted.
     */
    public void createOfferAsync() {
        executor.execute(new RunnableDispatcher(this, 3));
    }

    /**
     * Full teardown that also detaches the listener after its onClosed call.
     */
    public void dispose() {
        AppLogger.debug("VIDEO", "client disposed");
        closeAsync(true);
    }

    /**
     * Takes the first audio track and the first video track among the transceivers' receivers,
     * applies the stored enabled flags and attaches every remote sink. An IllegalStateException
     * from the video track is logged and ignored.
     */
    public void updateRemoteTracks() {
        if (peerConnection != null) {
            // Cleared first so that a track from an earlier state is never kept.
            remoteAudioTrack = null;
            remoteVideoTrack = null;
            for (RtpTransceiver tx : peerConnection.getTransceivers()) {
                MediaStreamTrack track = tx.getReceiver().track();
                if (remoteAudioTrack == null && track instanceof AudioTrack) {
                    remoteAudioTrack = (AudioTrack) track;
                } else if (remoteVideoTrack == null && track instanceof VideoTrack) {
                    remoteVideoTrack = (VideoTrack) track;
                }
            }
            if (remoteAudioTrack != null) {
                AppLogger.debug("VIDEO", TAG, "Setting remote audio track enabled=" + remoteAudioEnabled);
                remoteAudioTrack.setEnabled(remoteAudioEnabled);
            }
            if (remoteVideoTrack != null) {
                AppLogger.debug("VIDEO", TAG, "Setting remote video track enabled=" + videoEnabled);
                try {
                    remoteVideoTrack.setEnabled(videoEnabled);
                    if (remoteVideoSinks != null) {
                        for (VideoSink vs : remoteVideoSinks) {
                            remoteVideoTrack.addSink(vs);
                        }
                    }
                } catch (IllegalStateException e) {
                    AppLogger.debug("VIDEO", TAG, "Problem with remoteVideoTrack", e);
                }

            }
        }
    }

    /**
     * Process-wide setup needed before any PeerConnectionFactory is built; it also enables the
     * internal tracer.
     */
    static void initializeWebRtc(Context context) {
        AppLogger.debug("VIDEO", TAG, "Initialize WebRTC.");

        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions
                        .builder(context)
                        .setEnableInternalTracer(true)
                        .createInitializationOptions());
    }

    public void startCaptureAsync() {
        executor.execute(new RunnableDispatcher(this, 1));
    }

    public void shutdownAsync() {
        executor.execute(new RunnableDispatcher(this, 0));
    }

    public void switchCameraAsync() {
        executor.execute(new RunnableDispatcher(this, 2));
    }

    public void setMaxBitrate(@Nullable Integer maxBitrateKbps) {
        // 0 and null both mean unlimited: 0 stores null, while 800 stores 800 kbps. It then queues
        // the same task that createPeerConnectionInternal queues.
        this.maxBitrateKbps = (maxBitrateKbps == null || maxBitrateKbps == 0) ? null : maxBitrateKbps;
        scheduleTask();
    }

    /**
     * Only the first error reaches the listener; later ones are swallowed until hasError is
     * cleared.
     */
    void reportError(final String description) {
        if (!hasError) {
            listener.onError(description);
            hasError = true;
        }
    }

    public void createPeerConnectionFactoryAsync(final PeerConnectionFactory.Options options) {
        AppLogger.debug("VIDEO", TAG, "createPeerConnectionFactory");
        // Once a factory exists, another call is reported as an error instead of building a second
        // one.
        if (factory != null) {
            notifyError("PeerConnectionFactory has already been constructed");
            return;
        }
        executor.execute(new MultiRunnableDispatcher(0, this, options));
    }

    /**
     * Logs on the calling thread and queues the error, so the listener is told from the executor
     * thread.
     */
    private void notifyError(final String description) {
        AppLogger.error("VIDEO", TAG, "Peerconnection error: " + description);
        executor.execute(new MultiRunnableDispatcher(2, this, description));
    }

    /**
     * Builds the peer connection factory from the given options.
     */
    void close(PeerConnectionFactory.Options data) {
        createPeerConnectionFactoryInternal(data);
    }

    void setLocalAudioEnabled(boolean enable) {
        localAudioEnabled = enable;
        if (localAudioTrack != null) {
            localAudioTrack.setEnabled(enable);
        }
    }

    void setRemoteAudioEnabled(boolean enable) {
        remoteAudioEnabled = enable;
        if (remoteAudioTrack != null) {
            AppLogger.debug("VIDEO", TAG, "enable remote audio enable=" + enable);
            remoteAudioTrack.setEnabled(remoteAudioEnabled);
        }
    }

    /**
     * One flag drives both local and remote video. A remote track that throws is logged, and the
     * local change still holds.
     */
    void setVideoEnabled(final boolean enabled) {
        AppLogger.debug("VIDEO", TAG, "Set video enabled/disabled enabled=" + enabled);
        videoEnabled = enabled;
        if (localVideoTrack != null) {
            localVideoTrack.setEnabled(videoEnabled);
            AppLogger.debug("VIDEO", TAG, "Set local video enabled/disabled enabled=" + videoEnabled);
        }
        if (remoteVideoTrack != null) {
            try {
                remoteVideoTrack.setEnabled(videoEnabled);
                AppLogger.debug("VIDEO", TAG, "Set remote video enabled/disabled enabled=" + videoEnabled);
            } catch (RuntimeException e) {
                AppLogger.debug("VIDEO", TAG, "exception trying to enable/disable remote video", e);
            }

        }
    }

    public void setRemoteAudioEnabledAsync(boolean enable) {

        executor.execute(new BooleanRunnableDispatcher(this, enable, 2));
    }

    public void setRemoteVideoEnabledAsync(final boolean enable) {
        executor.execute(new BooleanRunnableDispatcher(this, enable, 3));
    }

    public void setLocalVideoEnabledAsync(boolean enabled) {
        executor.execute(new BooleanRunnableDispatcher(this, enabled, 0));
    }

    /**
     * Clears hasError first, so a new factory starts the session fresh. The builder takes its own
     * reference to the audio module, which is why the local handle is released once the factory
     * exists.
     */
    private void createPeerConnectionFactoryInternal(PeerConnectionFactory.Options options) {

        AppLogger.debug("VIDEO", TAG, "createPeerConnectionFactoryInternal");
        hasError = false;

        AudioDeviceModule adm = createAudioDeviceModule2();
        // Options may be null; they are passed to the builder as given.
        if (options != null) {
            AppLogger.debug("VIDEO", TAG, "Factory networkIgnoreMask option: " + options.networkIgnoreMask);
        }

        VideoEncoderFactory encoderFactory = createVideoEncoderFactory();
        DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(eglBase.getEglBaseContext());

        factory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(adm)
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();
        AppLogger.debug("VIDEO", TAG, "Peer connection factory created.");

        adm.release();
    }

    void close(boolean clearListener) {
        closeInternal(clearListener);
    }

    /**
     * Applies the remote description; the observer's onSetSuccess then adds the queued candidates.
     */
    void setRemoteSdp(SessionDescription description) {
        // Ignored with no connection or after an error, so an answer that arrives after teardown
        // is dropped.
        if (peerConnection == null || hasError) {
            return;
        }
        AppLogger.debug("VIDEO", TAG, "Set remote SDP.");
        peerConnection.setRemoteDescription(sdpObserver, description);
    }

    public void setRemoteSdpAsync(SessionDescription description) {
        executor.execute(new MultiRunnableDispatcher(1, this, description));
    }

    /**
     * Stores the sinks, capturer and config on the caller's thread and then queues the build. The
     * factory must already exist, or the build only logs an error.
     */
    public void createPeerConnection(@NonNull VideoSink localVideoSink, @NonNull List<VideoSink> remoteVideoSinks,
                                     @NonNull VideoCapturer videoCapturer, @NonNull PeerSignaling.RtcConfig rtcConfig) {
        AppLogger.debug("VIDEO", TAG, "createPeerConnection");
        this.localVideoSink = localVideoSink;
        this.remoteVideoSinks = remoteVideoSinks;
        this.closeOnExecutor = videoCapturer;
        this.rtcConfig = rtcConfig;
        executor.execute(new RunnableDispatcher(this, 4));
    }

    public void closeAsync(boolean clearListener) {
        AppLogger.debug("VIDEO", TAG, "close");
        executor.execute(new BooleanRunnableDispatcher(this, clearListener, 1));
    }

    /**
     * Runs at once and then every periodMs, and each tick only queues work on the executor. A
     * non-positive period, or a timer already cancelled, makes schedule throw, which is caught and
     * logged. Disabling cancels the timer for good.
     */
    public void startStatsTimer(boolean enabled, int periodMs) {
        if (enabled) {
            try {
                statsTimer.schedule(new StatsTimerTask(this), 0, periodMs);
            } catch (Exception e) {
                AppLogger.debug("VIDEO", TAG, "Can not schedule statistics timer", e);
            }
        } else {
            statsTimer.cancel();
        }

    }

    /**
     * Tears down the statistics timer, the connection, the audio source, the capturer (stopped
     * before it is disposed), the video source and the texture helper, then the factory last,
     * since the other objects came from it. onClosed runs before the listener is optionally
     * cleared, so dispose still notifies.
     */
    private void closeInternal(boolean clearListener) {
        AppLogger.debug("VIDEO", TAG, "Closing peer connection.");
        statsTimer.cancel();
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
            remoteAudioTrack = null;
            localAudioTrack = null;
        }
        AppLogger.debug("VIDEO", TAG, "Closing audio source.");
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
        AppLogger.debug("VIDEO", TAG, "Stopping capture.");
        if (closeOnExecutor != null) {
            try {
                closeOnExecutor.stopCapture();
            } catch (InterruptedException e) {
                AppLogger.warn("VIDEO", TAG, "Stop video capture interrupted.");
                Thread.currentThread().interrupt();
            }
            // Marked as stopped even if the stop was interrupted, since the capturer is disposed
            // right after.
            capturerStopped = true;

            closeOnExecutor.dispose();
            closeOnExecutor = null;
        }
        AppLogger.debug("VIDEO", TAG, "Closing video source.");
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
        }

        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
        localVideoSink = null;
        remoteVideoSinks = null;
        AppLogger.debug("VIDEO", TAG, "Closing peer connection factory.");
        if (factory != null) {
            factory.dispose();
            factory = null;
        }


        AppLogger.debug("VIDEO", TAG, "Closing peer connection done.");
        if (listener != null) {
            listener.onClosed();
        }
        if (clearListener) {
            listener = null;
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the current shared executor, which after release and a new construction is the
     * replacement.
     */
    public static ExecutorService getExecutor() {
        return executor;
    }

    /**
     * The argument is in seconds: 15 gives 15000 ms, and 0 or any negative value falls back to
     * 10000 ms. The value applies only to timers posted afterwards.
     */
    public void setIceTimeoutMs(int iceTimeoutS) {
        this.iceTimeoutMs = iceTimeoutS <= 0 ? 10_000 : iceTimeoutS * 1000;
        AppLogger.debug("VIDEO", TAG, "set ice timeout: "+this.iceTimeoutMs+" milliseconds");
    }


    /**
     * Revives the shared executor if release shut it down, then queues a task built from the
     * context ahead of any later work. Last it checks whether software encoding should be used; if
     * that lookup fails, the default encoder factory stays selected.
     */
    public WebRtcClient(Context context, EglBase eglBase, @NonNull PeerConnectionListener listener) {
        this.eglBase = eglBase;
        this.context = context;
        this.listener = listener;
        if (executor.isShutdown()) {
            AppLogger.debug("VIDEO", TAG, "Creating new executor.");
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(new ObjectRunnableDispatcher(context, 0));

        try {
            DeviceInfo deviceInfo = new DeviceInfo(context);
            softwareCodec = deviceInfo.usesSoftwareCodec();
        } catch (Exception e) {
            AppLogger.debug("VIDEO", TAG, "could not parse software codec list", e);
        }

    }
}
