package com.taldavo.sdk.entity

import androidx.annotation.StringDef

/**
 * Defines types of users recognized by the SDK.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    UserType.CONSUMER,
    UserType.PROVIDER,
    UserType.ASSISTANT,
    UserType.SDK,
    UserType.ADMIN
)
@Suppress("AndroidElementNotAllowed")
annotation class UserType {
    /**
     * CONSUMER maps to the wire value "MEMBER", not "CONSUMER", so code comparing a user type
     * against the literal "CONSUMER" never matches. Always compare against UserType.CONSUMER. The
     * other four constants keep their own names as values.
     */
    companion object {
        /**
         * An administrator.
         */
        const val ADMIN: String = "ADMIN"

        /**
         * Administrative Assistants
         */
        const val ASSISTANT: String = "ASSISTANT"

        /**
         * An end user, most commonly a patient, but may be an end user who prefers to go by "consumer" rather
         * than "patient."
         */
        const val CONSUMER: String = "MEMBER"

        /**
         * An SDK user type.
         */
        const val SDK: String = "SDK"

        /**
         * A provider of health services.  This may be a physician or a nurse.  Possibly also a physician's
         * assistant, et al.
         */
        const val PROVIDER: String = "PROVIDER"
    }
}
