/*
 * Base ViewModel for a visit screen that keeps connectivity, a visible countdown and the end-visit
 * choice as observable state for views to bind to. Construction resets the countdown, seeds the
 * action state from getVisitType and registers a NetworkMonitor whose callbacks flip networkDown.
 * That flag then gates the remote logs sent through visitController. Timeout callbacks report
 * outcomes to the handler returned by getPresenter, and result objects update local flags.
 * onCleared ends the visit and undoes each registration made at construction.
 */
package com.taldavo.sdk.internal.visit.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visitmodel.CountdownTimer;
import com.taldavo.sdk.internal.visitmodel.VisitResultBase;
import com.taldavo.sdk.internal.d.viewmodel.BaseViewModel;
import com.taldavo.sdk.internal.visit.livedata.BundleLiveData;
import com.taldavo.sdk.internal.d.livedata.ProgressLiveData;
import com.taldavo.sdk.internal.d.livedata.TimerLiveData;
import com.taldavo.sdk.internal.visit.livedata.VisitActionLiveData;
import com.taldavo.sdk.internal.monitor.NetworkMonitor;
import com.taldavo.sdk.internal.monitor.TimeoutManager;
import com.taldavo.sdk.internal.d.result.BaseResultHandler;
import com.taldavo.sdk.internal.connecting.model.ProgressState;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.visit.PollState;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseVisitViewModel<VR extends BaseViewModel<?, V>, V extends AbsIdEntity> extends AndroidViewModel
        implements TimeoutManager.TimeoutListener, NetworkMonitor.NetworkListener {

    protected final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * getEntity, getPollState, sendRemoteLog and onCleared read this, but this class never assigns
     * it, so a subclass must set it before any of those run.
     */
    protected VR visitController;
    protected NetworkMonitor networkBridge;
    /**
     * Holds the TimeoutManager whose cancelAll runs in onCleared; this class never assigns it.
     */
    protected TimeoutManager networkMonitor;
    protected VisitActionLiveData progressCounter = new VisitActionLiveData();
    protected BundleLiveData savedState = new BundleLiveData();

    protected ProgressLiveData actionState = new ProgressLiveData();
    /**
     * Set true by a type-0 result in handleResult and never cleared in this class.
     */
    protected boolean connected = false;
    protected ObservableBoolean enabled = new ObservableBoolean(true);
    /**
     * True means the network is down; it is exposed through getNetworkConnectionState and checked
     * by sendRemoteLog.
     */
    private ObservableBoolean networkDown = new ObservableBoolean(false);
    protected ObservableBoolean loading = new ObservableBoolean(false);
    protected ObservableBoolean busy = new ObservableBoolean(false);
    protected final TimerLiveData connectionState = new TimerLiveData();
    private CountDownTimer timer;
    /**
     * Written only by onEndVisitDialogResult and read through isEnded.
     */
    private boolean ended = false;

    public BaseVisitViewModel(Application application, VideoConfig videoConfig) {
        super(application);
        // These overridable calls run from the constructor, before a subclass's own fields are
        // initialised, so overrides must not depend on subclass state.
        resetTimer();
        initialize(videoConfig);
        attach(application.getApplicationContext());
    }

    @CallSuper
    public void initialize(VideoConfig videoConfig) {
        actionState.setVideoEnabled(true);
        actionState.setProgress(getVisitType());
    }

    @CallSuper
    public void resetTimer() {
        connectionState.setValue(new CountdownTimer(false));
    }

    public abstract BaseResultHandler getPresenter();

    public LiveData<ProgressState> getActionState() {
        return actionState;
    }

    @CallSuper
    public void resetActionState() {
        actionState.setAudioEnabled(false);
    }

    public LiveData<Integer> getProgressCounter() {
        return progressCounter;
    }

    public LiveData<CountdownTimer> getConnectionState() {
        return connectionState;
    }

    public void startTimer(long durationInMillis) {
        // The full duration is published at once, and any running timer is cancelled first so only
        // one ever writes connectionState. Example: startTimer(60000) shows 60000 right away, then
        // the remaining milliseconds about once per ONE_SECOND_MS, and onFinish hides it.
        connectionState.setElapsedTime(durationInMillis);
        if (timer != null) {
            timer.cancel();
        }
        timer = createTimer(durationInMillis);
        timer.start();
    }

    public abstract String getVisitTag();

    public void logInfo(String toLog) {
        AppLogger.debug("VISIT", getVisitTag(), toLog);
    }

    public void logDebug(String toLog) {
        AppLogger.verbose("VISIT", getVisitTag(), toLog);
    }

    public void logError(String toLog) {
        AppLogger.warn("VISIT", getVisitTag(), toLog);
    }

    public void logWarning(String toLog) {
        AppLogger.info("VISIT", getVisitTag(), toLog);
    }

    public void logError(String toLog, Throwable t) {
        AppLogger.error("VISIT", getVisitTag(), toLog, t);
    }

    @CallSuper
    public void attach(Context applicationContext) {
        networkBridge = new NetworkMonitor(this);
        networkBridge.register(applicationContext);
    }

    public abstract int getVisitType();

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    @Override
    public ObservableBoolean getNetworkConnectionState() {
        return networkDown;
    }

    @Override
    public ObservableBoolean getUserConferenceState() {
        return loading;
    }

    @Override
    public ObservableBoolean getProviderConferenceState() {
        return busy;
    }

    public void onEndVisitDialogResult(boolean end) {
        if (end) {
            logWarning("clicked 'end' from endvisit dialog - ending");
        } else {
            logWarning("clicked 'cancel' from endvisit dialog - not ending");
        }
        // Writes !end to the audio flag that onEndVisitTapped cleared: 'end' leaves it false and
        // 'cancel' sets it back to true.
        actionState.setAudioEnabled(!end);
        // Only the 'end' answer marks the visit as ended; cancelling keeps it live.
        ended = end;
    }

    public void pollPresenter() {
        getPresenter().setCompleted();
    }

    public boolean isEnded() {
        return ended;
    }

    public V getEntity() {
        return visitController.getEntity();
    }

    public void saveState(Bundle state) {
        savedState.setValue(state);
    }

    public LiveData<Bundle> getSavedState() {
        return savedState;
    }

    public void sendRemoteLog(String message) {
        // Remote logs go through visitController only while networkDown is false; otherwise the
        // message is written to the local log and dropped, with no retry.
        if (!networkDown.get()) {
            visitController.sendMessage(message);
        } else {
            logError("network unavailable, could not send remote log \"" + message + "\"");
        }
    }

    @Override
    public ObservableBoolean getBackgroundState() {
        return enabled;
    }

    @Override
    public void onConnected() {
        logInfo("handle network connected");
        // The old value is read before clearing so the reconnect log is sent only on a down-to-up
        // change, and the flag is cleared first so sendRemoteLog lets that message through.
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
        // A background timeout reports the visit as aborted, unlike onNetworkTimeout, which
        // reports it as failed.
        getPresenter().setAborted();
    }

    @Override
    public void onNetworkTimeout() {
        logError("on network connection time out - handling.");
        getPresenter().setFailed();
    }

    public PollState getPollState() {
        return visitController.getVisitState();
    }

    public void onEndVisitTapped(View view) {
        logInfo("onEndVisitTapped");
        resetActionState();
        progressCounter.requestEndVisit();
    }

    private CountDownTimer createTimer(long durationInMillis) {
        // Each tick writes the milliseconds still left; onFinish hides the countdown rather than
        // writing zero.
        return new CountDownTimer(durationInMillis, CountdownTimer.ONE_SECOND_MS) {

            @Override
            public void onTick(long millisUntilFinished) {
                connectionState.setElapsedTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                connectionState.setVisible(false);
            }
        };
    }

    @Override
    public void onCleared() {
        // Teardown ends the visit, unregisters the network callback with the same application
        // context used in attach, cancels pending timeouts, then stops the countdown if one was
        // started.
        super.onCleared();
        visitController.endVisit();
        networkBridge.unregister(getApplication().getApplicationContext());
        networkMonitor.cancelAll();
        if (timer != null) {
            timer.cancel();
        }
    }

    public void handleResult(VisitResultBase hybridConferenceResult) {
        // type 0 is a poll result, type 9 a remote log result
        switch (hybridConferenceResult.getType()) {
            case 0:
                connected = true;
                break;
            case 9:
                if (hybridConferenceResult.getResultCode() == 0) {
                    logInfo("remote log ok");
                } else {
                    logError("remote log error", hybridConferenceResult.getError());
                }
                break;
        }
    }
}
