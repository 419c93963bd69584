package com.taldavo.sdk.internal.appointment;

import com.taldavo.sdk.internal.api.VisitAPI;
import com.taldavo.sdk.internal.entity.wrapper.VideoParticipantWrapper;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.manager.StartConferenceCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;

/**
 * Rx {@link Function} that is called for each iteration of the poll call
 */
class VideoParticipantPoller implements Function<Long, ObservableSource<VideoParticipantWrapper>> {

    final VisitManagerImpl visitManager;
    final VisitAPI api;
    final String endpoint;
    final StartConferenceCallback callback;

    /**
     * Creates a new instance of {@link VideoParticipantPoller}
     */
    public VideoParticipantPoller(VisitManagerImpl visitManager, VisitAPI api, String endpoint, StartConferenceCallback callback) {
        this.visitManager = visitManager;
        this.api = api;
        this.endpoint = endpoint;
        this.callback = callback;
    }

    private static Observable notifyPollFailure(StartConferenceCallback callback, Throwable throwable) throws Exception {
        // the failure goes to the callback and the poll continues with an empty result
        AppLogger.debug(VisitManagerImpl.getTag(), "video participant poll failed, notifying callback. returning empty");
        callback.onPollFailure(throwable);
        return ObservableEmpty.INSTANCE;
    }

    /**
     * Reports a failed poll to the callback; any exception raised meanwhile is rethrown unchecked.
     */
    public static Observable handlePollFailure(StartConferenceCallback callback, Throwable throwable) {
        try {
            return notifyPollFailure(callback, throwable);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its return type lets this line use throw, so the method
            // has no path that falls through.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ObservableSource<VideoParticipantWrapper> apply(@NonNull Long tick) throws Exception {
        AppLogger.debug(VisitManagerImpl.getTag(), "Sending video participant poll request");

        // poll errors are routed to the conference callback
        return api.getVideoParticipant(visitManager.anonymousAuth(), visitManager.resolveEndpoint(endpoint))
                .onErrorResumeNext(new CallbackErrorAdapter(callback));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
