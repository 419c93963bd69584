/*
 * Component of a tracker template that adds a numeric minimum and maximum to the unit descriptions
 * and title inherited from the component base.
 */
package com.taldavo.sdk.internal.entity.consumer.tracker

import com.taldavo.sdk.entity.consumer.tracker.TrackerComponentTemplate
import com.taldavo.sdk.internal.entity.AbsParcelableEntity.EntityCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal open class TrackerComponentTemplateImpl : AbsTrackerComponentImpl(), TrackerComponentTemplate {

    /**
     * Both bounds stay 0.0 when the JSON omits them, so a missing range reads as 0 to 0.
     */
    @SerializedName("minimum")
    @Expose
    override val minimum: Double = 0.toDouble()

    @SerializedName("maximum")
    @Expose
    override val maximum: Double = 0.toDouble()

    companion object {

        // @JvmField makes CREATOR a plain static field of the class rather than a companion
        // property.
        @JvmField
        val CREATOR = EntityCreator(TrackerComponentTemplateImpl::class.java)
    }
}
