package com.taldavo.sdk.entity

/**
 * An error object returned from the SDK in the case of an error.
 */
interface SDKError : SDKEntity {

    /**
     * The message explaining the error.
     * @return the error message.
     */
    val message: String?

    /**
     * The HTTP response code.
     * @return the HTTP response code.
     */
    val httpResponseCode: Int

    /**
     * The SDK reason for the error.
     * @return the SDK reason for the error.
     */
    val sDKErrorReason: String?
    val sDKResponseSuggestion: SDKResponseSuggestion?

    /**
     * The csr phone number.
     * @return the csr phone number.
     */
    val csrPhoneNumber: String?
}
