package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity

/**
 * Represents a topic which may be associated with a visit.
 */
interface Topic : SDKEntity {

    /**
     * Gets the visible title of this topic.
     * @return The title.
     */
    val title: String

    /**
     * Gets the description for this topic.
     * @return The description.
     */
    val description: String?

    /**
     * Gets whether or not this topic is selected.
     * @return `true` if the topic is currently selected, `false` otherwise.
     */
    val isSelected: Boolean

    /**
     * Sets whether or not this topic is currently selected.
     * @param selected `true` if the topic is selected, `false` otherwise.
     */
    fun setSelected(selected: Boolean)
}
