package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.SDKEntity

/**
 * A response to a [com.taldavo.sdk.manager.consumer.ForgotUsernameManager.recoverUsername] request. On a successful
 * call to [com.taldavo.sdk.manager.consumer.ForgotUsernameManager.recoverUsername] the user will receive this
 * response with a [status] and a [redactedEmail]. If the [status] of the response is
 * [RecoverEmailStatus.EMAIL_RECOVERED] then [redactedEmail] will be a String with the redacted email address that was associated with
 * the client's account. If the [status] of the response is [RecoverEmailStatus.USERNAME_EMAILED] then [redactedEmail] will be
 * null and the account's username will be sent to the user's email address.
 *
 * @see [com.taldavo.sdk.manager.consumer.ForgotUsernameManager.recoverUsername]
 * @see [RecoverEmailStatus]
 */
public interface RecoverEmailResponse : SDKEntity {
    /**
     * If the [RecoverEmailResponse] returned successfully and the [status] is
     * [RecoverEmailStatus.EMAIL_RECOVERED] then this property will contain the redacted email address that was associated with the
     * provided username.
     */
    public val redactedEmail: String?

    /**
     * [RecoverEmailStatus]: After calling [com.taldavo.sdk.manager.consumer.ForgotUsernameManager.recoverUsername] the [status] will
     * either be [RecoverEmailStatus.EMAIL_RECOVERED] or [RecoverEmailStatus.USERNAME_EMAILED].
     */
    public val status: String?
}
