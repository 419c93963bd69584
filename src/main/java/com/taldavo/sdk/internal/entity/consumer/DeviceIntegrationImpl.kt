/*
 * Holds one device integration read from JSON, with its type, encrypted id and exam data entries,
 * each of which is an ExamDataImpl carrying a url.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.DeviceIntegration
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class DeviceIntegrationImpl : AbsSDKEntity(), DeviceIntegration {

    @Expose
    @SerializedName("type")
    override var type: String? = null

    @Expose
    @SerializedName("encryptedId")
    override var encryptedId: String? = null

    /**
     * Null, not an empty list, when the payload has no examData key.
     */
    @Expose
    @SerializedName("examData")
    override var examData: List<ExamDataImpl>? = null

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(DeviceIntegrationImpl::class.java)
    }

}
