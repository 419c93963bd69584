/*
 * Sealed set of one-off chat UI events, so a when over ChatUiEvent can cover every case:
 * video-call start or failure, a dialog, a toast, network errors and per-message status updates.
 */
package com.pelsarix.sdk

internal sealed class ChatUiEvent {
    /**
     * Only token is required; identity and caller name default to null.
     */
    class StartVideoCall(
        val token: String,
        val clientIdentity: String? = null,
        val callerName: String? = null
    ) : ChatUiEvent()

    class VideoCallError(
        val throwable: Throwable,
    ) : ChatUiEvent()

    object ShowSettingsDialog : ChatUiEvent()

    object ShowEncounterEndToast : ChatUiEvent()

    class ShowNetworkConnectionError(
        val throwable: Throwable?,
    ) : ChatUiEvent()

    class UpdateTextMessageStatus(
        val message: TextSentChatMessage,
        val throwable: Throwable?,
    ) : ChatUiEvent()

    class UpdateImageMessageStatus(
        val message: ImageSentChatMessage,
        val throwable: Throwable?,
    ) : ChatUiEvent()

    class UpdateAnswerMessageStatus(
        val message: AnswerMessageBody,
        val throwable: Throwable?,
    ) : ChatUiEvent()
}
