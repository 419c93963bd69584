/*
 * Shared machinery for pollers that repeatedly fetch one entity and publish results to a subject.
 * The constructor builds the visit and configuration API clients and reads the poll interval and
 * end-only retry count from resources. startPolling builds an interval stream, lets the subclass
 * map each tick to a request and subscribe. It keeps the subscription in a CompositeDisposable
 * that dispose() clears. Results always carry the current entity. publishEntity stores it via
 * setVisit before emitting, and createResult reads it back.
 */
package com.taldavo.sdk.internal.visit.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.api.ConfigurationAPI;
import com.taldavo.sdk.internal.api.VisitAPI;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.logging.LogMessageEntity;
import com.taldavo.sdk.internal.entity.logging.LogMessageParamEntity;
import com.taldavo.sdk.internal.entity.wrapper.LinkedResource;
import com.taldavo.sdk.internal.util.APIUtil;
import com.taldavo.sdk.internal.util.ApiRetrofitProvider;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.AuthTokenStore;
import com.taldavo.sdk.internal.d.callback.SimpleCallback;
import com.taldavo.sdk.internal.d.callback.WrapperCallback;
import com.taldavo.sdk.internal.visitmodel.VisitResultBase;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.visit.PollState;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;


/**
 * This class defines the requirements for a class that polls for updates to the Visit.
 *
 * @param <S> Result subject.
 * @param <W> Wrapper of the polled entity.
 * @param <V> Polled entity.
 */
abstract public class VisitPoller<S extends PublishSubject, W extends LinkedResource<V>, V extends AbsIdEntity> {

    /**
     * The most recently published entity; null until setVisit or publishEntity runs.
     */
    private V visit;

    public V getVisit() {
        return visit;
    }

    /**
     * Resolves the endpoint string passed alongside each request's auth header.
     */
    protected final APIUtil apiUtil = new APIUtil();
    /**
     * Holds every polling subscription so one dispose() call stops all of them.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected String visitEndpoint;
    protected VisitAPI visitApi;
    private String configUrl;
    private ConfigurationAPI configApi;
    /**
     * Both limits come from integer resources in the constructor.
     */
    protected long pollIntervalMs;
    protected int pollRetriesEndOnly;

    /**
     * Subclasses that override this must call super, otherwise getVisit and every later result
     * would keep the old entity.
     */
    @CallSuper
    public void setVisit(V visit) {
        this.visit = visit;
    }

    /**
     * The visit client is bound to the config href and the configuration client to the log message
     * URL, which remoteLog later posts to.
     */
    public VisitPoller(VideoConfig videoConfig) {
        final Context context = videoConfig.getContext();
        final ApiRetrofitProvider apiRetrofitProvider = new ApiRetrofitProvider(context, videoConfig.getPreferredLocale());
        this.visitEndpoint = videoConfig.getHref();
        this.visitApi = apiRetrofitProvider.getRxApi(visitEndpoint, VisitAPI.class);
        this.configUrl = videoConfig.getLogMessageUrl();
        this.configApi = apiRetrofitProvider.getJsonApi(configUrl, ConfigurationAPI.class);
        final Resources resources = context.getResources();
        this.pollIntervalMs = resources.getInteger(R.integer.awsdk_visit_status_poll_interval_ms);
        this.pollRetriesEndOnly = resources.getInteger(R.integer.awsdk_visit_status_poll_retries_end_only);
    }

    /**
     * Returns the subject that results are published to.
     *
     * @return the result subject
     */
    public abstract S getSubject();

    /**
     * Returns the log tag for this class.
     *
     * @return the string tag
     */
    public abstract String getLogTag();

    /**
     * Must subscribe to the given stream and return a Disposable that stops it.
     */
    public abstract Disposable subscribePolling(Observable pollingObservable, PollState pollState);

    /**
     * Returns the function startPolling applies to each interval tick; its result is merged into
     * the polling stream.
     */
    public abstract Function createPollFunction(PollState pollState);

    public abstract VisitResultBase createResult(int resultCode, int requestCode, Throwable throwable);

    /**
     * The first tick fires immediately, then every pollIntervalMs on the AsyncTask thread pool;
     * flatMap merges each tick's request, so a slow reply can overlap the next request.
     */
    public S startPolling(PollState pollState) {
        final Observable startPollingObservable = Observable.interval(0, pollIntervalMs, TimeUnit.MILLISECONDS,
                new ExecutorScheduler(AsyncTask.THREAD_POOL_EXECUTOR, false))
                .flatMap(createPollFunction(pollState));

        final Disposable pollDisposable = subscribePolling(startPollingObservable, pollState);
        // Once dispose() has run, a CompositeDisposable disposes anything added to it at once, so
        // polling cannot be restarted on the same instance.
        disposables.add(pollDisposable);
        return getSubject();
    }

    /**
     * The callback receives this poller plus an operation code and name for its handling.
     */
    public WrapperCallback<W, V> createPollCall(int operationCode, String operationName) {
        return new WrapperCallback<>(this, operationCode, operationName);
    }

    public SimpleCallback<Void> createVoidCall(int operationCode, String operationName) {
        return new SimpleCallback<>(this, operationCode, operationName);
    }

    /**
     * Logs a remote INFO statement to the server.
     *
     * @param message String to log.
     */
    public void remoteLog(@NonNull String message) {
        // With an encrypted id, message "x" is sent as "x {0}" plus one "engagement" parameter
        // carrying the id; without one the text is sent unchanged.
        logInfo("start remote log: \"" + message + '\"');
        final LogMessageEntity logMessageEntity = new LogMessageEntity();
        final String encryptedId = getEncryptedId();
        logMessageEntity.setLevel("INFO");
        if (!TextUtils.isEmpty(encryptedId)) {
            logMessageEntity.setMessage(message + " {0}");
            final LogMessageParamEntity logMessageParamEntity = new LogMessageParamEntity();
            logMessageParamEntity.setEncryptedId(encryptedId);
            logMessageParamEntity.setType("engagement");
            logMessageEntity.addParam(logMessageParamEntity);
        } else {
            logMessageEntity.setMessage(message);
        }
        // Authenticated against the configuration URL, with operation code 9 for the void
        // callback.
        configApi.logMessage(authHeader(configUrl), apiUtil.getEndpoint(configUrl), logMessageEntity)
                .enqueue(createVoidCall(9, "remoteLog()"));
    }

    /**
     * Returns "Bearer " plus the stored token for this URL, or null when none is stored.
     */
    public String authHeader(@NonNull String url) {
        String hash = AuthTokenStore.getInstance().getAuthToken(url);
        return (!TextUtils.isEmpty(hash)) ? "Bearer " + hash : null;
    }

    /**
     * The three helpers log at debug, warn and error level respectively, despite their names.
     */
    public void logInfo(String message) {
        AppLogger.debug("VISIT", getLogTag(), message);
    }

    public void logError(String message) {
        AppLogger.warn("VISIT", getLogTag(), message);
    }

    public void logWarning(String message, Throwable throwable) {
        AppLogger.error("VISIT", getLogTag(), message, throwable);
    }

    /**
     * Error results use result code 0 and put the given code in the request-code slot.
     */
    public void emitError(int code, Throwable throwable) {
        emitResult(0, code, throwable);
    }

    /**
     * The result is built with whatever entity is current at the moment of emission.
     */
    public void emitResult(int resultCode, int requestCode, Throwable throwable) {
        getSubject().onNext(createResult(resultCode, requestCode, throwable));
    }

    public void emitResult(int resultCode, int requestCode) {
        emitResult(resultCode, requestCode, null);
    }

    public void publishEntity(V entity) {
        publishEntity(entity, 0);
    }

    /**
     * Stores the entity first so the emitted result, with request code 0, carries the new value.
     */
    public void publishEntity(V entity, int resultCode) {
        setVisit(entity);
        emitResult(resultCode, 0);
    }

    /**
     * Base pollers supply no id, so remoteLog sends plain messages unless a subclass overrides
     * this.
     */
    public String getEncryptedId() {
        return null;
    }

    /**
     * Release resources on done.
     */
    public void dispose() {
        logInfo("dispose()");
        disposables.dispose();
    }
}
