package com.taldavo.sdk.entity.consumer

/**
 * Constraints on the `VisitNotificationOption` that can be set by a Consumer when they complete signup or on the settings screen.
 */
@Retention(AnnotationRetention.SOURCE)
public annotation class RemindOptions {
    /**
     * SOURCE retention means the annotation is gone after compilation, so nothing rejects strings
     * outside this set. Each literal matches its constant name, and changing a literal changes the
     * value that callers pass and compare.
     */
    public companion object {
        /**
         * No reminder, whether this is IN-APP or push notifications will be connected to the app configuration and the `ConsumerFeature`s
         * that were configured.
         */
        public const val NO_REMINDER: String = "NO_REMINDER"

        /**
         * Remind the consumer 15 minutes before their vidyo consult is about to start
         */
        public const val FIFTEEN_MIN: String = "FIFTEEN_MIN"

        /**
         * Remind the consumer 1 hour before their vidyo consult is about to start.
         */
        public const val ONE_HOUR: String = "ONE_HOUR"

        /**
         * Remind the consumer 4 hours before their vidyo consult is about to start.
         */
        public const val FOUR_HOURS: String = "FOUR_HOURS"

        /**
         * Remind the consumer 8 hours before their vidyo consult is about to start.
         */
        public const val EIGHT_HOURS: String = "EIGHT_HOURS"

        /**
         * Remind the consumer 1 day before their vidyo consult is about to start.
         */
        public const val ONE_DAY: String = "ONE_DAY"

        /**
         * Remind the consumer 1 week before their vidyo consult is about to start.
         */
        public const val ONE_WEEK: String = "ONE_WEEK"
    }
}
