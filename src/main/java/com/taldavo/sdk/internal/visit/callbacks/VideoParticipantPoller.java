/*
 * Polls the video participant resource on a fixed interval and publishes each update as a
 * VideoParticipantResult on its own PublishSubject. It also reports the participant as connected.
 * The base class drives the interval and calls createPollFunction for each tick, which issues one
 * request. It then hands the resulting stream to subscribePolling, which handles updates on the
 * Android main thread. A failed single poll is swallowed so polling continues; only an error
 * reaching the subscriber emits an error result and disposes every subscription.
 */
package com.taldavo.sdk.internal.visit.callbacks;

import io.reactivex.internal.functions.Functions;

import com.taldavo.sdk.internal.entity.visit.VideoParticipantImpl;
import com.taldavo.sdk.internal.entity.wrapper.VideoParticipantWrapper;
import com.taldavo.sdk.internal.visit.model.VideoParticipantResult;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.visit.PollState;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.subjects.PublishSubject;

/**
 * This class polls the Visit API for updates to the video participant.
 */
public class VideoParticipantPoller extends VisitPoller<PublishSubject<VideoParticipantResult>, VideoParticipantWrapper, VideoParticipantImpl> {

    /**
     * Tag returned by getLogTag and attached to every log line the base class writes.
     */
    private static final String TAG = "com.taldavo.sdk.internal.d.d.c";
    /**
     * Every result from this poller is emitted here; a PublishSubject only delivers to observers
     * already subscribed at emission time.
     */
    private final PublishSubject<VideoParticipantResult> resultSubject = PublishSubject.create();
    /**
     * Taken from the config's anonymous auth value and used as the participant id in both the poll
     * and the connection update.
     */
    private String participantId;

    public VideoParticipantPoller(VideoConfig videoConfig) {
        super(videoConfig);
        this.participantId = videoConfig.getAnonymousAuth();
    }


    /**
     * Updates and terminal errors are delivered on the main thread; the returned observer is the
     * Disposable that startPolling adds to the shared set.
     */
    @Override
    public Disposable subscribePolling(Observable pollingObservable, PollState pollState) {
        final Consumer<VideoParticipantWrapper> onNext = wrapper -> handleWrapper(wrapper);
        final Consumer<Throwable> onError = throwable -> handleError(throwable);

        final Observable observedPolling = pollingObservable.observeOn(AndroidSchedulers.mainThread());
        final LambdaObserver observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observedPolling.subscribe(observer);
        return observer;
    }

    @Override
    public VideoParticipantResult createResult(int resultCode, int requestCode, Throwable throwable) {
        return new VideoParticipantResult(getVisit(), resultCode, requestCode, throwable);
    }

    /**
     * Returning an empty source makes the failed tick emit nothing while the interval keeps
     * ticking, so request errors never terminate polling here.
     */
    ObservableSource onPollFailure(Throwable throwable) throws Exception {
        if (throwable == null) {
            logError("poll failure. sending empty.");
        } else {
            logWarning("poll failure. throwable: ", throwable);
        }
        return ObservableEmpty.INSTANCE;
    }

    /**
     * The poll state is not consulted; every tick gets the same error handling.
     */
    @Override
    public Function createPollFunction(PollState pollState) {
        final Function<Throwable, ObservableSource> onError = throwable -> onPollFailure(throwable);
        return tick -> pollParticipant(onError, tick);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * One request per tick; errors from the request are replaced by whatever errorHandler returns.
     */
    private Object pollParticipant(Function errorHandler, Object tick) throws Exception {
        return visitApi.getVideoParticipant(participantId, apiUtil.getEndpoint(visitEndpoint)).onErrorResumeNext(errorHandler);
    }

    /**
     * A non-null wrapper stores its entity as the current one and emits result code 0; a null
     * wrapper is only logged.
     */
    void handleWrapper(VideoParticipantWrapper wrapper) throws Exception {
        if (wrapper != null) {
            logInfo("received updated video participant from poll");
            publishEntity(wrapper.getData());
        } else {
            logError("poll - video participant null. network unavailable ?");
        }
    }

    /**
     * Emits result code 0 with request code 1, then disposes all polling, so no further ticks run
     * after this.
     */
    void handleError(Throwable throwable) throws Exception {
        logWarning("video participant poll failed", throwable);
        emitError(1, throwable);
        dispose();
    }

    @Override
    public PublishSubject<VideoParticipantResult> getSubject() {
        return resultSubject;
    }


    /**
     * Marks the participant connected; the reply is handled by a WrapperCallback with operation
     * code 2.
     */
    public void sendConnected() {
        logInfo("sendConnected() - starting");
        visitApi.updateVideoParticipantConnectionStatus(participantId,
                apiUtil.getEndpoint(visitEndpoint), Boolean.TRUE.toString())
                .enqueue(createPollCall(2, "sendConnected()"));
    }
}
