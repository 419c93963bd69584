/*
 * Holds the reply to an insurance eligibility request as Gson fills it. The reply has a request
 * id, a flag for whether a check is required, and an error reason. The class is open to
 * subclasses, and callers outside it can read only the request id.
 */
package com.taldavo.sdk.internal.entity.insurance

import com.taldavo.sdk.entity.SDKErrorReason
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * Response to an insurance eligibility request.
 */
open class EligibilityResponse : AbsSDKEntity() {

    companion object {

        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(
            EligibilityResponse::class.java
        )
    }

    /**
     * The request id stays null when the key is absent, and only Gson or this class can change it.
     */
    @SerializedName("eligibilityRequestId")
    @Expose
    var eligibilityRequestId: String? = null
        private set

    /**
     * This flag defaults to false, so a missing key reads as no check required.
     */
    @SerializedName("eligibilityCheckRequired")
    @Expose
    private var eligibilityCheckRequired: Boolean = false

    @SerializedName("eligibilityError")
    @Expose
    private var eligibilityError: SDKErrorReason? = null

}
