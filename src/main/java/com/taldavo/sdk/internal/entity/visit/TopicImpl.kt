/*
 * Describes a selectable visit topic. Gson fills the description and title from JSON, while the
 * selection flag is not annotated and changes only through setSelected.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.Topic
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class TopicImpl : AbsIdEntity(), Topic {

    @Expose
    @SerializedName("description")
    final override var description: String? = null
        private set

    final override var isSelected: Boolean = false
        private set

    @Expose
    @SerializedName("title")
    override val title: String = ""

    /**
     * Set this as selected or not selected.
     *
     * @param selected
     */
    override fun setSelected(selected: Boolean) {
        this.isSelected = selected
    }

    companion object {
        @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(TopicImpl::class.java)
    }
}
