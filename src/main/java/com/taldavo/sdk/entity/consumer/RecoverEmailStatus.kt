package com.taldavo.sdk.entity.consumer

/**
 * Indicates the status of a [RecoverEmailResponse]. If the status is [EMAIL_RECOVERED], then a provided first name, last name, DOB, and
 * ZIP code were matched to an account, and the account's redacted [RecoverEmailResponse.redactedEmail] was returned. If the status is
 * [USERNAME_EMAILED], then the provided first name, last name, DOB, and ZIP code were NOT matched, and the network will have emailed
 * the account's username to the email address provided in the client's request.
 */
@Retention(AnnotationRetention.SOURCE)
public annotation class RecoverEmailStatus {
    /**
     * Each literal equals its constant's name. SOURCE retention leaves nothing to check at
     * runtime, so compare status against these with ==.
     */
    public companion object {
        public const val EMAIL_RECOVERED: String = "EMAIL_RECOVERED"
        public const val USERNAME_EMAILED: String = "USERNAME_EMAILED"
    }
}
