/*
 * Describes one integration attached to a visit, read from JSON; the raw config stays private and
 * is handed out only through the typed config getter.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.VisitIntegration
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitIntegrationImpl : AbsSDKEntity(), VisitIntegration {

    @Expose
    @SerializedName("status")
    override val status: String? = null

    @Expose
    @SerializedName("context")
    override val context: String? = null

    @Expose
    @SerializedName("config")
    private val configEntity: VisitIntegrationConfigImpl? = null

    // Only Orbita integrations expose a config.
    override val config: VisitIntegrationConfigImpl?
        get() {
            // Builds a new Orbita copy on every read. The context match is exact and
            // case-sensitive, and a missing config gives null even for Orbita.
            return if ("ORBITA" == context) (configEntity?.run { VisitIntegrationOrbitaConfigImpl(this) }) else null
        }

    @Expose
    @SerializedName("contextIdentifier")
    override val contextIdentifier: String = ""

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitIntegrationImpl::class.java)
    }
}
