/*
 * Extends the generic error with a list of password rule messages from the "passwordErrors" key.
 * The text form appends those messages to the parent's text. fromSDKError turns any SDKError into
 * this type so the caller can add password messages to it.
 */
package com.taldavo.sdk.internal.entity

import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.SDKPasswordError
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class SDKPasswordErrorImpl : SDKErrorImpl(), SDKPasswordError {
    @Expose
    @SerializedName("passwordErrors")
    override var passwordErrors: List<String>? = null

    /**
     * Repeats every parent field and then adds passwordErrors, so the list becomes part of
     * hashable.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(
            sDKErrorReason, sDKResponseSuggestion, message, csrPhoneNumber, httpResponseCode,
            passwordErrors
        )

    /**
     * The parent text is followed by a blank line. Each password message then appears on its own
     * line after the "Password Errors: " label. An empty list leaves the label on its own, and a
     * null list leaves it out entirely.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append(super.toString())
            append("\n\n")
            passwordErrors?.also {
                append("Password Errors: ")
                it.forEach { msg ->
                    append(msg).append("\n")
                }
            }
        }.toString()
    }

    companion object {
        @JvmField
        val CREATOR: EntityCreator<SDKPasswordErrorImpl> = EntityCreator(
            SDKPasswordErrorImpl::class.java)

        /**
         * Copies the scalar fields of the given error. sDKResponseSuggestion is not copied and
         * stays null.
         */
        @JvmStatic
        fun fromSDKError(sdkError: SDKError): SDKPasswordErrorImpl {
            return SDKPasswordErrorImpl().apply {
                csrPhoneNumber = sdkError.csrPhoneNumber
                csrPhoneNumber = sdkError.csrPhoneNumber
                httpResponseCode = sdkError.httpResponseCode
                message = sdkError.message
                sDKErrorReason = sdkError.sDKErrorReason
                // The list starts empty and mutable, so toString shows the label with no entries
                // until messages are added.
                passwordErrors = mutableListOf()
            }
        }
    }
}
