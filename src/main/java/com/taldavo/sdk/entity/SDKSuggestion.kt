package com.taldavo.sdk.entity

/**
 * Defines possible suggestion responses that may come back from server calls.
 */
@Retention(AnnotationRetention.SOURCE)
@Suppress("AndroidElementNotAllowed")
annotation class SDKSuggestion {
    companion object {
        /**
         * Indicates an issue sending a File/Message.
         */
        const val ATTACHMENT_TOO_BIG = "ATTACHMENT_TOO_BIG"
        /**
         * Indicates an issue sending a File/Message.
         */
        const val ATTACHMENT_TYPE_NOT_ALLOWED = "ATTACHMENT_TYPE_NOT_ALLOWED"
        /**
         * Indicates an issue sending a File/Message.
         */
        const val CANNOT_CHANGE_RECIPIENT = "CANNOT_CHANGE_RECIPIENT"
        /**
         * Indicates an issue sending a File/Message.
         */
        const val CANNOT_REPLY = "CANNOT_REPLY"
        /**
         * Indicates an issue sending a File/Message.
         */
        const val FILE_DOES_NOT_EXIST = "FILE_DOES_NOT_EXIST"
        /**
         * Indicates an issue sending a File/Message.
         */
        const val FILE_EXTENSION_INVALID = "FILE_EXTENSION_INVALID"
        /**
         * Indicates an issue sending a File/Message.
         */
        const val RECIPIENT_NOT_ALLOWED = "RECIPIENT_NOT_ALLOWED"
        /**
         * Indicates an issue with Login.
         */
        const val INVALID_CREDENTIALS = "INVALID_CREDENTIALS"
        /**
         * Indicates an issue with Login.
         */
        const val INVALID_PASSWORD = "INVALID_PASSWORD"
        /**
         * Matchmaking is already in progress.
         */
        const val MATCHMAKER_ALREADY_ACTIVE = "MATCHMAKER_ALREADY_ACTIVE"
        /**
         * The service is down for scheduled maintenance.
         */
        const val SCHEDULED_DOWNTIME = "SCHEDULED_DOWNTIME"
        /**
         * The consumer is already in a visit.
         */
        const val CONSUMER_ALREADY_IN_VISIT = "CONSUMER_ALREADY_IN_VISIT"
        /**
         * The specified image does not exist on file at this time.  It may have been deleted as part of the security policy.
         */
        const val NO_SPECIFIED_IMAGE = "NO_SPECIFIED_IMAGE"
        /**
         * Indicates an issue sending a message.
         */
        const val NEED_DETAILS = "NEED_DETAILS"
        /**
         * The server calling the API has not been registered on the SDK Server.  Contact support.
         */
        const val INVALID_SERVICE_KEY = "INVALID_SERVICE_KEY"
        /**
         * The client specified has had its key revoked.  Contact support.
         */
        const val INVALID_CLIENT_KEY = "INVALID_CLIENT_KEY"
        /**
         * The service is not currently available for the provider requested.  The provider may have been taken off the roster.
         * Alternately, the roster may be closed entirely.
         */
        const val PROVIDER_UNAVAILABLE = "PROVIDER_UNAVAILABLE"
        /**
         * The requested service is not currently available for use.  There is a problem on the server and the service is unavailable.
         * Display a message to the user indicating that service will be restored shortly.
         */
        const val SERVICE_UNAVAILABLE = "SERVICE_UNAVAILABLE"
        /**
         * Matchmaking was in progress but cancellation is too late as the system has now found a provider.
         */
        const val MATCHMAKER_CANNOT_CANCEL = "MATCHMAKER_CANNOT_CANCEL"
        /**
         * An unexpected error has occurred in the SDK.
         *
         * Report this error to support.
         */
        const val UNEXPECTED_ERROR = "UNEXPECTED_ERROR"
        /**
         * The email is already in use for a user on this partition.
         * Each email address must be unique in an partition.
         */
        const val EMAIL_IN_USE = "EMAIL_IN_USE"
        /**
         * The provided coupon code was not valid for the action taking place
         */
        const val INVALID_COUPON_CODE = "INVALID_COUPON_CODE"
        /**
         * The health plan information could not be validated. Either the health plan couldn't be found or is not currently available
         */
        const val HEALTH_PLAN_VALIDATION_UNAVAILABLE = "HEALTH_PLAN_VALIDATION_UNAVAILABLE"
        /**
         * The SpeedPass information provided for the request was invalid
         */
        const val INVALID_SUBSCRIPTION_INFO = "INVALID_SUBSCRIPTION_INFO"
    }
}
