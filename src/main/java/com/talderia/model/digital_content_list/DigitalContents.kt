/*
 * Gson model pairing a meta block with content entries keyed by string.
 */
package com.talderia.model.digital_content_list

import com.google.gson.annotations.SerializedName

data class DigitalContents(
    @SerializedName("meta")
    var meta: Meta? = Meta(),

    @SerializedName("data")
    val data: Map<String, DataContent> = mapOf()
)
