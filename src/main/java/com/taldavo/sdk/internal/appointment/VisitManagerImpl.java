/*
 * Runs the consumer's side of a visit. A visit context is fetched for a provider, turned into a
 * visit, and optionally discounted with a coupon. Starting the visit then polls it in the waiting
 * room until the provider enters or the visit ends. Each step reads its URL from a link on the
 * previous step's result, so calls must follow that order. The single waitingRoomPoller is shared
 * by startVisit, cancelVisit and endVisit, and only one waiting-room poll runs at a time.
 * Transfers either move the visit on the platform or fetch a new context for the caller to build a
 * fresh visit with. Results reach the caller through RestErrorCallback subclasses that hook into
 * successful replies.
 */
package com.taldavo.sdk.internal.appointment;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.AWSDK;
import com.taldavo.sdk.R;
import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.visit.ConsumerFeedbackQuestion;
import com.taldavo.sdk.entity.visit.Disposition;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.taldavo.sdk.entity.visit.VisitTransfer;
import com.taldavo.sdk.exception.UnsupportedVideoPlatformException;
import com.taldavo.sdk.internal.api.VisitAPI;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.AddressImpl;
import com.taldavo.sdk.internal.entity.RestLink;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.entity.visit.ChatReportImpl;
import com.taldavo.sdk.internal.entity.visit.ConsumerFeedbackQuestionImpl;
import com.taldavo.sdk.internal.entity.visit.VisitContextImpl;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.entity.wrapper.VisitCostWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VisitWrapper;
import com.taldavo.sdk.internal.network.RestErrorCallback;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.Validator;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.SDKValidatedCallback;
import com.taldavo.sdk.manager.StartConferenceCallback;
import com.taldavo.sdk.manager.StartVisitCallback;
import com.taldavo.sdk.manager.VisitManager;
import com.taldavo.sdk.manager.VisitTransferCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements {@link VisitManager} over the platform's visit links: the provider's "visitContext",
 * the context's "createVisit", the consumer's "activeVisit", and the visit's own href and its
 * "applyCoupon", "startVisit", "cancelVisit", "endVisit", "transfer", "rating" and "feedback"
 * links. While a started visit waits for its provider, its href is polled every
 * awsdk_visit_status_poll_interval_ms.
 */
public class VisitManagerImpl extends AbstractSdkManager implements VisitManager {

    /**
     * Tagged with the interface name, which getTag exposes to other classes.
     */
    private static final String TAG = VisitManager.class.getName();

    /** Dispositions after which a waiting visit will not start any more. */
    private static final List<String> ENDED_DISPOSITIONS = Arrays.asList(Disposition.COMPLETED,
            Disposition.PROVIDER_CANCELED, Disposition.CONSUMER_CANCELED, Disposition.EXPIRED, Disposition.DECLINED,
            Disposition.DELETED, Disposition.ERROR, Disposition.BAILED, Disposition.PROVIDER_RESPONSE_TIMEOUT,
            Disposition.CONSUMER_DISCONNECTED, Disposition.PROVIDER_DISCONNECTED);

    /**
     * Holds the one active waiting-room subscription. Starting a new poll, cancelling or ending a
     * visit disposes it and sets it back to null.
     */
    private Disposable waitingRoomPoller;

    public VisitManagerImpl(AWSDK awsdk) {
        super(awsdk);
    }

    /**
     * Gives other classes the same log tag this manager uses.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * The Call-returning API used for one-shot requests. Polling uses getRxApi instead, because
     * getVisitRx returns an Observable.
     */
    private VisitAPI api(String url) {
        return apiFactory.getJsonApi(url, VisitAPI.class);
    }

    /**
     * Returns null when the entity has no link of that name. The cast requires an SDK entity.
     */
    private static String linkUrl(Object entity, String name) {
        final RestLink link = ((AbsSDKEntity) entity).getLink(name);
        return link != null ? link.getUrl() : null;
    }

    @Override
    public void getVisitContext(@NonNull final Consumer consumer, @NonNull ProviderInfo providerInfo,
                                @NonNull final SDKCallback<VisitContext, SDKError> callback) {
        AppLogger.debug(TAG, "getVisitContext starting");
        // The context link belongs to the provider, while the consumer is identified by its
        // encrypted id as the memberId query.
        final String url = linkUrl(providerInfo, "visitContext");
        Validator.enforceAll(new Validator.LinkRule(url));
        // The consumer's encrypted id goes out as the memberId query.
        api(url).getVisitContext(getUserAuth(url), resolveEndpoint(url), ((AbsIdEntity) consumer).getId().getEncryptedId())
                .enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void buildVisit(@NonNull final VisitContext visitContext, @NonNull final SDKValidatedCallback<Visit, SDKError> callback) {
        AppLogger.debug(TAG, "buildVisit starting");
        final VisitContextImpl contextImpl = (VisitContextImpl) visitContext;
        // createVisit is a link on the context, so buildVisit only works with a context fetched
        // through getVisitContext.
        final String url = linkUrl(contextImpl, "createVisit");
        Validator.enforceAll(new Validator.LinkRule(url));
        // toVisitRequest turns the filled-in context into the JSON body of the create request.
        api(url).createVisit(getUserAuth(url), resolveEndpoint(url), contextImpl.toVisitRequest())
                .enqueue(new RestErrorCallback<VisitWrapper, SDKErrorImpl>(callback) {
                    @Override
                    public void onResponse(Call<VisitWrapper> call, Response<VisitWrapper> response) {
                        // The visit keeps what was chosen in the context (topics, answers,
                        // feedback question) for the rest of the flow.
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                            // This runs before super.onResponse, so the visit the callback
                            // receives already carries the context's choices. A failed or empty
                            // reply skips it.
                            response.body().getData().applyVisitContext(contextImpl);
                        }
                        // Delivery of both the visit and any error is left to the base callback.
                        super.onResponse(call, response);
                    }
                });
    }

    @Override
    public void applyCouponCode(@NonNull final Visit visit, @NonNull String couponCode,
                                @NonNull final SDKValidatedCallback<Void, SDKError> callback) {
        // Unlike the other methods, this one has no LinkRule check. A visit without an applyCoupon
        // link is reported as an invalid couponCode field instead.
        final String url = linkUrl(visit, "applyCoupon");
        final Map<String, String> errors = new HashMap<>();
        if (url == null) {
            errors.put("couponCode", "FIELD_INVALID_VALUE");
            callback.onValidationFailure(errors);
            return;
        }
        // The coupon code is sent as given, with no local check that it is non-empty.
        api(url).applyCouponCode(getUserAuth(url), resolveEndpoint(url), couponCode)
                .enqueue(new RestErrorCallback<VisitCostWrapper, SDKErrorImpl>(callback) {
                    @Override
                    public void onResponse(Call<VisitCostWrapper> call, Response<VisitCostWrapper> response) {
                        // Success is announced even when the body carries no cost, in which case
                        // the visit simply keeps its old cost.
                        if (response.isSuccessful()) {
                            // The discounted cost replaces the visit's cost.
                            if (response.body() != null && response.body().getData() != null) {
                                ((VisitImpl) visit).setVisitCost(response.body().getData());
                            }
                            // The callback gets null for both arguments, and the new cost is read
                            // from the visit itself.
                            callback.onResponse(null, null);
                        } else {
                            // An error reply goes through the base callback's handling.
                            super.onResponse(call, response);
                        }
                    }
                });
    }

    @Override
    public void startVisit(@NonNull final Visit visit, @Nullable Address location, @Nullable final Intent visitFinishedIntent,
                           @NonNull final StartVisitCallback callback) {
        AppLogger.debug(TAG, "startVisit starting");
        final VisitImpl visitImpl = (VisitImpl) visit;
        final String url = linkUrl(visitImpl, "startVisit");
        Validator.enforceAll(new Validator.LinkRule(url));
        // Retrofit rejects a null @Body, so a missing location is sent as an empty AddressImpl. A
        // given location must be the SDK's AddressImpl for the cast to work.
        api(url).startVisit(getUserAuth(url), resolveEndpoint(url), location != null ? (AddressImpl) location : new AddressImpl())
                .enqueue(new RestErrorCallback<VisitWrapper, SDKErrorImpl>(callback) {
                    @Override
                    public void onResponse(Call<VisitWrapper> call, Response<VisitWrapper> response) {
                        // The caller is acknowledged before polling begins, so onResponse always
                        // comes before any waiting-room event. A failed start never begins
                        // polling.
                        if (response.isSuccessful()) {
                            callback.onResponse(null, null);
                            pollWaitingRoom(visitImpl, visitFinishedIntent, callback);
                        } else {
                            super.onResponse(call, response);
                        }
                    }
                });
    }

    /**
     * Polls the visit until the provider enters (the console Intent goes to the callback) or the
     * visit ends; the queue position and transfer suggestions are reported on the way.
     */
    private void pollWaitingRoom(final VisitImpl visitImpl, final Intent visitFinishedIntent, final StartVisitCallback callback) {
        // Any earlier poll is disposed first, so two waiting rooms never report to callbacks at
        // once.
        stopWaitingRoomPolling();
        final String url = visitImpl.getHref();
        // The Rx variant of the API is needed because getVisitRx returns an Observable.
        final VisitAPI visitApi = apiFactory.getRxApi(url, VisitAPI.class);
        // The poll period in milliseconds comes from an integer resource, so it can be tuned
        // without touching code.
        final long interval = getAwsdk().getApplicationContext().getResources().getInteger(R.integer.awsdk_visit_status_poll_interval_ms);
        // One-element arrays hold the per-session state that the lambda changes, because captured
        // locals must be effectively final. lastAhead starts null so the first count is reported,
        // lastChatOrdinal starts at -1 so any report with ordinal 0 or more is new, and
        // transferSuggested starts false so the suggestion is raised once.
        final Integer[] lastAhead = {null};
        final long[] lastChatOrdinal = {-1};
        final boolean[] transferSuggested = {false};
        // The first tick fires at once, and each tick issues a GET with no lastPollTime and with
        // chat included. observeOn moves every callback onto the main thread. An error from any
        // request ends the whole stream after onPollFailure, and polling does not resume on its
        // own.
        waitingRoomPoller = Observable.interval(0, interval, TimeUnit.MILLISECONDS, Schedulers.io())
                .flatMap(tick -> visitApi.getVisitRx(getUserAuth(url), resolveEndpoint(url), null, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrapper -> {
                    // A reply without data is skipped, and the next tick tries again.
                    final VisitImpl polled = wrapper.getData();
                    if (polled == null) {
                        return;
                    }
                    // Each poll yields a new VisitImpl, which is given the started visit's state
                    // before it is reported or turned into the console Intent.
                    polled.copyVisitState(visitImpl);
                    final Integer ahead = polled.getPatientsAheadOfYou();
                    // Only changes are reported. For example, counts 4, 4, 3 produce calls for 4
                    // and then 3, and a null count is ignored.
                    if (ahead != null && !ahead.equals(lastAhead[0])) {
                        lastAhead[0] = ahead;
                        callback.onPatientsAheadOfYouCountChanged(ahead);
                    }
                    final ChatReportImpl chatReport = polled.getChatReport();
                    // A chat report is passed on only when its last ordinal has grown. For
                    // example, ordinals 3, 3, 5 deliver the reports at 3 and 5.
                    if (chatReport != null && chatReport.getLastOrdinal() > lastChatOrdinal[0]) {
                        lastChatOrdinal[0] = chatReport.getLastOrdinal();
                        callback.onChat(chatReport);
                    }
                    // Only the first suggested transfer of the session is reported, even if later
                    // polls still carry one.
                    if (polled.getSuggestedTransfer() != null && !transferSuggested[0]) {
                        transferSuggested[0] = true;
                        callback.onSuggestedTransfer();
                    }
                    final String disposition = polled.getDisposition();
                    // Polling stops before the console Intent is built, so no later tick can fire
                    // another event after the provider enters.
                    if (Disposition.IN_PROGRESS.equals(disposition)) {
                        stopWaitingRoomPolling();
                        try {
                            // makeConsumerVisitIntent can throw UnsupportedVideoPlatformException,
                            // and in that case the failure replaces onProviderEntered.
                            callback.onProviderEntered(getAwsdk().makeConsumerVisitIntent(polled, visitFinishedIntent));
                        } catch (UnsupportedVideoPlatformException e) {
                            callback.onFailure(e);
                        }
                    } else if (disposition != null && ENDED_DISPOSITIONS.contains(disposition)) {
                        stopWaitingRoomPolling();
                        callback.onStartVisitEnded(disposition);
                    }
                }, throwable -> {
                    // This is the terminal error of the stream, so no further ticks follow it.
                    AppLogger.error(TAG, "waiting room poll failed", throwable);
                    callback.onPollFailure(throwable);
                });
    }

    /**
     * Safe to call with no poller or one that is already disposed. Clearing the field afterwards
     * lets the next start begin fresh.
     */
    private void stopWaitingRoomPolling() {
        if (waitingRoomPoller != null && !waitingRoomPoller.isDisposed()) {
            waitingRoomPoller.dispose();
        }
        waitingRoomPoller = null;
    }

    @Override
    public void cancelVisit(@NonNull Visit visit, @NonNull SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "cancelVisit starting");
        // Polling stops before the cancel request is sent, so no waiting-room event arrives during
        // the cancel, even if the cancel fails.
        stopWaitingRoomPolling();
        final String url = linkUrl(visit, "cancelVisit");
        Validator.enforceAll(new Validator.LinkRule(url));
        // connectionFailure is always false here, since this is a cancel the user asked for.
        api(url).cancelVisit(getUserAuth(url), resolveEndpoint(url), false).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void endVisit(@NonNull final Visit visit, @NonNull final SDKCallback<Visit, SDKError> callback) {
        AppLogger.debug(TAG, "endVisit starting");
        stopWaitingRoomPolling();
        final VisitImpl visitImpl = (VisitImpl) visit;
        final String url = linkUrl(visitImpl, "endVisit");
        Validator.enforceAll(new Validator.LinkRule(url));
        // The end reason is set on the local visit before the request, so it stays set even if the
        // request fails.
        visitImpl.setEndReason("MEMBER_END");
        api(url).endVisit(getUserAuth(url), resolveEndpoint(url)).enqueue(new RestErrorCallback<Void, SDKErrorImpl>(callback) {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // The ended visit is read back, so the caller sees its final disposition.
                    final String href = visitImpl.getHref();
                    // After a successful end, the visit's own href is read again without
                    // lastPollTime. The callback receives that visit or its error, not the empty
                    // end reply.
                    api(href).getVisit(getUserAuth(href), resolveEndpoint(href), null).enqueue(new RestErrorCallback<>(callback));
                } else {
                    super.onResponse(call, response);
                }
            }
        });
    }

    @Override
    public void findActiveVisit(@NonNull Consumer consumer, @NonNull SDKCallback<Visit, SDKError> callback) {
        AppLogger.debug(TAG, "findActiveVisit starting");
        final String url = linkUrl(consumer, "activeVisit");
        Validator.enforceAll(new Validator.LinkRule(url));
        api(url).getActiveVisit(getUserAuth(url), resolveEndpoint(url)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void acceptPostVisitTransfer(@NonNull Visit visit, @NonNull VisitTransferCallback callback) {
        // Uses the transfer that a finished visit suggested.
        transfer((VisitImpl) visit, visit.getSuggestedTransfer(), callback);
    }

    @Override
    public void acceptDeclineAndTransfer(@NonNull Visit visit, @NonNull VisitTransferCallback callback) {
        // Uses the transfer offered when the provider declined the visit.
        transfer((VisitImpl) visit, visit.getDeclineAndTransfer(), callback);
    }

    /**
     * A quick transfer moves the visit to the transfer's provider on the platform (the moved visit
     * comes back); otherwise a new visit context with that provider is fetched, for the caller to
     * build and start a new visit with. Without a transfer provider the provider is unavailable.
     */
    private void transfer(final VisitImpl visit, @Nullable final VisitTransfer transfer, final VisitTransferCallback callback) {
        AppLogger.debug(TAG, "transfer starting");
        // A transfer with no provider cannot go anywhere, so the caller is told the provider is
        // unavailable and no request is made.
        if (transfer == null || transfer.getProvider() == null) {
            callback.onProviderUnavailable();
            return;
        }
        final String url = linkUrl(visit, "transfer");
        // The quick path needs both the quick flag and the visit's transfer link. A quick transfer
        // without that link falls through to the new-context path below.
        if (transfer.isQuick() && url != null) {
            api(url).transferVisit(getUserAuth(url), resolveEndpoint(url)).enqueue(new RestErrorCallback<VisitWrapper, SDKErrorImpl>(callback) {
                @Override
                public void onResponse(Call<VisitWrapper> call, Response<VisitWrapper> response) {
                    // A failed reply or an empty body leaves moved null, and it then goes to the
                    // base callback's handling.
                    final VisitImpl moved = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                    if (moved == null) {
                        super.onResponse(call, response);
                    } else if (moved.getId() != null && moved.getId().equals(visit.getId())) {
                        moved.copyVisitState(visit);
                        callback.onVisitTransfer(moved);
                    } else {
                        callback.onStartNewVisit(moved);
                    }
                }
            });
            return;
        }
        // Reuses getVisitContext with the visit's consumer and the transfer's provider, so the
        // same link rules apply.
        getVisitContext(visit.getConsumer(), transfer.getProvider(), new SDKCallback<VisitContext, SDKError>() {
            @Override
            public void onResponse(@Nullable VisitContext visitContext, @Nullable SDKError sdkError) {
                // copyFromVisit fills the new context from the old visit before it reaches the
                // caller.
                if (visitContext != null) {
                    ((VisitContextImpl) visitContext).copyFromVisit(visit);
                    callback.onNewVisitContext(visitContext);
                } else if (sdkError != null) {
                    callback.onResponse(null, sdkError);
                } else {
                    // A reply with neither a context nor an error is treated as the provider being
                    // unavailable.
                    callback.onProviderUnavailable();
                }
            }

            @Override
            public void onFailure(@NonNull Throwable throwable) {
                // Network and other failures pass straight through to the transfer callback.
                callback.onFailure(throwable);
            }
        });
    }

    @Override
    public void sendRatings(@NonNull Visit visit, @Nullable Integer providerRating, @Nullable Integer visitRating,
                            @NonNull SDKCallback<Void, SDKError> callback) {
        // Either rating may be null, in which case it is left out of the form.
        final String url = linkUrl(visit, "rating");
        Validator.enforceAll(new Validator.LinkRule(url));
        api(url).sendRatings(getUserAuth(url), resolveEndpoint(url), providerRating, visitRating)
                .enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void sendVisitFeedback(@NonNull Visit visit, @NonNull ConsumerFeedbackQuestion question,
                                  @NonNull SDKValidatedCallback<Void, SDKError> callback) {
        final Map<String, String> errors = new HashMap<>();
        // Validation runs before the link lookup, so an invalid question never reaches the
        // network.
        Validator.validateFeedbackQuestion(question, errors);
        if (!errors.isEmpty()) {
            reportValidation("sendVisitFeedback", errors);
            callback.onValidationFailure(errors);
            return;
        }
        final String url = linkUrl(visit, "feedback");
        Validator.enforceAll(new Validator.LinkRule(url));
        // The cast requires a question object created by the SDK, whose text and answer are sent
        // as the two form fields.
        final ConsumerFeedbackQuestionImpl questionImpl = (ConsumerFeedbackQuestionImpl) question;
        api(url).sendVisitFeedback(getUserAuth(url), resolveEndpoint(url), questionImpl.getQuestionText(),
                questionImpl.getQuestionAnswer()).enqueue(new RestErrorCallback<>(callback));
    }

    /**
     * Error handling of a guest's conference polling.
     */
    public static final class ConferenceErrorHandler {

        /**
         * A private constructor keeps this holder of static helpers from being instantiated.
         */
        private ConferenceErrorHandler() {
        }

        /**
         * Tells the callback that polling failed and ends the poll stream without an error.
         */
        public static Observable handleStartConferenceError(StartConferenceCallback callback, Throwable throwable) {
            // The failure reaches the callback as a poll failure rather than as a stream error.
            AppLogger.debug(TAG, "start conference poll failed, notifying callback");
            callback.onPollFailure(throwable);
            // Returning an empty Observable turns the failure into a plain completion for whatever
            // stream uses this as its fallback.
            return Observable.empty();
        }
    }
}
