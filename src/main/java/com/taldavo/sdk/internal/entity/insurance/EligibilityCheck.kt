/*
 * Carries the outcome of an insurance eligibility check as Gson reads it from JSON. It holds a
 * request id, whether the check finished, an error string and an optional suggestion. Callers can
 * read the public fields but never set them, because every setter is private.
 */
package com.taldavo.sdk.internal.entity.insurance

import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.taldavo.sdk.internal.entity.SDKResponseSuggestionImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * Result of an insurance eligibility check.
 */
class EligibilityCheck : AbsSDKEntity() {

    companion object {

        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(
            EligibilityCheck::class.java
        )
    }

    @SerializedName("eligibilityRequestId")
    @Expose
    private var eligibilityRequestId: String? = null

    /**
     * This flag defaults to false, so a reply without the key reads as not completed.
     */
    @SerializedName("eligibilityCheckCompleted")
    @Expose
    var isEligibilityCheckCompleted = false
        private set

    /**
     * This field stays null unless the JSON includes an error.
     */
    @SerializedName("eligibilityError")
    @Expose
    var eligibilityError: String? = null
        private set

    /**
     * This field stays null when the JSON sends no suggestion object.
     */
    @SerializedName("eligibilityErrorSuggestion")
    @Expose
    var eligibilityErrorSuggestion: SDKResponseSuggestionImpl? = null
        private set

}
