/*
 * Gson-mapped set of six strings, each under a JSON key equal to its property name.
 */
package com.talderia.model.aws_chat

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations fix the JSON keys, so renaming a property leaves the wire format
 * unchanged.
 */
data class AwsChatParticipationTokenRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("memberId")
    val memberId: String,
    @SerializedName("subscriberId")
    val subscriberId: String,
    @SerializedName("coverageId")
    val coverageId: String,
    @SerializedName("chatRequestReasonCode")
    val chatRequestReasonCode: String,
    @SerializedName("chatRequestAdditionalDetails")
    val chatRequestAdditionalDetails: String
)
