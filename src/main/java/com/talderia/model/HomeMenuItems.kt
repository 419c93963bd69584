/*
 * Holds one home-menu entry whose visible and enabled flags can be read but only changed through
 * the Builder from newBuilder, which edits a copy.
 */
package com.talderia.model

data class HomeMenuItems(
    val featureId: String,
    val title: String,
    val description: String,
    val icon: Int,
    private var _featureVisible: Boolean = false,
    private var _featureEnabled: Boolean = false
) {
    val featureEnabled: Boolean
        get() = _featureEnabled
    val featureVisible: Boolean
        get() = _featureVisible

    /**
     * copy makes a new instance with the same values, so Builder updates never change this item.
     */
    fun newBuilder(): Builder = Builder(
        this.copy(
            featureId = this.featureId,
            title = this.title,
            description = this.description,
            icon = this.icon,
            _featureVisible = this.featureVisible,
            _featureEnabled = this.featureEnabled
        )
    )

    inner class Builder(private val homeItem: HomeMenuItems) {
        // Returns the same copied instance that the updates were written into.
        fun build(): HomeMenuItems = homeItem

        fun updateEnabled(enabled: Boolean): Builder {
            homeItem._featureEnabled = enabled
            return this
        }

        fun updateVisibility(visible: Boolean): Builder {
            homeItem._featureVisible = visible
            return this
        }
    }
}
