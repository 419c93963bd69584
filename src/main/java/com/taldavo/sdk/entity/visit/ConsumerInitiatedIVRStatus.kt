package com.taldavo.sdk.entity.visit

import androidx.annotation.StringDef

/**
 * Constants that typify the various status values for an ivr-originated visit,
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    ConsumerInitiatedIVRStatus.IVR_REQUESTED,
    ConsumerInitiatedIVRStatus.IVR_QUEUED,
    ConsumerInitiatedIVRStatus.IVR_DIALING_CONSUMER,
    ConsumerInitiatedIVRStatus.IVR_DIALING_PROVIDER,
    ConsumerInitiatedIVRStatus.IVR_CONNECTED,
    ConsumerInitiatedIVRStatus.IVR_CONSUMER_UNREACHABLE,
    ConsumerInitiatedIVRStatus.IVR_PROVIDER_UNREACHABLE,
    ConsumerInitiatedIVRStatus.IVR_CONSUMER_FAILED,
    ConsumerInitiatedIVRStatus.IVR_PROVIDER_FAILED,
    ConsumerInitiatedIVRStatus.IVR_TIMEOUT
)
/**
 * The values do not always match the constant names. The consumer cases use MEMBER in the string,
 * e.g. IVR_CONSUMER_UNREACHABLE is "IVR_MEMBER_UNREACHABLE". Compare against these constants,
 * never against a string built from a constant name.
 */
annotation class ConsumerInitiatedIVRStatus {
    /**
     * Per their docs, the first five values are progress steps: requested, queued, dialing each
     * side, then connected. The rest report a problem. Unreachable means the phone could not be
     * reached, and failed means it was reached but the telecom system returned a failure. Only
     * IVR_TIMEOUT says all attempts are exhausted.
     */
    companion object {
        /**
         * Indicates the request for a visit has been received.
         */
        const val IVR_REQUESTED = "IVR_REQUESTED"

        /**
         * Indicates the visit is queued for dialing both the Provider and the Consumer.
         */
        const val IVR_QUEUED = "IVR_QUEUED"

        /**
         * Indicates that we are currently dialing the Consumer.
         */
        const val IVR_DIALING_CONSUMER = "IVR_DIALING_MEMBER"

        /**
         * Indicates we are currently dialing the Provider.
         */
        const val IVR_DIALING_PROVIDER = "IVR_DIALING_PROVIDER"

        /**
         * Indictes that the telephone connection has succeeded and the visit can now be conducted.
         */
        const val IVR_CONNECTED = "IVR_CONNECTED"

        /**
         * Indicates that the Consumer's phone is not reachable at this time.
         */
        const val IVR_CONSUMER_UNREACHABLE = "IVR_MEMBER_UNREACHABLE"

        /**
         * Indicates that the Provider's phone is not reachable at this time.
         */
        const val IVR_PROVIDER_UNREACHABLE = "IVR_PROVIDER_UNREACHABLE"

        /**
         * Indicates the call to the Consumer's phone has failed.  This implies that while their phone number can be reached, we received
         * some other failure response from the telecom system
         */
        const val IVR_CONSUMER_FAILED = "IVR_MEMBER_FAILED"

        /**
         * Indictes the call to the Provider's phone has failed.  This implies that while their phone can be reached, we received a failure response
         * from the telecom system.
         */
        const val IVR_PROVIDER_FAILED = "IVR_PROVIDER_FAILED"

        /**
         * Indicates all attempts to facilitate a visit have been exhausted with no substantive success response.
         */
        const val IVR_TIMEOUT = "IVR_TIMEOUT"
    }
}
