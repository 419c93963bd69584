package com.taldavo.sdk.entity.visit

import androidx.annotation.StringDef

/**
 * Defines the constants representing End Reasons for a visit. This will be set on calls to [getEndReason] and elsewhere
 * within the SDK. If, and only if, the (Visit) has a an end reason will this be set to a non-null value.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    VisitEndReason.CONSUMER_END,
    VisitEndReason.CONSUMER_FORCED_DISCONNECT,
    VisitEndReason.CONSUMER_CANCEL,
    VisitEndReason.PROVIDER_END,
    VisitEndReason.PROVIDER_DISCONNECT,
    VisitEndReason.PROVIDER_LOGOUT,
    VisitEndReason.CONSUMER_DISCONNECT_POST_THRESHOLD,
    VisitEndReason.PROVIDER_BAIL,
    VisitEndReason.CONSUMER_DISCONNECT_PRE_THRESHOLD,
    VisitEndReason.VISIT_EXPIRED,
    VisitEndReason.ASSISTANT_DECLINE,
    VisitEndReason.ASSISTANT_DECLINE_AND_TRANSFER,
    VisitEndReason.CONSUMER_TRANSFER,
    VisitEndReason.WAITING_ROOM_EXPIRED,
    VisitEndReason.PROVIDER_DECLINE,
    VisitEndReason.PROVIDER_DECLINE_AND_TRANSFER,
    VisitEndReason.ASYNC_COST_CALC_EXCEPTION,
    VisitEndReason.PROVIDER_IVR_AUTH_FAILED,
    VisitEndReason.CONSUMER_IVR_AUTH_FAILED,
    VisitEndReason.INITIATOR_LOGOUT_PRE_VISIT,
    VisitEndReason.INITIATOR_LOGOUT_AFTER_START,
    VisitEndReason.PROVIDER_RESPONSE_TIMEOUT
)
/**
 * Source retention means lint checks annotated values and nothing does at runtime, so an end
 * reason arrives as a plain String and can also be null. Several names differ from their values.
 * The CONSUMER_* constants hold "MEMBER_*" strings and VISIT_EXPIRED holds "ENGAGEMENT_EXPIRED".
 * Always compare against the constants, never against a constant's name typed out as text. The
 * constants listed in the StringDef are the ones lint accepts where this annotation is applied.
 */
public annotation class VisitEndReason {
    /**
     * These are const vals, so the compiler copies each string into every caller. If a value
     * changes, callers built against the old one keep the old text until they are recompiled.
     * Treat each value as fixed once it is published, because any equality check elsewhere depends
     * on the exact spelling.
     */
    public companion object {

        /**
         * The visit ended with no specific error.
         */
        public const val CONSUMER_END: String = "MEMBER_END"

        /**
         * The visit was forcibly disconnected by the server
         * and may be caused by a network connection problem or a termination of
         * the server for unknown reasons.
         *
         *
         * Technical Support should be called and the visit should be retried.
         */
        public const val CONSUMER_FORCED_DISCONNECT: String = "MEMBER_FORCED_DISCONNECT"

        /**
         * The user canceled the visit, possibly before it ever started
         * after disabling her device's A/V mechanisms. The visit is not
         * recoverable and the user should be allowed to try again.
         *
         * Note: This error will only be available in an discrete interaction.
         */
        public const val CONSUMER_CANCEL: String = "MEMBER_CANCEL"

        /**
         * The user ended the visit after activating the "End Visit" button.
         * New visits can be recreated and continued with the same interaction.
         */
        public const val PROVIDER_END: String = "PROVIDER_END"

        /**
         * The provider disconnected from the visit without notice.
         *
         * There are a few circumstances:
         * 1- The provider is moved from one session to another, losing presence in the first
         * 2- The provider closes the application
         * 3- Steps 1 and 2 combine, to leave provider without a way to login back until the last disconnect is timed out
         *
         *
         * Technical Support should notified and consumer should retry visit.
         */
        public const val PROVIDER_DISCONNECT: String = "PROVIDER_DISCONNECT"

        /**
         * The session has been invalidated the provider has logged in elsewhere. No re-entrant visits are allowed.
         *
         * **NOTE:** We only received this disposition if the [ProviderMultiCallCallback.onMultipleCallAttemptFailure] callback is also
         * fired. For this particular exception, there is no way to disconnect a call.
         */
        public const val PROVIDER_LOGOUT: String = "PROVIDER_LOGOUT"

        /**
         * This disposition is usually fired on the consumer side if the provider has
         * started the call, the patient has connected to the session, and
         * then become disconnected. The system has not been able to re-establish
         * the connection before the **threshold** that the system has
         * determined is too long. The new logic (adopted from SCI) is to mimic a consumer cancel
         *
         * For the provider side, this disposition is fired for the case where the
         * provider has disconnected for a predetermined amount of time from
         * the call.  The client has not attempted to re-establish the connection.
         */
        public const val CONSUMER_DISCONNECT_POST_THRESHOLD: String = "MEMBER_DISCONNECT_POST_THRESHOLD"

        /**
         * The provider bailed on the visit. The system has automatically
         * made the determination that the provider has not responded to
         * messale from the grid for a particular amount of time.
         */
        public const val PROVIDER_BAIL: String = "PROVIDER_BAIL"

        /**
         * This disposition is usually fired on the consumer side if the connection
         * to the provider is dropped before the **threshold** has been
         * met defined on the provider's device.
         */
        public const val CONSUMER_DISCONNECT_PRE_THRESHOLD: String = "MEMBER_DISCONNECT_PRE_THRESHOLD"

        /**
         * This disposition is a PENDING disposition and is expected that some
         * agent is required to close this particular call. This disposition should be updated
         * after the visit is closed.
         *
         * **NOTE:** If this disposition is received, **the active visit will be returned back to the active visit stage**
         * and the entity will be moved to an **EXPIRED** state.
         */
        public const val VISIT_EXPIRED: String = "ENGAGEMENT_EXPIRED"

        /**
         * This disposition is a PENDING disposition and is expected that some
         * agent is required to close this particular call. This disposition should be updated
         * after the provider has declined the call, and approximately 3 minutes has elapsed
         */
        public const val ASSISTANT_DECLINE: String = "ASSISTANT_DECLINE"

        /**
         * This disposition is a FINAL disposition which declines the call, but additionally represents that the
         * call has been passed on to an assistant if one has been assigned
         */
        public const val ASSISTANT_DECLINE_AND_TRANSFER: String = "ASSISTANT_DECLINE_AND_TRANSFER"

        /**
         * This disposition is a FINAL disposition which declines the call, but additionally represents that the
         * call has been passed since consumer requested that it be transferred.
         */
        public const val CONSUMER_TRANSFER: String = "MEMBER_TRANSFER"

        /**
         * This disposition is a FINAL disposition which declines the call, but additionally represents that the
         * consumer is no longer present in the waiting room
         */
        public const val WAITING_ROOM_EXPIRED: String = "WAITING_ROOM_EXPIRED"

        /**
         * This disposition s a PENDING disposition and is expected that some
         * agent is required to close this particular call. This disposition should be updated
         * after the provider has declined the call.
         */
        public const val PROVIDER_DECLINE: String = "PROVIDER_DECLINE"

        /**
         * This disposition is a FINAL disposition which declines the call, but additionally represents that the
         * call has been passed on to an assistant if one has been assigned
         */
        public const val PROVIDER_DECLINE_AND_TRANSFER: String = "PROVIDER_DECLINE_AND_TRANSFER"

        /**
         * The visit ended because the cost calculation could not be completed.
         *
         * Technical Support should be notified, customer should be given an opportunity to try again.
         */
        public const val ASYNC_COST_CALC_EXCEPTION: String = "ASYNC_COST_CALC_EXCEPTION"

        /**
         * The visit ended due to a failed authentication attempt on the part of the provider. When this occurs, its an indicator
         * that the provider did not correctly enter their phone number when using an IVR.
         */
        public const val PROVIDER_IVR_AUTH_FAILED: String = "PROVIDER_IVR_AUTH_FAILED"

        /**
         * The visit ended due to a failed authentication attempt on the part of the consumer. When this occurs, its an indicator
         * that the consumer did not correctly enter their phone number when using an IVR.
         */
        public const val CONSUMER_IVR_AUTH_FAILED: String = "MEMBER_IVR_AUTH_FAILED"

        /**
         * The visit ended because the visit initiator initiated a logout/session-end prior to the visit actually starting with the provider.
         */
        public const val INITIATOR_LOGOUT_PRE_VISIT: String = "INITIATOR_LOGOUT_PRE_VISIT"

        /**
         * The visit ended because the visit initiator initiated a logout/session-end after the visit already started with the provider.
         */
        public const val INITIATOR_LOGOUT_AFTER_START: String = "INITIATOR_LOGOUT_AFTER_START"

        /**
         * The provider did not respond to an order for a visit.
         */
        public const val PROVIDER_RESPONSE_TIMEOUT: String = "PROVIDER_RESPONSE_TIMEOUT"
    }
}
