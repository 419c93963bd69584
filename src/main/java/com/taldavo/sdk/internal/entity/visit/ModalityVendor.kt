/*
 * Gson-mapped vendor record holding only a nullable name read from the JSON "name" key, with a
 * static CREATOR for rebuilding it from a parcel.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Modality Vendor
 */
internal class ModalityVendor : AbsSDKEntity() {

    @SerializedName("name")
    @Expose
    private var name: String? = null

    companion object {
        @JvmField
        val CREATOR: AbsParcelableEntity.EntityCreator<ModalityVendor> =
            AbsParcelableEntity.EntityCreator(ModalityVendor::class.java)
    }
}
