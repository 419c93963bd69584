/*
 * Polls the visit resource and publishes each updated visit as a VisitResult, mirroring it into
 * the config's VisitContainer. It also sends the one-off visit actions, such as extension, cancel,
 * end, metrics, guests, chat and connection status, each tagged with its own operation code for
 * its callback. Poll errors are handled per tick by onPollFailure using the shared PollState. Once
 * polling has been stopped, a limited number of failures is tolerated before the stream is made to
 * error. The subscriber then emits an error result and disposes all polling.
 */
package com.taldavo.sdk.internal.visit.callbacks;

import androidx.annotation.Nullable;

import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.entity.wrapper.VisitWrapper;
import com.taldavo.sdk.internal.d.callback.ChatReportCallback;
import com.taldavo.sdk.internal.d.callback.GuestInvitesCallback;
import com.taldavo.sdk.internal.d.callback.SimpleCallback;
import com.taldavo.sdk.internal.visitmodel.VisitResult;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.player.ConferencePlayerMetrics;
import com.taldavo.sdk.internal.visitconsole.visit.PollState;
import com.taldavo.sdk.internal.visitconsole.visit.VisitContainer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableError;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Call;

/**
 * This class polls the Visit API for a Visit update.
 */
public class VisitStatusPoller extends VisitPoller<PublishSubject<VisitResult>, VisitWrapper, VisitImpl> {

    /**
     * Tag returned by getLogTag for every log line of this poller.
     */
    private static final String TAG = "com.taldavo.sdk.internal.d.d.b";
    private final PublishSubject<VisitResult> resultSubject = PublishSubject.create();
    /**
     * Receives every visit set on this poller, through the setVisit override.
     */
    private VisitContainer visitContainer;

    public VisitStatusPoller(VideoConfig videoConfig) {
        super(videoConfig);
        this.visitContainer = videoConfig.getVisitContainer();
    }

    /**
     * Terminal errors go to handlePollFailure with the same poll state the tick function uses.
     */
    @Override
    public Disposable subscribePolling(Observable pollingObservable, PollState pollState) {
        final Consumer<VisitWrapper> onNext = wrapper -> handleWrapper(wrapper);
        final Consumer<Throwable> onError = throwable -> handlePollFailure(pollState, throwable);

        final Observable observedPolling = pollingObservable.observeOn(AndroidSchedulers.mainThread());
        final LambdaObserver observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observedPolling.subscribe(observer);
        return observer;
    }

    @Override
    public VisitResult createResult(int resultCode, int requestCode, Throwable throwable) {
        return new VisitResult(getVisit(), resultCode, requestCode, throwable);
    }

    /**
     * When stopped and the failure count already equals pollRetriesEndOnly, the throwable is
     * returned as an error source that ends polling. For example, with a limit of 3 this happens
     * on a failure seen at count 3; earlier stopped-state failures are only recorded.
     */
    private ObservableSource onPollFailure(PollState pollState, Throwable throwable) throws Exception {
        if (pollState.isStopped()) {
            if (pollState.getPollFailureCount() == pollRetriesEndOnly) {
                logInfo("polling failed during end");
                if (throwable == null) {
                    // A null throwable is reported as a NullPointerException instead of being
                    // wrapped.
                    throw new NullPointerException("exception is null");
                }
                final Callable callable = Functions.justCallable(throwable);
                return new ObservableError<>(callable);
            } else {
                pollState.recordPollFailure(pollRetriesEndOnly);
                logInfo("incremented poll failure");
            }

        }
        logWarning("poll failure - returning empty", throwable);
        // Every non-terminal failure, stopped or not, marks the poll state as not running and
        // drops this tick's result.
        pollState.setRunning(false);
        return ObservableEmpty.INSTANCE;
    }

    @Override
    public Function createPollFunction(PollState pollState) {
        // The error handler is created once per startPolling call and closes over that call's poll
        // state.
        final Function<Throwable, ObservableSource> onError = throwable -> onPollFailure(pollState, throwable);
        return tick -> pollVisit(pollState, onError, tick);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Each tick asks for changes using the state's last poll time.
     */
    private Object pollVisit(PollState pollState, Function errorHandler, Object tick) throws Exception {
        logInfo("sending visit poll request");
        return visitApi.getVisitRx(authHeader(visitEndpoint), apiUtil.getEndpoint(visitEndpoint), pollState.getLastPollTime(), true)
                .onErrorResumeNext(errorHandler);
    }

    @Override
    public void setVisit(VisitImpl visit) {
        // The base class stores the visit first; the container is then kept equal to getVisit().
        super.setVisit(visit);
        visitContainer.setVisit(visit);
    }

    /**
     * A non-null wrapper publishes its visit with result code 0; a null one is only logged.
     */
    private void handleWrapper(VisitWrapper wrapper) throws Exception {
        if (wrapper != null) {
            logInfo("received update from poll");
            publishEntity(wrapper.getData());
        } else {
            logError("poll - visit response null. Network unavailable?");
        }
    }

    private void handlePollFailure(PollState pollState, Throwable throwable) throws Exception {
        logWarning("Visit poll failed - consumer ended = " + pollState.isStopped(), throwable);
        // Emits result code 0 with request code 1, then disposes all polling.
        emitError(1, throwable);
        dispose();
    }

    @Override
    public PublishSubject<VisitResult> getSubject() {
        return resultSubject;
    }

    /**
     * This and the other action methods read links from getVisit(), so a visit must be set first
     * or they throw a NullPointerException.
     */
    public void confirmExtension(boolean approve) {
        logInfo("confirmExtension(): " + (approve ? "Yes" : "No") + " - staring");
        final String url = getVisit().getLink("extendVisit").getUrl();
        visitApi.extendVisit(authHeader(url), apiUtil.getEndpoint(url), approve)
                .enqueue(createVoidCall(4, "confirmExtension()"));
    }

    public void cancelVisitDueToFailure() {
        logInfo("cancelVisitDueToFailure() - starting");
        final String url = getVisit().getLink("cancelVisit").getUrl();
        visitApi.cancelVisit(authHeader(url), apiUtil.getEndpoint(url), true).enqueue(createVoidCall(5, "cancelVisitDueToFailure()"));
    }

    /**
     * A single non-polling fetch of the visit whose reply goes to a WrapperCallback with operation
     * code 10.
     */
    public void wrapUp() {
        logInfo("wrapUp()");
        visitApi.getVisit(authHeader(visitEndpoint), apiUtil.getEndpoint(visitEndpoint), null)
                .enqueue(createPollCall(10, "wrapUp()"));
    }

    public void endVisit() {
        logInfo("endVisit() - starting");
        final String url = getVisit().getLink("endVisit").getUrl();
        // The end reason is set on the local visit before the request, so it stays set even if the
        // request fails.
        getVisit().setEndReason("MEMBER_END");
        visitApi.endVisit(authHeader(url), apiUtil.getEndpoint(url)).enqueue(createVoidCall(1, "endVisit()"));
    }

    public void initiateIvr() {
        logInfo("initiateIvr() - starting");
        final String url = getVisit().getLink("callback").getUrl();
        visitApi.initiateIVRInternal(authHeader(url), apiUtil.getEndpoint(url), false, false)
                .enqueue(createVoidCall(8, "initiateIvr()"));
    }

    public void sendMetrics(ConferencePlayerMetrics metrics, boolean fatal) {
        // Requires the visit to have an id as well as the "videoMetricsMember" link.
        logInfo("sendMetrics() for visit ID: " + getVisit().getId().getEncryptedId() + " - starting");
        final String metricsEndpoint = getVisit().getLink("videoMetricsMember").getUrl();
        visitApi.sendVideoMetrics(authHeader(metricsEndpoint), apiUtil.getEndpoint(metricsEndpoint),
                metrics.isUserConnected(), metrics.isConferenceActive(), metrics.getFailureReason(), metrics.getManualRefreshCount(),
                metrics.getAutoRefreshCount(), metrics.getVideoPlatform(), fatal)
                .enqueue(createVoidCall(3, "sendMetrics()"));
    }


    public void getGuestInvites() {
        logInfo("getGuestInvites() - starting");
        final String url = getVisit().getLink("existingInvites").getUrl();
        final String header = authHeader(url);
        visitApi.getGuestInvites(header, apiUtil.getEndpoint(url))
                .enqueue(new GuestInvitesCallback(this, 11, "getGuestInvites()"));
    }

    public void inviteGuests(List<String> guests) {
        logInfo("inviteGuests() - starting");
        final String url = getVisit().getLink("inviteGuests").getUrl();
        visitApi.inviteVideoGuests(authHeader(url), apiUtil.getEndpoint(url), guests).enqueue(new SimpleCallback<>(this, 7, "inviteGuests()"));
    }

    public void addChatMessage(Long lastReceivedMessageId, String message) {
        logInfo("addChatMessage() - starting");
        final String url = getVisit().getLink("addChatMessage").getUrl();
        final String header = authHeader(url);
        visitApi.addChatMessage(header, apiUtil.getEndpoint(url), message, lastReceivedMessageId)
                .enqueue(new ChatReportCallback(this, 12, "addChatMessage()"));
    }

    public void sendConnected(boolean connected, @Nullable String reason) {
        logInfo("sendConnected() - starting");
        // The consumer's encrypted id is sent with the visit endpoint; reason may be null.
        final String id = getVisit().getConsumer().getId().getEncryptedId();
        final Call<VisitWrapper> visitWrapperCall =
                visitApi.updateVisitConnectionStatus(authHeader(visitEndpoint),
                        apiUtil.getEndpoint(visitEndpoint), id, Boolean.toString(connected), reason);
        // Reply handled by a WrapperCallback with operation code 2.
        visitWrapperCall.enqueue(createPollCall(2, "sendConnected()"));
    }

    /**
     * Emits directly, rather than through emitResult, so the payload can be attached; request code
     * is always 0.
     */
    public void sendResult(@Nullable Object result, int code) {
        final VisitResult visitUpdateDetails = createResult(code, 0, null);
        visitUpdateDetails.setValue(result);
        getSubject().onNext(visitUpdateDetails);
    }

    @Override
    public String getEncryptedId() {
        // Returns null before any visit is set, which makes remoteLog send the message without the
        // id parameter.
        return getVisit() != null ? getVisit().getId().getEncryptedId() : null;
    }
}
