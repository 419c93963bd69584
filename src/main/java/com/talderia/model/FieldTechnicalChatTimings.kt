/*
 * Gson maps JSON keys chat_type and hours here; hours defaults to a new Hours.
 */
package com.talderia.model

import com.google.gson.annotations.SerializedName

data class FieldTechnicalChatTimings(

    @SerializedName("chat_type")
    var chatType: String? = null,

    @SerializedName("hours")
    var hours: Hours? = Hours()
)
