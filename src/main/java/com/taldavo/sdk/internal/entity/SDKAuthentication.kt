package com.taldavo.sdk.internal.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Carries only the "valid" flag, which stays false when the payload omits it.
 */
class SDKAuthentication : AbsSDKEntity() {
    /**
     * true if authentication is valid, false if it's not
     */
    @Expose
    @SerializedName("valid")
    private var valid = false

    companion object {
        @JvmField
        val CREATOR: EntityCreator<SDKAuthentication> =
            EntityCreator(SDKAuthentication::class.java)
    }
}
