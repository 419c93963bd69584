package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

/**
 * One option of a list picker. [isSelected] and [isDisabled] record the member's choice in the app.
 */
@Serializable
data class ListPickerElement(
    val title: String,
    val subtitle: String? = null,
    val imageType: String? = null,
    val imageData: String? = null,
    var isSelected: Boolean? = null,
    var isDisabled: Boolean? = null
)
