package com.taldavo.sdk.entity.visit

import androidx.annotation.StringDef
import java.lang.annotation.RetentionPolicy

/**
 * Defines possible disposition codes for a visit based on the state of the visit.
 */
@java.lang.annotation.Retention(RetentionPolicy.SOURCE)
@StringDef(
    Disposition.IN_PROGRESS,
    Disposition.PREVISIT_SCREENING,
    Disposition.POST_VISIT_CONVERSATION,
    Disposition.SCHEDULED,
    Disposition.UNSCHEDULED,
    Disposition.COMPLETED,
    Disposition.PROVIDER_DISCONNECTED,
    Disposition.CONSULTING_PROVIDER_WRAPPED_UP,
    Disposition.PROVIDER_WRAPUP,
    Disposition.PROVIDER_CANCELED,
    Disposition.CONSUMER_CANCELED,
    Disposition.CONSUMER_DISCONNECTED,
    Disposition.ERROR,
    Disposition.BAILED,
    Disposition.PROVIDER_RESPONSE_TIMEOUT,
    Disposition.PARKED,
    Disposition.DECLINED,
    Disposition.EXPIRED,
    Disposition.COLLAPSE_DELETED,
    Disposition.UNPUBLISHED,
    Disposition.DELETED
)
/**
 * These strings are the server's codes and differ from the constant names. Case matters, and the
 * consumer-side values say "Member" (CONSUMER_CANCELED is "MemberCanceled", CONSUMER_DISCONNECTED
 * is "MemberDisconnected"). Retention is SOURCE, so nothing checks an annotated String at runtime.
 * A value not listed here can still arrive, so handle unknown values rather than assuming one of
 * these.
 */
annotation class Disposition {
    /**
     * Appointment.disposition and SpeedPass.disposition both carry these codes, so a new constant
     * applies to both. Several values describe how a visit ended: cancelled, disconnected, bailed,
     * timed out, declined or expired. IN_PROGRESS, PREVISIT_SCREENING and POST_VISIT_CONVERSATION
     * describe a visit still under way.
     */
    companion object {
        /**
         * The visit is in progress.
         */
        const val IN_PROGRESS = "InProgress"

        /**
         * The visit is currently in Pre-Visit Screening.
         */
        const val PREVISIT_SCREENING = "PreVisitScreening"

        /**
         * The visit is currently in Post-Visit Conversation.
         */
        const val POST_VISIT_CONVERSATION = "PostVisitConversation"

        /**
         * The visit is scheduled.
         */
        const val SCHEDULED = "Scheduled"

        /**
         * The visit is not scheduled.
         */
        const val UNSCHEDULED = "Unscheduled"

        /**
         * The visit has completed.
         */
        const val COMPLETED = "Completed"

        /**
         * The provider disconnected from the visit.
         */
        const val PROVIDER_DISCONNECTED = "ProviderDisconnected"

        /**
         * The consulting provider involved in this visit has wrapped up their conversation with the provider.  This
         * disposition is typically only seen by the consulting provider's client applications, e.g. PEC.
         */
        const val CONSULTING_PROVIDER_WRAPPED_UP = "ConsultingProviderWrappedUp"

        /**
         * The provider is not available for the visit.
         */
        const val PROVIDER_WRAPUP = "ProviderWrapup"

        /**
         * The provider cancelled the visit.
         */
        const val PROVIDER_CANCELED = "ProviderCanceled"

        /**
         * The member cancelled the visit.
         */
        const val CONSUMER_CANCELED = "MemberCanceled"

        /**
         * The member disconnected from the visit.
         */
        const val CONSUMER_DISCONNECTED = "MemberDisconnected"

        /**
         * An error was encountered in the visit.
         */
        const val ERROR = "Error"

        /**
         * The member disconnected or bail before the provider started the visit.
         */
        const val BAILED = "Bailed"

        /**
         * The provider failed to respond to the visit within a timeout period.
         */
        const val PROVIDER_RESPONSE_TIMEOUT = "ProviderResponseTimeout"

        /**
         * The provider canceled or disconnected and the visit has been parked.
         */
        const val PARKED = "Parked"

        /**
         * The visit has been declined.
         */
        const val DECLINED = "Declined"

        /**
         * The visit has expired.
         */
        const val EXPIRED = "Expired"

        /**
         * A collapsed visit was deleted.
         */
        const val COLLAPSE_DELETED = "CollapseDeleted"

        /**
         * The visit is unpublished (cancelled state).
         */
        const val UNPUBLISHED = "Unpublished"

        /**
         * The visit is deleted.
         */
        const val DELETED = "Deleted"
    }
}
