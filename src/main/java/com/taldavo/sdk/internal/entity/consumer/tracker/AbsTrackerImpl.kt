/*
 * Base tracker entity for Gson that adds a UUID and a title to the inherited id entity. The title
 * also serves as the generic name.
 */
package com.taldavo.sdk.internal.entity.consumer.tracker

import com.taldavo.sdk.entity.consumer.tracker.AbsTracker
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.Id
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal abstract class AbsTrackerImpl : AbsIdEntity(), AbsTracker {

    // Falls back to the inherited id when no "idJson" value was supplied
    @SerializedName("idJson")
    @Expose
    override val id: Id? = null
        get() = if (field != null) field else super.id

    @SerializedName("uuid")
    @Expose
    override val UUID: String? = null

    @SerializedName("title")
    @Expose
    override val title: String = ""

    /**
     * Read from title on each access, so it is empty when the JSON has no "title", and name-based
     * ordering follows the title.
     */
    override val name: String
        get() = title
}
