/*
 * Emits an "isTyping" socket event that carries the typing state, the encounter identifier as
 * triageId and the user's id. Nothing is sent while the socket is disconnected, and emit errors
 * are swallowed.
 */
package com.pelsarix.sdk

import org.json.JSONException
import org.json.JSONObject

internal class SendIsTypingTask(private val socket: SocketClient,
                                private val pagerUser: PagerUser,
                                private val encounter: Encounter) {

    private val EVENT_IS_TYPING = "isTyping"

    private fun buildIsTyping(isTyping: Boolean): JSONObject {
        val json = JSONObject()
        try {
            json.put("isTyping", isTyping)
            json.put("triageId", encounter.identifier())
            json.put("id", pagerUser.id())
        } catch (error: JSONException) {
            error.printStackTrace()
        }
        return json
    }

    suspend fun sendIsTyping(isTyping: Boolean) {
        if (socket.isConnected()) {
            try {
                socket.emit(EVENT_IS_TYPING, buildIsTyping(isTyping))
            } catch (e: Exception) {
                // ignore
            }
        }
    }

}
