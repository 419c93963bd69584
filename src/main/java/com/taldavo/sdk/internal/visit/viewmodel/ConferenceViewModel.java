/*
 * Abstract ViewModel for a video conference visit that turns player, audio, network and timeout
 * callbacks into LiveData and ObservableBoolean state for the conference screen, and turns control
 * taps into state changes and requests on progressCounter. Construction seeds every state object,
 * registers the network monitor and audio helper, fixes visitTag, then schedules the connecting
 * screen through runAction, which locks the switch and count controls until enableControls runs.
 * The video view becomes visible once both a poll result and a permission grant have arrived, in
 * either order. videoViewState's pinned, loading and frozen flags follow microphone, speaker and
 * camera mute, and onCleared undoes the constructor's registrations.
 */
package com.taldavo.sdk.internal.visit.viewmodel;

import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visitmodel.CountdownTimer;
import com.taldavo.sdk.internal.visitmodel.VisitResultBase;
import com.taldavo.sdk.internal.d.viewmodel.BaseViewModel;
import com.taldavo.sdk.internal.visit.livedata.BundleLiveData;
import com.taldavo.sdk.internal.d.livedata.ConnectingScreenLiveData;
import com.taldavo.sdk.internal.d.livedata.CountLiveData;
import com.taldavo.sdk.internal.d.livedata.LevelLiveData;
import com.taldavo.sdk.internal.d.livedata.ProgressLiveData;
import com.taldavo.sdk.internal.d.livedata.ReadyStateLiveData;
import com.taldavo.sdk.internal.d.livedata.SessionLiveData;
import com.taldavo.sdk.internal.d.livedata.SwitchLiveData;
import com.taldavo.sdk.internal.d.livedata.TimerLiveData;
import com.taldavo.sdk.internal.d.livedata.VideoViewStateLiveData;
import com.taldavo.sdk.internal.visit.livedata.VisitActionLiveData;
import com.taldavo.sdk.internal.d.state.SessionInfo;
import com.taldavo.sdk.internal.d.state.VideoViewState;
import com.taldavo.sdk.internal.console.state.ConsoleState;
import com.taldavo.sdk.internal.monitor.AudioHelper;
import com.taldavo.sdk.internal.monitor.NetworkMonitor;
import com.taldavo.sdk.internal.monitor.TimeoutManager;
import com.taldavo.sdk.internal.d.result.BaseVisitResultHandler;
import com.taldavo.sdk.internal.connecting.model.ModeToggle;
import com.taldavo.sdk.internal.connecting.model.ConnectingData;
import com.taldavo.sdk.internal.connecting.model.FlagHolder;
import com.taldavo.sdk.internal.connecting.model.PlainChainable;
import com.taldavo.sdk.internal.connecting.model.ProgressState;
import com.taldavo.sdk.internal.connecting.model.ValueHolder;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.player.ConferenceError;
import com.taldavo.sdk.internal.visitconsole.player.ConferenceEvents;
import com.taldavo.sdk.internal.visitconsole.player.ConferencePlayerMetrics;
import com.taldavo.sdk.internal.visitconsole.visit.PollState;
import com.taldavo.sdk.internal.visitconsole.visit.VisitContainer;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableFromAction;

/**
 * Base class for the ViewModel of a video conference visit.
 *
 * @param <VR> the type of the visit controller.
 * @param <V>  the type of the Entity.
 */
public abstract class ConferenceViewModel<VR extends BaseViewModel<?, V>, V extends AbsIdEntity> extends AndroidViewModel
        implements TimeoutManager.TimeoutListener, NetworkMonitor.NetworkListener, ConferenceEvents, AudioHelper.AudioCallbacks {

    /**
     * Created in attach and stopped in onCleared; the microphone and speaker taps mute through it.
     */
    protected AudioHelper audioHelper;
    /**
     * getEntity, getPollState, sendRemoteLog and onCleared dereference this, but no code in this
     * class assigns it, so a subclass must set it first.
     */
    protected VR visitController;
    /**
     * Each player event that carries metrics replaces this object; reloadConference reads
     * hasUserEverConnected from it.
     */
    protected ConferencePlayerMetrics playerMetrics = new ConferencePlayerMetrics();
    protected VideoViewStateLiveData videoViewState = new VideoViewStateLiveData();
    protected SessionLiveData session = new SessionLiveData();
    protected CountLiveData countState = new CountLiveData();
    protected VisitActionLiveData progressCounter = new VisitActionLiveData();
    protected BundleLiveData savedState = new BundleLiveData();
    protected ConnectingScreenLiveData connectingScreen = new ConnectingScreenLiveData();
    protected ProgressLiveData progress = new ProgressLiveData();
    protected SwitchLiveData switchLiveData = new SwitchLiveData();
    protected ReadyStateLiveData cameraState = new ReadyStateLiveData();
    protected LevelLiveData level = new LevelLiveData();
    protected ReadyStateLiveData microphoneState = new ReadyStateLiveData();
    protected boolean ivrEnabled = false;
    protected ReadyStateLiveData videoState = new ReadyStateLiveData();
    protected ReadyStateLiveData conferenceActive = new ReadyStateLiveData();
    protected ReadyStateLiveData speakerState = new ReadyStateLiveData();
    protected ReadyStateLiveData endRequestedState = new ReadyStateLiveData();
    protected final TimerLiveData conferenceTimer = new TimerLiveData();
    protected ObservableBoolean backgroundState = new ObservableBoolean(true);
    /**
     * True means the network is down; the connecting screen receives this same observable, and
     * sendRemoteLog checks it.
     */
    private ObservableBoolean networkDown = new ObservableBoolean(false);
    /**
     * Set true when the conference disconnects while active; reloadConference sets
     * providerConferenceState true. resetConferenceState clears both when a conference starts.
     */
    protected ObservableBoolean userConferenceState = new ObservableBoolean(false);
    protected ObservableBoolean providerConferenceState = new ObservableBoolean(false);
    protected NetworkMonitor networkBridge;
    protected TimeoutManager timeoutManager;
    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected boolean polling = false;
    private CountDownTimer timer;
    private boolean endRequested = false;
    protected String visitTag;
    /**
     * polled is set by a type-0 result and permissionGranted by onPermissionGranted;
     * checkConferenceActive needs both, and neither is cleared in this class.
     */
    protected boolean polled = false;
    protected boolean permissionGranted = false;

    public ConferenceViewModel(Application application, VideoConfig videoConfig) {
        super(application);
        // A missing visit container leaves ivrEnabled false and falls back to the string resource
        // for the visit tag.
        if (videoConfig.getVisitContainer() != null && videoConfig.getVisitContainer().isIvrEnabled()) {
            ivrEnabled = true;
        }
        // initialize, setupStates and attach are overridable and run before a subclass's own
        // fields are initialised.
        initialize(videoConfig);
        setupStates(videoConfig);
        attach(application.getApplicationContext());
        VisitContainer visitContainer = videoConfig.getVisitContainer();
        // visitTag must be set before runAction below, because startConference reads it through
        // getVisitTag; the logging methods use visitTagName instead.
        this.visitTag = visitContainer != null ? visitContainer.getProviderName() : application.getApplicationContext().getString(R.string.awsdk_visit_provider_name);
        runAction(this::startConference);
    }

    private void startConference() throws Exception {
        // Passes false for the has-connected argument, unlike reloadConference, which passes the
        // value from the player metrics.
        connectingScreen.scheduleConnectingScreen(getVisitTag(), networkDown, false);
    }

    private void stopConference() throws Exception {
        // Runs through runAction from onConferenceDisconnected, so the controls stay locked while
        // the dropped screen shows.
        connectingScreen.showConsumerDropped();
    }

    /**
     * Shows the connecting screen again, passing whether the user ever connected. It disables
     * end-visit and the active-conference flag until onConferenceStarted turns them back on, then
     * asks the screen for a refresh through progressCounter.
     */
    private void reloadConference() {
        connectingScreen.scheduleConnectingScreen(getVisitTag(), networkDown, playerMetrics.hasUserEverConnected());
        providerConferenceState.set(true);
        connectingScreen.setEndVisitEnabled(false);
        conferenceActive.setAudioEnabled(false);
        progressCounter.requestRefresh();
    }

    @CallSuper
    public void initialize(VideoConfig videoConfig) {
        conferenceTimer.setValue(new CountdownTimer(false));
        connectingScreen.setValue(ConnectingData.defaults());
    }

    @CallSuper
    public void setupStates(VideoConfig videoConfig) {
        VideoViewState videoViewState = new VideoViewState();
        // Publishing a fresh VideoViewState here is what lets the control taps call
        // videoViewState.getValue() without a null check.
        this.videoViewState.setValue(videoViewState);

        progress.setVideoEnabled(true);
        progress.setProgress(getVisitTypeId());
        countState.setCount(4);
        cameraState.setAudioVideoState(true, true);
        microphoneState.setAudioVideoState(true, true);
        level.setAudioVideoState(true, false);
        videoState.setAudioVideoState(true, false);
        conferenceActive.setAudioVideoState(true, false);
        speakerState.setAudioVideoState(true, true);
        // endRequestedState starts fully disabled, unlike the other ready states, which all start
        // with their first flag true.
        endRequestedState.setVideoEnabled(false);
        endRequestedState.setAudioVideoState(false, false);
    }

    //region helpers

    private void checkConferenceActive() {
        logInfo("check set conference active - has polled: " + polled + ", permission granted: " + permissionGranted);
        // Either event may arrive first, and whichever completes the pair shows the video view.
        // Example: a permission grant while polled is false does nothing, and the later type-0
        // result then shows the view.
        if (polled && permissionGranted) {
            videoViewState.setVisible(true);
        }
    }

    private CountDownTimer createTimer(long durationInMillis) {
        // Each tick writes the remaining milliseconds to conferenceTimer; onFinish hides the timer
        // rather than writing zero.
        return new CountDownTimer(durationInMillis, CountdownTimer.ONE_SECOND_MS) {

            @Override
            public void onTick(long millisUntilFinished) {
                conferenceTimer.setElapsedTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                conferenceTimer.setVisible(false);
            }
        };
    }

    /**
     * Shared by the end and cancel-or-end taps, so the progress audio flag and the IVR flag are
     * cleared before the request goes out.
     */
    private void resetLoadingState() {
        progress.setAudioEnabled(false);
        connectingScreen.setIvrEnabled(false);
    }
    //endregion

    //region getters

    public LiveData<SessionInfo> getSessionInfo() {
        return session;
    }

    public ConferencePlayerMetrics getPlayerMetrics() {
        return playerMetrics;
    }

    public LiveData<VideoViewState> getVideoViewState() {
        return videoViewState;
    }

    public ConnectingScreenLiveData getConnectingScreen() {
        return connectingScreen;
    }

    public abstract int getVisitTypeId();

    public LiveData<ProgressState> getProgress() {
        return progress;
    }

    public LiveData<FlagHolder> getSwitchState() {
        return switchLiveData;
    }

    public LiveData<PlainChainable> getMicrophoneState() {
        return microphoneState;
    }

    public LiveData<PlainChainable> getVideoState() {
        return videoState;
    }

    public LiveData<PlainChainable> getConferenceActiveState() {
        return conferenceActive;
    }

    public LiveData<PlainChainable> getSpeakerState() {
        return speakerState;
    }

    public LiveData<PlainChainable> getEndRequestedState() {
        return endRequestedState;
    }

    public LiveData<PlainChainable> getCameraState() {
        return cameraState;
    }

    public LiveData<ValueHolder> getSwitchCameraState() {
        return level;
    }

    public LiveData<CountdownTimer> getConferenceTimer() {
        return conferenceTimer;
    }

    public LiveData<Integer> getProgressCounter() {
        return progressCounter;
    }

    public LiveData<ModeToggle> getCountState() {
        return countState;
    }

    public LiveData<Bundle> getSavedState() {
        return savedState;
    }

    public abstract String visitTagName();

    public String getVisitTag() {
        return visitTag;
    }

    @Override
    public ObservableBoolean getNetworkConnectionState() {
        return networkDown;
    }

    @Override
    public ObservableBoolean getUserConferenceState() {
        return userConferenceState;
    }

    @Override
    public ObservableBoolean getProviderConferenceState() {
        return providerConferenceState;
    }

    @Override
    public ObservableBoolean getBackgroundState() {
        return backgroundState;
    }

    public abstract BaseVisitResultHandler getPresenter();

    public abstract ConsoleState getVisitModel();

    public boolean isEndRequested() {
        return endRequested;
    }

    public V getEntity() {
        return visitController.getEntity();
    }

    public PollState getPollState() {
        return visitController.getVisitState();
    }

    public boolean isPolling() {
        return polling;
    }
    //endregion

    @Override
    public void setMicrophoneMuted(boolean microphoneMuted) {
        logInfo("on microphone mute, is muted: " + microphoneMuted);
        // The pinned flag of videoViewState doubles as the microphone-muted flag;
        // onMicrophoneControlTapped reads it back to drive the helper.
        microphoneState.postAudioVideoState(true, !microphoneMuted);
        videoViewState.setPinned(microphoneMuted);
    }

    @Override
    public void setAudioMuted(boolean audioMuted) {
        logInfo("on audio mute, is muted: " + audioMuted);
        speakerState.postAudioVideoState(true, !audioMuted);
        // Likewise, loading stands for speaker muted.
        videoViewState.setLoading(audioMuted);
    }

    public void setBackgroundState(boolean background) {
        backgroundState.set(background);
        // The device callback is registered again on every call, whatever the new state.
        audioHelper.registerDeviceCallback();
    }

    public void onPreviewTapped(View view) {
        // no-op
    }

    public void onVideoTapped(View view) {
        // no-op
    }

    public void onBlankTapped(View view) {
        // no-op
    }

    public void onCameraControlTapped(View view) {
        logInfo("onCameraControlTapped");
        // Only toggles the frozen flag; unlike the microphone and speaker taps, nothing here asks
        // the audio helper or the player to change the camera.
        cameraState.setAudioEnabled(false);
        videoViewState.toggleFrozen();
    }

    public void onMicrophoneControlTapped(View view) {
        logInfo("onMicrophoneControlTapped");
        microphoneState.setAudioEnabled(false);
        // The flag is toggled first and then read back, so the helper receives the state the view
        // now shows; getValue relies on setupStates having published a VideoViewState.
        videoViewState.togglePinned();
        audioHelper.setMicrophoneMuted(videoViewState.getValue().isPinned());
    }

    public void onSpeakerControlTapped(View view) {
        logInfo("onSpeakerControlTapped");
        speakerState.setAudioEnabled(false);
        videoViewState.toggleLoading();
        audioHelper.setAudioMuted(videoViewState.getValue().isLoading());
    }

    public void onDrawerToggleTapped(View view) {
        logInfo("onDrawerToggleTapped, reverse the state of the bottom sheet");
        countState.reset();
    }

    public void onSwitchCameraTapped(View view) {
        logInfo("onSwitchCameraTapped");
        progressCounter.requestSwitchCamera();
    }

    public void onEndVisitTapped(View view) {
        logInfo("onEndVisitTapped");
        resetLoadingState();
        progressCounter.requestEndVisit();
    }

    /**
     * Differs from onEndVisitTapped only in the request sent; both clear the loading state first.
     */
    public void onVisitCancelOrEndTapped(View view) {
        logInfo("onVisitCancelOrEndTapped");
        resetLoadingState();
        progressCounter.requestVisitCancelOrEnd();
    }

    public void onEndVisitDialogResult(boolean end) {
        if (end) {
            logWarning("clicked 'end' from endvisit dialog - ending");
        } else {
            logWarning("clicked 'cancel' from endvisit dialog - not ending");
        }
        // resetLoadingState cleared the progress audio flag on the end tap; writing !end leaves it
        // off for 'end' and restores it for 'cancel'.
        progress.setAudioEnabled(!end);
        // Only the 'end' answer counts as an end request; cancelling keeps the visit live.
        endRequested = end;
    }

    public void onRefreshVideoTapped(View view) {
        logInfo("onRefreshVideoTapped");
        reloadConference();
    }

    public void onReloadButtonTapped(View view) {
        logInfo("onReloadButtonTapped");
        reloadConference();
    }

    public void setCount(int count) {
        countState.setCount(count);
    }

    public void startTimer(long durationInMillis) {
        // The full duration is published at once, and any running timer is cancelled so only one
        // writes conferenceTimer. Example: startTimer(30000) shows 30000, then the remaining time
        // about once per ONE_SECOND_MS.
        conferenceTimer.setElapsedTime(durationInMillis);
        if (timer != null) {
            timer.cancel();
        }
        timer = createTimer(durationInMillis);
        timer.start();
    }

    public void logInfo(String toLog) {
        AppLogger.debug("VISIT", visitTagName(), toLog);
    }

    public void logDebug(String toLog) {
        AppLogger.verbose("VISIT", visitTagName(), toLog);
    }

    public void logError(String toLog) {
        AppLogger.warn("VISIT", visitTagName(), toLog);
    }

    public void logWarning(String toLog) {
        AppLogger.info("VISIT", visitTagName(), toLog);
    }

    public void logError(String toLog, Throwable t) {
        AppLogger.error("VISIT", visitTagName(), toLog, t);
    }

    public void attach(Context applicationContext) {
        networkBridge = new NetworkMonitor(this);
        networkBridge.register(applicationContext);
        // The audio helper is created with both flags false and started immediately; onCleared
        // stops it with the application context.
        audioHelper = new AudioHelper(this, false, false);
        audioHelper.start();
    }

    @Override
    public void onConnected() {
        logInfo("handle network connected");
        // The old value is read before clearing so only a down-to-up change sends the reconnect
        // log, and the flag is cleared first so sendRemoteLog does not reject that message.
        boolean wasDown = networkDown.get();
        networkDown.set(false);
        if (wasDown) {
            sendRemoteLog("network reconnected during video conference");
        }
    }

    @Override
    public void onDisconnected() {
        logInfo("handle network disconnected");
        networkDown.set(true);
    }

    @Override
    public void onBandwidthChanged(boolean isLimited) {
        logInfo("is limited bandwidth: " + isLimited);
    }

    @Override
    public void onUserConferenceTimeout() {
        // do nothing.
    }

    @Override
    public void onProviderConferenceTimeout() {
        // do nothing
    }

    @Override
    public void onBackgroundTimeout() {
        logError("on background time out - handling.");
        // Here a background timeout reports the visit as dropped; the aborted outcome is reported
        // only through notifyAborted.
        getPresenter().setDropped();
    }

    @Override
    public void onNetworkTimeout() {
        logError("on network connection time out - handling.");
        getPresenter().setFailed();
    }

    public void pollPresenter() {
        getPresenter().setCompleted();
    }

    public void notifyAborted() {
        getPresenter().setAborted();
    }

    public void saveState(Bundle state) {
        savedState.setValue(state);
    }

    public void sendRemoteLog(String message) {
        // The message is sent only while the network is up; when it is down, the message goes to
        // the local error log and is not queued.
        if (!networkDown.get()) {
            visitController.sendMessage(message);
        } else {
            logError("network unavailable, could not send remote log \"" + message + "\"");
        }
    }

    public void runAction(Action run) {
        // The explicit check fails fast with a clear message before the action is wrapped.
        if (run == null) {
            throw new NullPointerException("run is null");
        }
        // Subscribing runs the action synchronously on the calling thread, since no scheduler is
        // set; an exception it throws goes to the observer's error path and does not reach the
        // caller.
        Completable completable = new CompletableFromAction(run);
        completable.subscribe(new EmptyCompletableObserver());
        // Every action run this way leaves the switch and count controls disabled until
        // enableControls re-enables them.
        switchLiveData.setEnabled(false);
        countState.setEnabled(false);
    }

    public void enableControls() {
        // Counterpart of runAction: hides the connecting screen and unlocks the two controls that
        // runAction locked.
        connectingScreen.hideConnecting();
        switchLiveData.setEnabled(true);
        countState.setEnabled(true);
    }

    public boolean hasSingleCamera() {
        // The result is false when the service is missing, the list cannot be read, or there are
        // zero or several cameras.
        CameraManager cameraManager = (CameraManager) getApplication().getSystemService(Context.CAMERA_SERVICE);
        boolean singleCamera = false;
        if (cameraManager != null) {
            try {
                // getCameraIdList is queried twice, once for the log and once for the test; a
                // CameraAccessException from either call leaves the result false.
                logInfo("Number of cameras=" + cameraManager.getCameraIdList().length);
                if (cameraManager.getCameraIdList().length == 1) {
                    singleCamera = true;
                }
            } catch (CameraAccessException e) {
                logError("Unable to access camera list", e);
            }
        }
        return singleCamera;
    }

    public void onPermissionGranted() {
        permissionGranted = true;
        checkConferenceActive();
    }

    public void resetConferenceState() {
        userConferenceState.set(false);
        providerConferenceState.set(false);
    }

    public void handleResult(VisitResultBase hybridConferenceResult) {
        // type 0 is a poll result, type 9 a remote log result
        switch (hybridConferenceResult.getType()) {
            case 0:
                // A poll result sets polled and may complete the pair needed to show video; the
                // visit model's background state is logged each time.
                polled = true;
                checkConferenceActive();
                logInfo(getVisitModel().getBackgroundState().toString());
                break;
            case 9:
                // Result code 0 means the remote log succeeded; any other code is logged with its
                // error, and other result types are ignored.
                if (hybridConferenceResult.getResultCode() == 0) {
                    logInfo("remote log ok");
                } else {
                    logError("remote log error", hybridConferenceResult.getError());
                }
                break;
        }
    }

    @Override
    public void onCleared() {
        // Teardown ends the visit, hides the video view and disposes subscriptions, then
        // unregisters the network monitor, stops audio, cancels timeouts and stops the countdown.
        super.onCleared();
        visitController.endVisit();
        videoViewState.setVisible(false);
        disposables.dispose();
        networkBridge.unregister(getApplication().getApplicationContext());
        audioHelper.stop(getApplication().getApplicationContext());
        timeoutManager.cancelAll();
        if (timer != null) {
            timer.cancel();
        }
    }

    //region player events

    @Override
    @CallSuper
    public void onConferenceAllRequiredParticipantsJoined(ConferencePlayerMetrics metrics) {
        logWarning("on conference required participants joined");
        // Each metrics-carrying event replaces playerMetrics, so hasUserEverConnected reflects the
        // latest report.
        this.playerMetrics = metrics;
        sendRemoteLog("video conference participants reconnected");
    }

    @Override
    public void onConferenceAudioMuted(boolean muted) {
        logWarning("on conference audio ".concat(muted ? "muted" : "unmuted"));
        speakerState.setAudioVideoState(true, !muted);
        videoViewState.setLoading(muted);
    }

    @Override
    public void onConferenceCameraMuted(boolean muted) {
        logWarning("on conference camera ".concat(muted ? "muted" : "unmuted"));
        ReadyStateLiveData cameraControl = cameraState;
        // One flag drives the camera control and both flags of the camera-switch state, so muting
        // the camera also disables switching. Example: muted=true gives camera (true,false),
        // frozen true and level (false,false).
        boolean cameraOn = !muted;
        cameraControl.setAudioVideoState(true, cameraOn);
        videoViewState.setFrozen(muted);
        level.setAudioVideoState(cameraOn, cameraOn);
    }

    @Override
    public void onConferenceCameraSwitched(int cameraIndex, String cameraId) {
        logWarning("on conference camera switched: " + cameraIndex);
        // The index goes to the switch-camera state, and the camera id becomes the video view's
        // stream id.
        level.setLevel(cameraIndex);
        videoViewState.setStreamId(cameraId);
    }

    @Override
    @CallSuper
    public void onConferenceDisconnected(ConferencePlayerMetrics metrics) {
        logWarning("on conference disconnected");
        this.playerMetrics = metrics;
        sendRemoteLog("video conference disconnected");
        // The dropped screen is shown and the user side marked down only when conferenceActive
        // reports enabled.
        if (conferenceActive.isEnabled()) {
            runAction(this::stopConference);
            userConferenceState.set(true);
        }
    }

    @Override
    public void onConferenceError(ConferenceError error) {
        logError(error.getErrorMessage());
        sendRemoteLog("video conference error: \"" + error.getErrorMessage() + "\"");
    }

    @Override
    public void onConferenceMicrophoneMuted(boolean muted) {
        logWarning("on conference microphone ".concat(muted ? "muted" : "unmuted"));
        microphoneState.setAudioVideoState(true, !muted);
        videoViewState.setPinned(muted);
    }

    @Override
    @CallSuper
    public void onConferenceRequiredParticipantLeft(ConferencePlayerMetrics metrics) {
        logWarning("on required participants left conference");
        this.playerMetrics = metrics;
        sendRemoteLog("video conference participants disconnected");
    }

    @Override
    @CallSuper
    public void onConferenceSpeakerChanged(String speakerId, String speakerName) {
        logWarning("on conference speaker changed");
    }

    @Override
    @CallSuper
    public void onConferenceStarted(String conferenceId, ConferencePlayerMetrics metrics) {
        logWarning("on conference started");
        // Clears both conference-down flags and turns on the active flag and end-visit button that
        // reloadConference turned off. Camera switching is hidden when the device reports exactly
        // one camera.
        resetConferenceState();
        this.playerMetrics = metrics;
        conferenceActive.setAudioEnabled(true);
        connectingScreen.setEndVisitEnabled(true);
        if (hasSingleCamera()) {
            level.setVideoEnabled(false);
        }
        sendRemoteLog("video conference started");
    }

    @Override
    @CallSuper
    public void onJoinedConference(String conferenceId, ConferencePlayerMetrics metrics) {
        logWarning("on joined conference");
        this.playerMetrics = metrics;
        sendRemoteLog("video conference joined");
    }
    //endregion

}
