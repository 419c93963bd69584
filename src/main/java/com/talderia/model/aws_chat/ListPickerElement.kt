package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

/**
 * One option of a list picker. [selected] and [isDisabled] record the member's choice in the app.
 */
@Serializable
data class ListPickerElement(
    val title: String,
    val subtitle: String? = null,
    val imageType: String? = null,
    val imageData: String? = null,
    var selected: Boolean? = null,
    var isDisabled: Boolean? = null
)
