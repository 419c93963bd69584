/*
 * Holds a visit integration's URLs and status under the server's JSON keys. The only constructor
 * copies url, statusUrl and status from another instance, which lets a subclass such as the Orbita
 * config re-type a config already built from JSON.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.VisitIntegrationConfig
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class VisitIntegrationConfigImpl(config: VisitIntegrationConfigImpl) : AbsSDKEntity(), VisitIntegrationConfig {

    @Expose
    @SerializedName("waitingRoomAIUrl")
    open val url: String = config.url
    @Expose
    @SerializedName("waitingRoomStatusUrl")
    open val statusUrl: String = config.statusUrl

    @Expose
    @SerializedName("status")
    private val status: String = config.status

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitIntegrationConfigImpl::class.java)
    }
}
