package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.Topic
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal open class TopicImpl : AbsIdEntity(), Topic {

    @Expose
    @SerializedName("description")
    private var description: String? = null

    private var isSelected: Boolean = false

    /**
     * Gson assigns this val reflectively, so the empty string remains only when "title" is absent.
     */
    @Expose
    @SerializedName("title")
    private val title: String = ""

    /**
     * A textual description. This may be null.
     *
     * @return the description
     */
    override fun getDescription(): String? = description

    /**
     * @return the title
     */
    override fun getTitle() = title

    /**
     * Has this topic been selected?
     *
     * @return `true` if it has been selected.
     */
    override fun isSelected() = isSelected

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
