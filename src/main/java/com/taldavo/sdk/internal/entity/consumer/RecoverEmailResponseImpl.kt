/*
 * Holds the result of an email recovery request: a status, and an email that Gson reads from the
 * JSON key email but exposes as redactedEmail.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.RecoverEmailResponse
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class RecoverEmailResponseImpl : AbsHashableEntity(), RecoverEmailResponse {

    @SerializedName("status")
    @Expose
    override val status: String? = null

    @SerializedName("email")
    @Expose
    override val redactedEmail: String = ""

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(RecoverEmailResponseImpl::class.java)
    }

    /**
     * Both values, status first, make up the hashable array handed to the base class.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(status, redactedEmail)
}
