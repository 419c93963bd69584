/*
 * Holds the two-factor details a server returns with an authentication result; Gson fills all four
 * values from JSON, and only configuration, requiredAction and the last four phone digits go into
 * the hashable array.
 */
package com.taldavo.sdk.internal.entity.authentication

import com.taldavo.sdk.entity.authentication.TwoFactorAuthentication
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The two-factor authentication entity provides authorization details from the server.
 */
class TwoFactorAuthenticationImpl : AbsHashableEntity(), TwoFactorAuthentication {

    @SerializedName("configuration")
    @Expose
    override var configuration: String? = null
        private set

    @SerializedName("requiredAction")
    @Expose
    override var requiredAction: String? = null
        private set

    /**
     * Not part of hashable, so two entities that differ only in this token yield equal arrays.
     */
    @SerializedName("twoFactorTrustDeviceToken")
    @Expose
    override var twoFactorTrustDeviceToken: String? = null
        private set

    /**
     * Read from the JSON key twoFactorAuthPhoneLastFourDigits; it is declared as a val, so no code
     * here can change it.
     */
    @SerializedName("twoFactorAuthPhoneLastFourDigits")
    @Expose
    override val phoneNumberLastFourDigits = ""

    override val hashable: Array<Any?>
        get() {
    return arrayOf(
                    configuration,
                    requiredAction,
                    phoneNumberLastFourDigits
            )
        }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(TwoFactorAuthenticationImpl::class.java)
    }

}
