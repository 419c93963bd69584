package com.talderia.model.aws_chat

import com.google.gson.annotations.SerializedName

/**
 * Body of the Amazon Connect StartChatContact call. A null persistentChat starts a new contact.
 */
data class StartChatRequest(
    @SerializedName("InstanceId") val instanceId: String,
    @SerializedName("ContactFlowId") val contactFlowId: String,
    @SerializedName("PersistentChat") val persistentChat: PersistentChat? = null,
    @SerializedName("ParticipantDetails") val participantDetails: ParticipantDetails
)
