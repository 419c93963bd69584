/*
 * Describes one health plan as Gson reads it, with its payer info, name, qualifier and two flags.
 * Whether a card image exists is not stored in a field; it is worked out from the entity's links.
 */
package com.taldavo.sdk.internal.entity.insurance

import com.taldavo.sdk.entity.insurance.HealthPlan
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * Implements [HealthPlan]
 */
open class HealthPlanImpl : AbsIdEntity(), HealthPlan {

    companion object {

        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(
            HealthPlanImpl::class.java
        )
    }

    /**
     * payerInfo is the only nullable member here, so callers must handle null when the JSON omits
     * it.
     */
    @SerializedName("payerInfo")
    @Expose
    override val payerInfo: PayerInfoImpl? = null

    @SerializedName("name")
    @Expose
    override val name: String = ""

    @SerializedName("qualifier")
    @Expose
    override val qualifier: String = ""

    @SerializedName("usesSuffix")
    @Expose
    override val isUsesSuffix: Boolean = false

    @SerializedName("feedControlled")
    @Expose
    override val isFeedControlled: Boolean = false

    /**
     * This returns true only when the inherited getLink finds a link named "cardImage". It only
     * checks that the link exists and does not load the image.
     */
    override fun hasCardImage(): Boolean = getLink("cardImage") != null

}
