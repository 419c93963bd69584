/*
 * A Gson-mapped provider search option with a value and a label, which is made parcelable through
 * the shared EntityCreator.
 */
package com.taldavo.sdk.internal.entity.provider

import com.taldavo.sdk.entity.provider.ProviderSearchType
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProviderSearchTypeImpl : AbsSDKEntity(), ProviderSearchType {

    /**
     * Gson fills this from JSON, and when the key is missing the field keeps AVAILABLE_NOW.
     */
    @Expose
    @SerializedName("value")
    override val value: String = "AVAILABLE_NOW"

    @Expose
    @SerializedName("label")
    override val label: String = ""

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(ProviderSearchTypeImpl::class.java)
    }
}
