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
    private var configuration: String? = null

    @SerializedName("requiredAction")
    @Expose
    private var requiredAction: String? = null

    @SerializedName("twoFactorTrustDeviceToken")
    @Expose
    private var twoFactorTrustDeviceToken: String? = null

    /**
     * Starts as an empty string, while the other fields here start null.
     */
    @SerializedName("twoFactorAuthPhoneLastFourDigits")
    @Expose
    private val phoneNumberLastFourDigits = ""

    override fun getConfiguration() = configuration

    /**
     * twoFactorTrustDeviceToken is left out of the hashable values, so results that differ only in
     * that token give the same array.
     */
    override fun getHashable(): Array<Any?> {
        return arrayOf(
                configuration,
                requiredAction,
                phoneNumberLastFourDigits
        )
    }

    override fun getPhoneNumberLastFourDigits() = phoneNumberLastFourDigits

    override fun getRequiredAction() = requiredAction

    override fun getTwoFactorTrustDeviceToken() = twoFactorTrustDeviceToken

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(TwoFactorAuthenticationImpl::class.java)
    }

}
