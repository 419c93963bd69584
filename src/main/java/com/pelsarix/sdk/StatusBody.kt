package com.pelsarix.sdk

import com.google.gson.annotations.SerializedName

/**
 * Gson reflection can leave sdkState null despite its non-null type, unless a deserializer fills
 * it.
 */
data class StatusBody(
    @SerializedName("state") val state: String?,
    @SerializedName("sdkState") val sdkState: String,
    @SerializedName("data") val data: SDKStateDataBody?,
    @SerializedName("encounterId") val encounterId: String?
) {
    /**
     * These sdkState values pick the data type in StatusBodyDeserializer. Only error, closed and
     * pending_chat carry data.
     */
    companion object {
        const val SDK_STATE_ERROR: String = "error"

        const val SDK_STATE_CLOSED: String = "closed"

        // User is in the waiting room
        const val SDK_STATE_WAITING_ROOM: String = "waiting_room"

        // User is pending chat event
        const val SDK_STATE_PENDING_CHAT: String = "pending_chat"


        // can send chat event
        const val SDK_STATE_CHAT: String = "chat"

        // cannot send chat event
        const val SDK_STATE_CHAT_INPUT_DISABLED: String = "chat_input_disabled"
    }
}
