/*
 * Holds a state formulary restriction that Gson fills from JSON: two flags and two nullable
 * message strings. The two flags are exposed through the StateFormularyRestriction interface.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.StateFormularyRestriction
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StateFormularyRestrictionImpl : AbsSDKEntity(), StateFormularyRestriction {

    /**
     * Defaults to false when the JSON key is absent, because Gson leaves the initializer's value
     * in place on this no-argument class.
     */
    @Expose
    @SerializedName("isStateFormularyActive")
    private var stateFormularyActive: Boolean = false

    @Expose
    @SerializedName("isRestrictedToOtc")
    private var restrictedToOtc: Boolean = false

    @Expose
    @SerializedName("providerRestrictionMsgResource")
    private var providerRestrictionMessage: String? = null

    /**
     * Like the provider message, this stays null when the payload omits its key.
     */
    @Expose
    @SerializedName("memberRestrictionMsgResource")
    private var memberRestrictionMessage: String? = null

    override fun isRestrictedToOtc(): Boolean = restrictedToOtc
    override fun isStateFormularyActive(): Boolean = stateFormularyActive

    companion object {
        @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(StateFormularyRestrictionImpl::class.java)
    }
}
