/*
 * Models an error reply from the service, filled by Gson from JSON keys that do not always match
 * the property names. toString turns the fields into a block of text for display: the suggestion
 * block first, then the message, then the reason in brackets, then the HTTP code.
 * SDKPasswordErrorImpl extends this class and builds on its toString.
 */
package com.taldavo.sdk.internal.entity

import android.text.TextUtils
import com.taldavo.sdk.entity.SDKError
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This class represents a generic SDKError object
 */
internal open class SDKErrorImpl : AbsHashableEntity(), SDKError {

    /**
     * The JSON key "olcError" fills this property, so renaming the property does not change the
     * wire format.
     */
    @Expose
    @SerializedName("olcError")
    override var sDKErrorReason: String? = null

    @Expose
    @SerializedName("responseSuggestion")
    override var sDKResponseSuggestion: SDKResponseSuggestionImpl? = null

    @Expose
    @SerializedName("message")
    override var message: String? = null

    @Expose
    @SerializedName("csrPhoneNumber")
    override var csrPhoneNumber: String? = null

    @Expose
    @SerializedName("httpResponseCode")
    override var httpResponseCode = 0

    override val hashable: Array<Any?>
        get() = arrayOf(sDKErrorReason, sDKResponseSuggestion, message, csrPhoneNumber, httpResponseCode)

    /**
     * Example with no suggestion, message "Bad", reason "X" and code 404: the result is
     * "Bad\n(X)\nHTTP 404". When a suggestion is present, its title, suggestion text and bracketed
     * sDKSuggestion come first, each on its own line, followed by one blank line.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            sDKResponseSuggestion?.run {
                append(title)
                    .append("\n")
                    .append(suggestion)
                    .append("\n")
                    .append("(")
                    .append(sDKSuggestion)
                    .append(")")
                    .append("\n")
                    .append("\n")
            }
            if (!TextUtils.isEmpty(message)) {
                append(message)
                    .append("\n")
            }
            // This part is always written. A null reason is appended as the text "null".
            append("(")
                .append(sDKErrorReason)
                .append(")")
                .append("\n")
            // A code of zero or below means no HTTP code was set, so the "HTTP" line is left out.
            if (httpResponseCode > 0) {
                append("HTTP ").append(httpResponseCode)
            }
        }.toString()
    }

    companion object {
        @JvmField
        val CREATOR: EntityCreator<SDKErrorImpl> = EntityCreator(
            SDKErrorImpl::class.java
        )
    }
}
