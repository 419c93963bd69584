/*
 * Gson-mapped reply carrying the waiting room title, message and position, each null when missing.
 */
package com.pelsarix.sdk

import com.google.gson.annotations.SerializedName

data class WaitingRoomDataResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("position") val position: Int?
)
