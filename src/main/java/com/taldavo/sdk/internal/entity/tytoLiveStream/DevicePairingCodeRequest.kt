/*
 * Request body that carries one pairing id, serialized under the JSON key id; the id stays null
 * until setPairingId is called.
 */
package com.taldavo.sdk.internal.entity.tytoLiveStream

import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class DevicePairingCodeRequest : AbsSDKEntity() {

    @Expose
    @SerializedName("id")
    private var pairingId: String? = null

    fun setPairingId(pairingId: String?) {
        this.pairingId = pairingId
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(DevicePairingCodeRequest::class.java)
    }
}
