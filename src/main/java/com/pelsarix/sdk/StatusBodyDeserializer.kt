/*
 * Turns a status JSON object into a StatusBody with Gson. String fields that are missing or null
 * become an empty string. The class used for the data field is chosen by the sdkState value
 * already read.
 */
package com.pelsarix.sdk

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

private const val EMPTY = ""

internal class StatusBodyDeserializer : JsonDeserializer<StatusBody> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StatusBody {
        // A null json makes obj null, so every string field falls back to empty and data to null.
        val obj = json?.asJsonObject

        val state = obj?.getString("state") ?: EMPTY
        val sdkState = obj?.getString("sdkState") ?: EMPTY
        // sdkState is read first because it selects the data class; an empty sdkState gives no
        // data.
        val statusBodyData = obj?.getData(context, "data", sdkState)
        val encounterId = obj?.getString("encounterId") ?: EMPTY

        return StatusBody(state, sdkState, statusBodyData, encounterId)
    }

    private fun JsonObject.getData(
        context: JsonDeserializationContext?,
        key: String,
        sdkState: String
    ): SDKStateDataBody? {
        if (has(key) && !get(key).isJsonNull) {
            val data = get(key)

            // Example: "closed" deserializes data as ClosedStateDataBody, while "chat" or an
            // unknown value gives null even when data is present.
            return when (sdkState) {
                StatusBody.SDK_STATE_ERROR -> {
                    context?.deserialize(data, ErrorStateDataBody::class.java)
                }
                StatusBody.SDK_STATE_CLOSED -> {
                    context?.deserialize(data, ClosedStateDataBody::class.java)
                }
                StatusBody.SDK_STATE_PENDING_CHAT -> {
                    context?.deserialize(data, PendingChatStateDataBody::class.java)
                }
                StatusBody.SDK_STATE_WAITING_ROOM,
                StatusBody.SDK_STATE_CHAT,
                StatusBody.SDK_STATE_CHAT_INPUT_DISABLED -> {
                    null
                }
                else -> null
            }
        } else {
            return null
        }
    }

    private fun JsonObject.getString(key: String): String {
        return if (has(key) && !get(key).isJsonNull) {
            get(key).asString
        } else {
            EMPTY
        }
    }

}
