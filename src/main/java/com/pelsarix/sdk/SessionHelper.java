/*
 * Static helpers that check a PagerSession before work goes ahead, and that track an expired
 * session and report it as a PagerException with EXPIRED_SESSION.
 */
package com.pelsarix.sdk;

import android.content.Intent;

@SuppressWarnings("WeakerAccess")
final class SessionHelper {

    /**
     * Not instantiable: the constructor throws even when reached through reflection.
     */
    private SessionHelper() {
        throw new AssertionError();
    }

    public static void checkAndInvoke(PagerSession session, Intent intent, RequestCallback callback) {
        // onReady runs only after validation passes; a PagerException is handed to onFailed
        // instead of propagating.
        try {
            validate(session, TrackEvent.PAGER_SDK_EVENT_ERROR);
            callback.onReady(intent);
        } catch (PagerException exception) {
            callback.onFailed(exception);
        }
    }

    /**
     * Tracks the event along with the throwable, then returns the exception, leaving the throw to
     * the caller.
     */
    public static PagerException createAndTrackExpiredSessionException(TrackEvent event) {
        Throwable throwable = new InvalidSessionException();
        Tracker.event(event)
                .withThrowable(throwable)
                .track();
        return new PagerException(PagerError.EXPIRED_SESSION, throwable, throwable.getMessage());
    }

    public static void validate(PagerSession session, TrackEvent event) throws PagerException {
        ArgumentsUtil.checkNotNull(session, "Pager session");

        if (session.isNotValid()) {
            throw createAndTrackExpiredSessionException(event);
        }
    }
}
