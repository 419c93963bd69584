package com.taldavo.sdk.entity.insurance

import com.taldavo.sdk.entity.NamedSDKEntity

/**
 * The relationship of the patient (represented by the [Consumer]) to the primary subscriber (represented by
 * [Subscription.primarySubscriberFirstName] and
 * [Subscription.primarySubscriberLastName]).
 */
interface Relationship : NamedSDKEntity {

    /**
     * The relationship's value, generally an enum defined in [ToSubscriber].
     */
    val value: Int

    /**
     * A localized display name for this value.
     */
    val localizedDisplayName: String?

    /**
     * Whether this relationship indicates the patient represents the primary subscriber.
     */
    val isPrimarySubscriber: Boolean

    /**
     * Whether this relationship is considered valid for child accounts. Only a valid relationship allows a child
     * to sign in to their account.
     */
    val isValidForMinor: Boolean

    /**
     * Constants that represent the values of different relationships the [Consumer] may have to the primary subscriber.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ToSubscriber {

        companion object {
            /**
             * The primary subscriber.
             */
            const val SUBSCRIBER = 1

            /**
             * The primary subscriber's wife.
             */
            const val WIFE = 2

            /**
             * The primary subscriber's husband.
             */
            const val HUSBAND = 3

            /**
             * The primary subscriber's son.
             */
            const val SON = 4

            /**
             * The primary subscriber's daughter.
             */
            const val DAUGHTER = 5

            /**
             * Unspecified relationship
             */
            const val OTHER = 6

            /**
             * The primary subscriber's partner.
             */
            const val PARTNER = 7
        }
    }

}
