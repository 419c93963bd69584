/*
 * Tracker template that describes a tracker by its title and its component templates, each with a
 * measurement range. Templates are ordered against each other by name.
 */
package com.taldavo.sdk.internal.entity.consumer.tracker

import com.taldavo.sdk.entity.consumer.tracker.TrackerTemplate
import com.taldavo.sdk.internal.entity.AbsParcelableEntity.EntityCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal open class TrackerTemplateImpl : AbsTrackerImpl(), TrackerTemplate {

    @SerializedName("components")
    @Expose
    override val components: List<TrackerComponentTemplateImpl>? = null

    /**
     * Compares names lexicographically and case-sensitively through String.compareTo; for example
     * "Weight" sorts before "sleep" because uppercase letters have lower code points.
     */
    override fun compareTo(other: TrackerTemplate): Int {
        return name.compareTo(other?.name.toString())
    }

    companion object {

        @JvmField
        val CREATOR = EntityCreator(TrackerTemplateImpl::class.java)
    }
}
