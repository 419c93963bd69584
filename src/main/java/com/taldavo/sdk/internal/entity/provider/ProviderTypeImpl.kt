/*
 * Maps a provider type from JSON and exposes the private value field as name. It uses only
 * resourceKey as its hashable key, and CREATOR rebuilds instances from parcels.
 */
package com.taldavo.sdk.internal.entity.provider

import com.taldavo.sdk.entity.provider.ProviderType
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProviderTypeImpl : AbsHashableEntity(), ProviderType {

    @Expose
    @SerializedName("resourceKey")
    var resourceKey: String? = null
        private set

    @Expose
    @SerializedName("value")
    private val value: String = ""

    override val name: String
        get() = value

    /**
     * Only resourceKey is listed, so two types that differ only in value give the same hashable
     * array.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(resourceKey)

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(ProviderTypeImpl::class.java)
    }
}
