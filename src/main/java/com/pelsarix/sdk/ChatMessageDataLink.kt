/*
 * Gson-mapped link payload whose label, url and buttonTitle may each be null; type() always
 * reports "link".
 */
package com.pelsarix.sdk

import com.google.gson.annotations.SerializedName

internal data class ChatMessageDataLink(
    @SerializedName("label")
    val label: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("buttonTitle")
    val buttonTitle: String?,
) : ChatMessageData {
    override fun type(): String = "link"
}
