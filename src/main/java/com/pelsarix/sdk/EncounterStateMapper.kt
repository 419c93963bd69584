/*
 * Converts a status body from polling or the socket into a typed encounter state, choosing the
 * state class by its sdkState string and reading the extra fields from the body's data object.
 */
package com.pelsarix.sdk

import com.pelsarix.sdk.EncounterState.ChatState
import com.pelsarix.sdk.EncounterState.ClosedState
import com.pelsarix.sdk.EncounterState.ErrorState
import com.pelsarix.sdk.EncounterState.PendingChatState
import com.pelsarix.sdk.EncounterState.UnknownState
import com.pelsarix.sdk.EncounterState.WaitingRoomState

internal object EncounterStateMapper {
    @JvmStatic
    fun map(body: StatusBody?): EncounterState {
        // A null body carries no server state, so it becomes an UnknownState with no arguments.
        if (body != null) {
            // Both chat strings build a ChatState; its first argument is true only for "chat", so
            // "chat_input_disabled" yields false.
            when (body.sdkState) {
                "chat", "chat_input_disabled" -> return ChatState(
                    body.sdkState == "chat",
                    body.state,
                    body.sdkState
                )
                "pending_chat" -> return (body.data as? PendingChatStateDataBody).let {
                    PendingChatState(it?.message, body.state, body.sdkState)
                }
                "error" -> return (body.data as? ErrorStateDataBody).let {
                    ErrorState(it?.code, it?.message, body.state, body.sdkState)
                }
                "waiting_room" -> return WaitingRoomState(body.state, body.sdkState)
                "closed" -> return (body.data as? ClosedStateDataBody).let {
                    ClosedState(it?.reason, it?.title, it?.message, it?.buttonTitle, body.state, body.sdkState)
                }
                else -> return UnknownState(body.state)
            }
        }
        return UnknownState()
    }
}
