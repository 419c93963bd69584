/*
 * Runs one video conference by pairing a signaling client, which exchanges session info,
 * descriptions and ICE candidates with the room, with a WebRTC peer client that owns capture,
 * rendering and the peer connection. Callbacks from either side are re-posted to the Android main
 * thread through RxJava, and every subscription is kept in one CompositeDisposable so disconnect
 * can cancel queued work. The usual order is: constructor, init, room config received, required
 * participants present, then peer connection and offer, description exchange, and DTLS connect.
 * Failures pass through a delayed hang-up, a peer client close and a restart, unless end has
 * turned auto refresh off.
 */
package com.taldavo.sdk.internal.webrtc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.logging.RemoteLogger;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.PexipRoomClient;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.player.ConferenceError;
import com.taldavo.sdk.internal.visitconsole.player.ConferenceEvents;
import com.taldavo.sdk.internal.visitconsole.player.ConferencePlayer;
import com.taldavo.sdk.internal.visitconsole.player.ConferencePlayerMetrics;
import com.taldavo.sdk.internal.visitconsole.player.ConferenceRoomData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStatsReport;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * Acts as the conference player for the host and also as the listener for both the signaling
 * client and the peer client, since it passes itself to each.
 */
public class WebRtcConferencePlayer implements ConferencePlayer, PeerListener, WebRtcClient.PeerConnectionListener {

  private static final String VIDEO = "VIDEO";
  /**
   * Returned by getLogTag, so the camera event handler built in createCameraCapturer logs under
   * the same tag as the rest of the class.
   */
  private static final String logTag = "com.taldavo.sdk.internal.d.b.c";

  /**
   * Local preview sink given to the peer connection; muteCamera and release set its target to null
   * so that frames are dropped instead of drawn.
   */
  @NonNull
  private final VideoSinkProxy videoSinkProxy = new VideoSinkProxy();
  /**
   * Grows by one proxy on each initPeerConnection call, and the whole list goes to
   * createPeerConnection; proxies from earlier calls stay in the list and still point at
   * remoteRenderer.
   */
  @NonNull
  private final List<VideoSink> remoteVideoSinks = new ArrayList<>();
  /**
   * Holds the connection flags, failure reason and refresh counters, and is passed with the
   * conference events so listeners see the current state.
   */
  @NonNull
  private ConferencePlayerMetrics conferenceMetrics = new ConferencePlayerMetrics();

  /**
   * Cleared only by end; while it is false, restartConference returns at once and retryOrReport
   * reports the reason instead of reconnecting.
   */
  private boolean autoRefreshEnabled = true;
  /**
   * Camera names grouped by facing in createCameraCapturer; names are only added, and
   * dispatchCameraOpening reads these sets to turn a device name into a camera type.
   */
  private Set<String> frontCameraNames = new HashSet<>();
  private Set<String> backCameraNames = new HashSet<>();
  private Set<String> otherCameraNames = new HashSet<>();
  /**
   * True while pause has stopped capture; pause and resume each act only when the flag is in the
   * opposite state, so repeated calls change nothing.
   */
  private boolean paused;
  private CompositeDisposable disposables = new CompositeDisposable();
  private Context context;
  @Nullable
  private RemoteLogger remoteLogger;
  @Nullable
  private PeerSignaling appRtcClient;
  @Nullable
  private PeerSignaling.SessionInfo roomParams;
  /**
   * Set in onConnectedToRoomInternal; null means not joined or dropped, and restartConference uses
   * that to choose between re-signaling the room and rebuilding the peer connection directly.
   */
  @Nullable
  private PeerSignaling.RtcConfig roomParameters;
  @Nullable
  private WebRtcClient peerClient;
  private Integer maxMobileVideoBandwidthKbps = null;
  private ConferenceEvents conferenceEvents;
  private SurfaceViewRenderer localRenderer;
  private SurfaceViewRenderer remoteRenderer;

  private EglBase eglBase;
  /**
   * Set true when startConferenceInternal begins building the connection and reset by
   * initPeerConnection; pause, resume and the participant check act only while it is true, or
   * start the conference only while it is false.
   */
  private boolean peerConnectionCreating;
  private boolean cameraMuted;
  private boolean muteBackgroundAudioEnabled;
  /**
   * Set when an error reaches the listener or a disconnect is scheduled; it blocks further error
   * reports, makes onCallConnected reject the call, and is cleared by a DTLS connect or by
   * retryOrReport.
   */
  private boolean errorReported;
  /**
   * Baseline for the delay values in logs; reset each time session info is sent.
   */
  private long callStartTimeMillis;
  private String currentCameraDeviceName;
  private Set<String> requiredParticipantIds;
  /**
   * Read from the room data in init; initPeerConnection also passes it on, so a peer client
   * rebuilt after a close gets the same value.
   */
  private int iceWebTimeoutSeconds;

  public WebRtcConferencePlayer(
      @NonNull final Context context,
      @NonNull final EglBase eglBase,
      @NonNull final SurfaceViewRenderer localRenderer,
      @NonNull final SurfaceViewRenderer remoteRenderer,
      @NonNull final ConferenceEvents conferenceEvents) {
    // Builds the first peer client here, so init can hand it the ICE timeout; the background-audio
    // option comes from a boolean resource.
    this.context = context;
    this.conferenceEvents = conferenceEvents;
    this.eglBase = eglBase;
    this.localRenderer = localRenderer;
    this.remoteRenderer = remoteRenderer;
    roomParameters = null;

    muteBackgroundAudioEnabled = context.getResources().getBoolean(R.bool.awsdk_enable_visit_mute_background_audio);

    initPeerConnection();
  }


  @Override
  public void init(final VideoConfig videoConfig) {

    // Creates the signaling client with this player as its listener and copies the platform,
    // bandwidth cap and ICE timeout from the room data.
    AppLogger.debug(VIDEO, logTag, "JoinConferenceRoom");

    AppLogger.info(VIDEO, logTag, "Using PexipRTCClient.");
    appRtcClient = new PexipRoomClient(videoConfig, this);

    appRtcClient.setRemoteLogger(remoteLogger);

    ConferenceRoomData conferenceRoomData = videoConfig.getConferenceRoomData();
    final String roomUrl = conferenceRoomData.getUrl();
    final String roomId = conferenceRoomData.getRoomId();
    final String roomPassword = conferenceRoomData.getPassword();
    final String userName = conferenceRoomData.getDisplayName();

    conferenceMetrics.setVideoPlatform(conferenceRoomData.getModalityType());
    maxMobileVideoBandwidthKbps = conferenceRoomData.getMaxMobileVideoBandwidthKbps();
    iceWebTimeoutSeconds = conferenceRoomData.getIceWebTimeoutSeconds();
    peerClient.setIceTimeoutMs(iceWebTimeoutSeconds);

    roomParams = new PeerSignaling.SessionInfo(roomUrl, roomId, roomPassword, userName);

    // The room connect is posted to the main thread instead of being run inline, so it runs after
    // init returns and is cancelled if the disposables are cleared first.
    Disposable d = Completable.complete()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() ->
            connectToRoom());
    disposables.add(d);
  }

  @Override
  public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
    // Removed candidates go to the signaling client on the main thread; if that client was
    // released before the hop, sendIceCandidates does nothing.
    AppLogger.debug(VIDEO, logTag, "onIceCandidatesRemoved");
    Disposable d = Single.just(candidates)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(iceCandidates ->
            sendIceCandidates(iceCandidates));
    disposables.add(d);
  }

  @Override
  public void onIceCandidate(final IceCandidate candidate) {
    // Each new local candidate is sent through the signaling client after a hop to the main
    // thread.
    AppLogger.debug(VIDEO, logTag, "onIceCandidate");
    Disposable d = Single.just(candidate)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(iceCandidate ->
            sendIceCandidate(iceCandidate));
    disposables.add(d);
  }

  @Override
  public void onError2(final String error) {
    // Sends the message down the same main-thread error path as other failures, so
    // reportConferenceError decides whether the listener hears about it.
    reportError(error);
  }

  @Nullable
  private VideoCapturer createCameraCapturer(@NonNull final CameraEnumerator enumerator) {
    // Picks a camera in this order: the remembered device if the enumerator still lists it, then a
    // front, a back and any other camera. For example, with one front and one back device and no
    // remembered name, the front one is used. Returns null when no device is listed or the
    // enumerator gives no capturer.
    final String[] deviceNames = enumerator.getDeviceNames();

    // Sort the cameras by the direction they face
    for (final String deviceName : deviceNames) {
      if (enumerator.isFrontFacing(deviceName)) {
        frontCameraNames.add(deviceName);
      } else if (enumerator.isBackFacing(deviceName)) {
        backCameraNames.add(deviceName);
      } else {
        otherCameraNames.add(deviceName);
      }
    }

    String cameraName;

    if ((currentCameraDeviceName != null)
        && Arrays.asList(deviceNames).contains(currentCameraDeviceName)) {
      cameraName = currentCameraDeviceName;
      AppLogger.debug(VIDEO, logTag, "Creating current camera device name for capturer.");
    } else if (!frontCameraNames.isEmpty()) {
      // Takes whichever name the HashSet yields first, so with several front cameras the choice
      // follows hash order, not the enumerator's order.
      cameraName = frontCameraNames.iterator().next();
      AppLogger.debug(VIDEO, logTag, "Creating front facing camera device name for capturer.");
    } else if (!backCameraNames.isEmpty()) {
      cameraName = backCameraNames.iterator().next();
      AppLogger.debug(VIDEO, logTag, "Creating back facing camera device name for capturer.");
    } else if (!otherCameraNames.isEmpty()) {
      cameraName = otherCameraNames.iterator().next();
      AppLogger.debug(VIDEO, logTag, "Creating other camera device name for capturer.");
    } else {
      cameraName = null;
      AppLogger.debug(VIDEO, logTag, "No camera found.");
    }

    if (cameraName != null) {
      final VideoCapturer videoCapturer =
          enumerator.createCapturer(cameraName, new CameraVideoCapturer.CameraEventsHandler() {
            @Override
            public void onCameraError(final String s) {
              AppLogger.error(VIDEO, getLogTag(), "Camera error=" + s);
            }

            @Override
            public void onCameraDisconnected() {
              AppLogger.debug(VIDEO, getLogTag(), "Camera disconnected");
            }

            @Override
            public void onCameraFreezed(final String s) {
              AppLogger.debug(VIDEO, getLogTag(), "Camera freezed=" + s);
            }

            @Override
            public void onCameraOpening(final String deviceName) {
              AppLogger.debug(VIDEO, getLogTag(), "Camera opening=" + deviceName);
              dispatchCameraOpening(deviceName);
            }

            @Override
            public void onFirstFrameAvailable() {
              AppLogger.debug(VIDEO, getLogTag(), "Camera first frame available");
            }

            @Override
            public void onCameraClosed() {
              AppLogger.debug(VIDEO, getLogTag(), "Camera closed");
            }
          });

      if (videoCapturer != null) {
        return videoCapturer;
      }
    }
    return null;
  }

  @Override
  public void onParticipantsChanged() {
    // Each participant change from signaling re-runs the required-participant check, which can
    // start, pause or resume the conference.
    AppLogger.debug(VIDEO, logTag, "onParticipantsChanged");
    checkRequiredParticipants();
  }

  @Override
  public void onOfferConfig(final PeerSignaling.RtcConfig rtcConfig) {
    // Brings the room's RtcConfig; handling moves to the main thread so roomParameters is written
    // there.
    AppLogger.debug(VIDEO, logTag, "onConnectedToRoom");
    Disposable d = Single.just(rtcConfig)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(config ->
            onConnectedToRoomInternal(config));
    disposables.add(d);
  }

  @MainThread
  void onConnectedToRoomInternal(@NonNull final PeerSignaling.RtcConfig params) {
    // The user is marked connected before the participant check because checkRequiredParticipants
    // starts the conference only for a connected user.
    AppLogger.debug(VIDEO, logTag, "onConnectedToRoomInternal");

    roomParameters = params;

    conferenceMetrics.setUserConnected(true);
    conferenceEvents.onJoinedConference(roomParameters.token, conferenceMetrics);
    checkRequiredParticipants();
  }

  private void onCallConnected() {
    // Runs after DTLS connects. If the peer client was dropped or an error is flagged, the call is
    // reported as an error and no start event is sent.
    AppLogger.debug(VIDEO, logTag, "Call connected");
    AppLogger.info(VIDEO, logTag,
        "Call connected: delay=" + (System.currentTimeMillis() - callStartTimeMillis) + "ms");

    if (peerClient == null || errorReported) {
      AppLogger.warn(VIDEO, logTag, "Call is connected in closed or error state");
      reportError("Call is connected in closed or error state");
      return;
    }
    // Switched on here and switched off in handlePeerConnectionClosed with the same second
    // argument.
    peerClient.startStatsTimer(true, 1000);

    // The token stays null if roomParameters was cleared before the connect arrived; the started
    // event is still sent.
    String token = null;
    if (roomParameters != null) {
      token = roomParameters.token;
    }
    conferenceMetrics.setConferenceActive(true);
    conferenceEvents.onConferenceStarted(token, conferenceMetrics);
  }

  void sendIceCandidate(final IceCandidate iceCandidate) throws Exception {
    if (appRtcClient != null) {
      appRtcClient.addIceCandidate(iceCandidate);
    }
  }

  private void sendLocalDescription(final long delay, final SessionDescription sessionDescription) throws Exception {
    // Passes the locally created description to the signaling client; delay is the time since
    // session info was last sent.
    if (appRtcClient != null) {
      AppLogger.debug(VIDEO, logTag,
          "Sending " + sessionDescription.type + ", delay=" + delay + "ms");
      appRtcClient.setRemoteDescription(sessionDescription);
    }
  }

  void sendIceCandidates(final IceCandidate[] iceCandidates) throws Exception {
    if (appRtcClient != null) {
      appRtcClient.addIceCandidates(iceCandidates);
    }
  }

  private void onSpeakerChangedInternal(final String speakerId, final String speakerName) throws Exception {
    conferenceEvents.onConferenceSpeakerChanged(speakerId, speakerName);
  }

  private void onCameraSwitchedInternal(final String cameraDeviceName, final Integer cameraType) throws Exception {
    conferenceEvents.onConferenceCameraSwitched(cameraType, cameraDeviceName);
  }

  private void reportError(final String errorMessage) {
    // Callable from any thread; reportConferenceError handles the message on the main thread and
    // decides whether it reaches the listener.
    AppLogger.debug(VIDEO, logTag, "report error:" + errorMessage);

    Disposable d = Single.just(errorMessage)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(message ->
            reportConferenceError(message));
    disposables.add(d);

  }

  @Override
  public void onSessionDescription(final SessionDescription sessionDescription) {
    AppLogger.debug(VIDEO, logTag, "onRemoteDescription");
    // Delay is measured on the callback thread before the hop, so it leaves out the wait for the
    // main thread.
    final long delay = System.currentTimeMillis() - callStartTimeMillis;

    Disposable d = Single.just(sessionDescription)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(description ->
            handleRemoteDescription(delay, description));
    disposables.add(d);

  }

  private void reconnect() {
    // With a peer client, only closes it; the closed callback then restarts through
    // handlePeerConnectionClosed. Without one, no close event will come, so it restarts directly.
    AppLogger.debug(VIDEO, logTag, "reconnect");
    if (peerClient != null) {
      peerClient.closeAsync(false);
    } else {
      restartConference();
    }
  }

  private void reconnectToRoom() {
    // Rebuilds the peer client if the close handler dropped it, then sends session info again so
    // the room answers with a new config through onOfferConfig.
    AppLogger.debug(VIDEO, logTag, "Reconnect to Room");
    if( peerClient == null) {
      initPeerConnection();
    }
    if (appRtcClient != null) {
      callStartTimeMillis = System.currentTimeMillis();
      appRtcClient.sendSessionInfo(roomParams);
    }
  }

  private void disconnect() {
    // Marks the user disconnected and drops the room config, then clears the disposables, which
    // cancels queued main-thread work including a pending delayed hang-up.
    AppLogger.debug(VIDEO, logTag, "disconnect");
    if (appRtcClient != null) {
      conferenceMetrics.setUserConnected(false);
      appRtcClient.connect();
      roomParameters = null;
    }
    // clear disposes the current subscriptions but leaves the container usable, so later
    // subscriptions are still added and run.
    disposables.clear();
  }

  @Override
  public void onIceGatheringComplete() {
    AppLogger.debug(VIDEO, logTag, "onIceGatheringComplete");
    logRemote("WebRTCClientEvent - ICE Gathering - Received complete event");

    Disposable d = Completable.complete()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() ->
            handleIceGatheringComplete());
    disposables.add(d);

  }

  @Override
  public void onIceConnected() {
    final long delay = System.currentTimeMillis() - callStartTimeMillis;
    AppLogger.debug(VIDEO, logTag, "onIceConnected. delay=" + delay + "ms");
    logRemote("WebRTCClientEvent - ICE Connection - Received connected event");
  }

  @Override
  public void onIceDisconnected() {
    AppLogger.debug(VIDEO, logTag, "onIceDisconnected");
    logRemote("WebRTCClientEvent - ICE Connection - Received disconnected event");
  }

  @Override
  public void onPeerConnected() {
    // This DTLS connect is what announces the call; delay is captured before the main-thread hop.
    AppLogger.debug(VIDEO, logTag, "onConnected");
    final long delay = System.currentTimeMillis() - callStartTimeMillis;

    Disposable d = Completable.complete()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() ->
            handleDtlsConnected(delay));
    disposables.add(d);

  }

  @Override
  public void onPeerDisconnected() {
    // Handled on the main thread by handleDtlsDisconnected, which drops the room config and
    // restarts the conference.
    AppLogger.debug(VIDEO, logTag, "onDisconnected");

    Disposable d = Completable.complete()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() ->
            handleDtlsDisconnected());
    disposables.add(d);

  }

  @Override
  public void onClosed() {
    // The peer client has finished closing; handlePeerConnectionClosed drops it and starts the
    // restart.
    AppLogger.debug(VIDEO, logTag, "Peer connection closed.");
    logRemote("WebRTCClientEvent - Peer Connection - Received closed event");
    Disposable d = Completable.complete()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() ->
            handlePeerConnectionClosed());
    disposables.add(d);
  }

  @Override
  public void onFailed() {
    // An ICE failure does not end the call at once; it goes through the five-second delayed
    // hang-up in scheduleDisconnect.
    AppLogger.debug(VIDEO, logTag, "onIceConnectionError");
    logRemote("WebRTCClientEvent - ICE Connection - Received failed event");
    scheduleDisconnect("ICE connection failed");
  }

  /**
   * Forwarded on the main thread as a speaker change, with the main speaker's id and display name.
   */
  @Override
  public void onSpeakerChanged(final String speakerId, final String speakerName) {
    Disposable d = Completable.complete()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() ->
            onSpeakerChangedInternal(speakerId, speakerName));
    disposables.add(d);

  }

  @Override
  public void onStatus(final String reason) {
    // The signaling side's status leads to a retry or a report only when an error is already
    // flagged; otherwise it is logged and nothing else happens.
    AppLogger.debug(VIDEO, logTag, "onChannelClose");

    Disposable d = Completable.complete()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() ->
            handleChannelCloseInternal(reason));
    disposables.add(d);

  }

  @Override
  public void onStatsReport(final RTCStatsReport rtcStatsReport) {
  }

  @Override
  public void onError(final String description) {
    // A peer connection error takes the same delayed hang-up path as an ICE failure, with the
    // description as the failure reason.
    AppLogger.debug(VIDEO, logTag, "Peer connection error=" + description);
    logRemote("WebRTCClientEvent - Peer Connection - Received error event with message " + description);
    scheduleDisconnect(description);
  }

  @Override
  public void onLocalDescription(final SessionDescription sessionDescription) {
    // The bitrate cap is applied at once on the callback thread while sending waits for the main
    // thread; the cap is the value read in init.
    AppLogger.debug(VIDEO, logTag, "onLocalDescription");
    final long delay = System.currentTimeMillis() - callStartTimeMillis;

    Disposable d = Single.just(sessionDescription)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(localDescription ->
            sendLocalDescription(delay, localDescription));
    disposables.add(d);

    peerClient.setMaxBitrate(maxMobileVideoBandwidthKbps);
  }

  @MainThread
  private void notifyAllRequiredParticipantsJoined() throws Exception {
    conferenceEvents.onConferenceAllRequiredParticipantsJoined(conferenceMetrics);
  }

  @MainThread
  private void notifyRequiredParticipantLeft() throws Exception {
    conferenceEvents.onConferenceRequiredParticipantLeft(conferenceMetrics);
  }

  @Override
  public void end() {
    // Auto refresh is turned off first so the closed callback that follows closeAsync does not
    // restart the conference; then the room link is dropped and the peer client closed.
    AppLogger.debug(VIDEO, logTag, "close");
    autoRefreshEnabled = false;
    conferenceMetrics.setConferenceActive(false);
    disconnect();
    if (peerClient != null) {
      peerClient.closeAsync(false);
    }
  }

  @Override
  @MainThread
  public void muteAudio(final boolean muted) {
    // Toggles the peer client with the inverse of muted and reports the new state; with no peer
    // client neither happens.
    AppLogger.debug(VIDEO, logTag, "mute audio muted=" + muted);
    if (peerClient != null) {
      peerClient.setRemoteVideoEnabledAsync(!muted);
      conferenceEvents.onConferenceAudioMuted(muted);
    }
  }

  @Override
  @MainThread
  public void muteCamera(final boolean muted) {
    // Acts only on a real change of cameraMuted, yet the camera-muted event is sent on every call
    // while a peer client exists.
    AppLogger.debug(VIDEO, logTag, "mute camera muted=" + muted);
    if (peerClient != null) {
      if (muted && !cameraMuted) {
        // Capture stops first; the preview is then hidden and detached so frames still in flight
        // are dropped by the proxy, and the image cleared last stays blank.
        peerClient.shutdownAsync();
        localRenderer.setVisibility(View.INVISIBLE);
        videoSinkProxy.setTarget(null);
        localRenderer.clearImage();
        cameraMuted = true;
        announceCameraState(false);
      } else if (!muted && cameraMuted) {
        // On unmute the old image is cleared before the proxy is reattached and the view shown,
        // and capture starts last.
        localRenderer.clearImage();
        videoSinkProxy.setTarget(localRenderer);
        localRenderer.setVisibility(View.VISIBLE);
        peerClient.startCaptureAsync();
        cameraMuted = false;
        announceCameraState(true);
      }
      conferenceEvents.onConferenceCameraMuted(muted);
    }
  }

  @Override
  @MainThread
  public void muteMicrophone(final boolean muted) {
    // Toggles the peer client with the inverse of muted and reports the new state; with no peer
    // client neither happens.
    AppLogger.debug(VIDEO, logTag, "mute microphone muted=" + muted);
    if (peerClient != null) {
      peerClient.setRemoteAudioEnabledAsync(!muted);
      conferenceEvents.onConferenceMicrophoneMuted(muted);
    }
  }

  @Override
  public void pause() {
    // Only pauses a connection that is being created and not already paused. Capture stops and
    // local video is disabled; when the background-audio option is on, remote audio and video are
    // disabled too.
    AppLogger.debug(VIDEO, logTag, "pause");
    if (peerClient != null && peerConnectionCreating && !paused) {
      AppLogger.debug(VIDEO, logTag, "Stop video");
      paused = true;
      peerClient.shutdownAsync();
      peerClient.setLocalVideoEnabledAsync(false);
      if (muteBackgroundAudioEnabled) {
        peerClient.setRemoteAudioEnabledAsync(false);
        peerClient.setRemoteVideoEnabledAsync(false);
      }
    }
  }

  @Override
  public void release() {
    // Ends the call, then releases both renderers and nulls the listener, signaling client and
    // peer client, so no other player method should be called after this.
    AppLogger.debug(VIDEO, logTag, "release");
    end();
    if (localRenderer != null) {
      localRenderer.release();
      localRenderer = null;
    }
    if (remoteRenderer != null) {
      remoteRenderer.release();
      remoteRenderer = null;
    }
    if (videoSinkProxy != null) {
      videoSinkProxy.setTarget(null);
    }
    conferenceEvents = null;
    appRtcClient = null;
    if (peerClient != null) {
      peerClient.dispose();
      peerClient = null;
    }
    WebRtcClient.release();
  }

  @Override
  public void reload() {
    // Counted as a manual refresh. pause stops capture, disconnect drops the room config and
    // cancels queued work, and reconnect closes the peer client so that the restart re-signals the
    // room, since roomParameters is now null.
    AppLogger.debug(VIDEO, logTag, "reload");
    conferenceMetrics.incrementManualRefreshCount();
    pause();
    disconnect();
    reconnect();
  }

  @Override
  public void resume() {
    // Re-enables local video but restarts capture only if the user has not muted the camera, so a
    // muted camera stays off after a pause.
    AppLogger.debug(VIDEO, logTag, "resume");
    if (peerClient != null && peerConnectionCreating && paused) {
      AppLogger.debug(VIDEO, logTag, "Start video");
      paused = false;
      peerClient.setLocalVideoEnabledAsync(true);
      if (!cameraMuted) {
        peerClient.startCaptureAsync();
      }
    }
  }

  @Override
  @MainThread
  public void setCurrentCameraDeviceName(@NonNull final String currentCameraDeviceName) {
    // createCameraCapturer prefers this name the next time a capturer is built, if the enumerator
    // still lists it.
    this.currentCameraDeviceName = currentCameraDeviceName;
  }

  @Override
  public void setRemoteLogger(@Nullable final RemoteLogger remoteLogger) {
    this.remoteLogger = remoteLogger;
  }

  @Override
  @MainThread
  public void switchCamera() {
    AppLogger.debug(VIDEO, logTag, "switch camera");
    if (peerClient != null) {
      peerClient.switchCameraAsync();
    }
  }

  @Override
  public void updateRequiredParticipantIds(@Nullable final Set<String> requiredParticipantIds) {
    // A non-null set re-runs the check only when it differs from the stored one; a null set clears
    // the requirement without a check.
    AppLogger.debug(VIDEO, logTag, "updateRequiredParticipantIds");
    if (requiredParticipantIds != null) {
      if (!requiredParticipantIds.equals(this.requiredParticipantIds)) {
        AppLogger.debug(VIDEO, logTag, "requiredParticipantIds updated");
        this.requiredParticipantIds = requiredParticipantIds;
        checkRequiredParticipants();
      }
    } else {
      this.requiredParticipantIds = null;
    }
  }

  private void checkRequiredParticipants() {
    // Chooses among start, resume and pause. For example, with required {a, b} both present, a
    // connected user and no connection yet, the conference starts; both present with a paused
    // connection, it resumes and sends an all-joined event; b missing while a connection runs
    // unpaused, it pauses and sends a participant-left event. A null or empty set does nothing.
    AppLogger.debug(VIDEO, logTag, "checkRequiredParticipantsJoinedConference");
    if (appRtcClient == null) {
      AppLogger.error(VIDEO, logTag, "AppRTC client is not allocated");
      reportError("AppRTC client is not allocated");
    } else if (requiredParticipantIds == null || requiredParticipantIds.isEmpty()) {
      AppLogger.info(VIDEO, logTag, "Required participant ids not set");
    } else if (appRtcClient.hasAllPeers(requiredParticipantIds)) {
      conferenceMetrics.setRequiredParticipantsConnected(true);
      if (conferenceMetrics.isUserConnected() && !peerConnectionCreating) {
        startConference();
      } else if (paused) {
        resume();

        Disposable d = Completable.complete()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() ->
                notifyAllRequiredParticipantsJoined());
        disposables.add(d);

      }
    } else if (peerConnectionCreating && !paused) {
      conferenceMetrics.setRequiredParticipantsConnected(false);
      pause();

      Disposable d = Completable.complete()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(() ->
              notifyRequiredParticipantLeft());
      disposables.add(d);

    }
  }

  private void logRemote(@NonNull final String message) {
    if (remoteLogger != null) {
      remoteLogger.log(message);
    }
  }

  private void connectToRoom() {
    AppLogger.debug(VIDEO, logTag, "Connect to Room");

    // Without a signaling client there is nothing to send session info through, so an error is
    // reported instead.
    if (appRtcClient == null) {
      AppLogger.error(VIDEO, logTag, "AppRTC client is not allocated for a call.");
      reportError("AppRTC client is not allocated for a call.");
      return;
    }

    // The delay values logged later in the call are measured from here.
    callStartTimeMillis = System.currentTimeMillis();
    appRtcClient.sendSessionInfo(roomParams);
  }

  @Nullable
  private VideoCapturer createVideoCapturer() {
    AppLogger.debug(VIDEO, logTag, "Create Video Capturer");
    final String errorMessage;
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
      errorMessage = "Permission denied to camera";
    } else {
      CameraEnumerator cameraEnumerator;
      if (isCamera2Supported()) {
        AppLogger.debug(VIDEO, logTag, "Creating capturer using camera2 API.");
        cameraEnumerator = new Camera2Enumerator(context);
      } else {
        AppLogger.debug(VIDEO, logTag, "Creating capturer using camera1 API.");
        // The true argument makes the Camera1 enumerator capture to a texture.
        cameraEnumerator = new Camera1Enumerator(true);
      }
      final VideoCapturer videoCapturer = createCameraCapturer(cameraEnumerator);

      if (videoCapturer != null) {
        return videoCapturer;
      } else {
        errorMessage = "Failed to open camera";
      }
    }
    reportError(errorMessage);
    return null;
  }

  private void initPeerConnection() {
    // Creates a fresh peer client and its factory, resets the creating and paused flags, and links
    // the local proxy to the local renderer and a new remote proxy to the remote renderer.
    AppLogger.debug(VIDEO, logTag, "Init peer connection client.");

    peerConnectionCreating = false;
    paused = false;

    // Create video renderers.
    final VideoSinkProxy remoteVideoSink = new VideoSinkProxy();
    remoteVideoSinks.add(remoteVideoSink);

    peerClient = new WebRtcClient(context, eglBase, this);
    peerClient.setIceTimeoutMs(iceWebTimeoutSeconds);
    final PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
    peerClient.createPeerConnectionFactoryAsync(options);

    videoSinkProxy.setTarget(localRenderer);
    remoteVideoSink.setTarget(remoteRenderer);
  }

  private void restartConference() {
    // Resets cameraMuted because a restart starts capture again. Without room config it re-signals
    // the room; with config it rebuilds the peer client if needed and builds the connection on the
    // main thread.
    if (!autoRefreshEnabled) {
      return;
    }
    AppLogger.debug(VIDEO, logTag, "Restart conference");

    conferenceMetrics.incrementAutoRefreshCount();

    cameraMuted = false;

    if (roomParameters == null) {
      reconnectToRoom();
    } else {
      if (peerClient == null) {
        initPeerConnection();
      }
      Disposable d = Completable.complete()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(() ->
              startConferenceInternal());
      disposables.add(d);
    }
  }

  private void startConference() {
    // Does nothing when no room config is held; the build itself is posted to the main thread.
    AppLogger.debug(VIDEO, logTag, "Start conference");
    if (roomParameters != null) {
      Disposable d = Completable.complete()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(() ->
              startConferenceInternal());
      disposables.add(d);

    }
  }

  private void startConferenceInternal() {
    // The order is fixed: capturer, then the peer connection with both sinks and the room config,
    // then the offer, whose local description comes back through onLocalDescription.
    AppLogger.debug(VIDEO, logTag, "start conference internal");

    if (roomParameters == null) {
      AppLogger.error(VIDEO, logTag, "Cannot handle onStartedConferenceInternal without appRTCClientParameters.");
      onError2("No appRTC client parameters");
      return;
    }
    if (peerClient == null) {
      AppLogger.error(VIDEO, logTag, "Cannot handle onStartedConferenceInternal without a peer connection client.");
      onError2("No peer connection client");
      return;
    }

    peerConnectionCreating = true;
    final long delta = System.currentTimeMillis() - callStartTimeMillis;
    AppLogger.debug(VIDEO, logTag, "Creating peer connection, delay=" + delta + "ms");
    final VideoCapturer videoCapturer = createVideoCapturer();
    if (videoCapturer == null) {
      AppLogger.error(VIDEO, logTag, "Cannot create video capture.");
      onError2("No video capture");
      return;
    }
    peerClient.createPeerConnection(videoSinkProxy, remoteVideoSinks, videoCapturer, roomParameters);

    AppLogger.debug(VIDEO, logTag, "Creating OFFER...");
    peerClient.createOfferAsync();
  }

  private boolean isCamera2Supported() {
    return Camera2Enumerator.isSupported(context);
  }

  private void handleDtlsConnected(final long delay) throws Exception {
    // Clears any flagged error before onCallConnected checks it, so a connect that follows a
    // recovered failure is announced.
    AppLogger.debug(VIDEO, logTag, "DTLS connected, delay=" + delay + "ms");
    errorReported = false;
    onCallConnected();
  }

  private void handleDtlsDisconnected() throws Exception {
    // Drops the room config, sends a disconnect event only if the conference was active, then
    // restarts; with roomParameters now null, the restart re-signals the room.
    AppLogger.debug(VIDEO, logTag, "DTLS disconnected");
    roomParameters = null;
    conferenceMetrics.setUserConnected(false);
    if (conferenceMetrics.isConferenceActive()) {
      conferenceMetrics.setFailureReason("DTLS disconnected");
      conferenceMetrics.setConferenceActive(false);
      conferenceEvents.onConferenceDisconnected(conferenceMetrics);
    }

    restartConference();
  }

  private void handleIceGatheringComplete() throws Exception {
    // Calls disconnect on the signaling client when gathering ends; when the RtcConfig has trickle
    // off, a new offer is then requested from the peer client.
    AppLogger.debug(VIDEO, logTag, "ICE Gathering complete");
    if (appRtcClient != null) {
      appRtcClient.disconnect();
      if (peerClient != null && roomParameters != null && !roomParameters.trickleEnabled) {
        AppLogger.debug(VIDEO, logTag, "Creating OFFER...");
        peerClient.createOfferAsync();
      }
    }
  }

  private void handlePeerConnectionClosed() throws Exception {
    // Sends a disconnect event only if the conference was active, then stops the stats timer and
    // drops the peer client, so the restart builds a new one.
    if (conferenceMetrics.isConferenceActive()) {
      conferenceMetrics.setFailureReason("Peer connection closed");
      conferenceMetrics.setConferenceActive(false);
      conferenceEvents.onConferenceDisconnected(conferenceMetrics);
    }

    if (peerClient != null) {
      peerClient.startStatsTimer(false, 1000);
      peerClient = null;
    }

    restartConference();
  }

  // Marks the call as failed and acts on it after a five second delay
  private void scheduleDisconnect(final String reason) {
    // errorReported is set at once so no error reaches the listener during the wait; the timer
    // fires on the main thread and is cancelled if disconnect clears the disposables first.
    errorReported = true;
    Disposable d = Completable.timer(5L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        .subscribe(() ->
            handleRemoteHangUpInternal(reason));
    disposables.add(d);
  }

  private void handleChannelCloseInternal(final String reason) throws Exception {
    retryOrReport(reason);
  }

  private void retryOrReport(final String reason) {
    // Acts only when an error was flagged. With auto refresh on, the flag is cleared and the peer
    // client closed to start a restart; after end, the reason goes to reportError.
    if (errorReported) {
      if (autoRefreshEnabled) {
        errorReported = false;
        reconnect();
      } else {
        reportError(reason);
      }
    }
  }

  private void handleRemoteHangUpInternal(String reason) throws Exception {
    // Runs five seconds after a failure: clears the room config so the later restart re-signals
    // the room, sends a disconnect with the reason if the conference was active, then closes the
    // peer client.
    AppLogger.debug(VIDEO, logTag, "Remote end hung up; dropping PeerConnection");
    roomParameters = null;
    conferenceMetrics.setUserConnected(false);
    if (conferenceMetrics.isConferenceActive()) {
      conferenceMetrics.setFailureReason(reason);
      conferenceMetrics.setConferenceActive(false);
      conferenceEvents.onConferenceDisconnected(conferenceMetrics);
    }

    reconnect();
  }

  private void handleRemoteDescription(final long delay, final SessionDescription sessionDescription) throws Exception {
    // A remote description that arrives after the peer client was dropped is logged and discarded.
    if (peerClient == null) {
      AppLogger.error(VIDEO, logTag, "Received remote SDP for non-initialized peer connection.");
      return;
    }
    AppLogger.debug(VIDEO, logTag,
        "Received remote " + sessionDescription.type + ", delay=" + delay + "ms");
    peerClient.setRemoteSdpAsync(sessionDescription);
  }

  void reportConferenceError(String errorMessage) throws Exception {
    // Only the first error goes to the listener, and only while the user is not connected or the
    // conference is active. For example, with the user in the room but the call not yet started,
    // the error is not passed on.
    if (!errorReported && (!conferenceMetrics.isUserConnected() || conferenceMetrics.isConferenceActive())) {
      AppLogger.error(VIDEO, logTag, errorMessage);
      errorReported = true;
      conferenceEvents.onConferenceError(new ConferenceError(errorMessage));
    }
  }

  private void announceCameraState(final boolean activated) {
    // Announces the camera state through the local renderer's accessibility announcement, using
    // the activated or deactivated string resource.
    localRenderer.announceForAccessibility(
        context.getString(activated ? R.string.awsdk_visit_camera_activated_wcag : R.string.awsdk_visit_camera_deactivated_wcag));
  }

  @NonNull
  public static String getLogTag() {
    return logTag;
  }

  private void dispatchCameraOpening(@NonNull final String cameraDeviceName) {
    // The type comes from whichever set holds the name: front 1, back 2, other 3, and 0 if none
    // does; it is sent with the name on the main thread as a camera switch.
    int cameraType = 0;
    if (frontCameraNames.contains(cameraDeviceName)) {
      cameraType = 1;
    } else if (backCameraNames.contains(cameraDeviceName)) {
      cameraType = 2;
    } else if (otherCameraNames.contains(cameraDeviceName)) {
      cameraType = 3;
    }

    final int type = cameraType;

    Disposable d = Single.just(type)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(cType -> onCameraSwitchedInternal(cameraDeviceName, cType));
    disposables.add(d);
  }

  /**
   * Forwards frames to a target that can be swapped; both methods are synchronized because frames
   * arrive on WebRTC threads while the target is set from the main thread, and a null target drops
   * each frame.
   */
  public static class VideoSinkProxy implements VideoSink {
    private VideoSink target;

    private VideoSinkProxy() {
    }

    public synchronized void onFrame(final VideoFrame videoFrame) {
      if (target == null) {
        AppLogger.debug(VIDEO, logTag, "Dropping frame in proxy because target is null.");
        return;
      }

      target.onFrame(videoFrame);
    }

    public synchronized void setTarget(final VideoSink target) {
      this.target = target;
    }
  }
}
