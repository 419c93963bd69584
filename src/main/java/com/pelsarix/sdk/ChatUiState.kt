package com.pelsarix.sdk

/**
 * The defaults describe the initial screen: no loader, no retry, no incoming call and no
 * appointment. As a data class, it can be updated with copy().
 */
internal data class ChatUiState(
    /**
     * Whether to show a loader in the UI.
     */
    val isLoadingShown: Boolean = false,
    /**
     * Whether to show retry dialog and its message.
     */
    val isRetryShown: Throwable? = null,
    /**
     * Whether the message list is being loaded.
     */
    val isMessageListLoading: Boolean = false,
    /**
     * Whether there is no more history for the current encounter.
     */
    val noMoreHistory: Boolean = false,
    /**
     * If call event is incoming, the call message info is stored here.
     */
    val incomingVideoCallMessage: SocketMessage? = null,
    /**
     * The upcoming appointment shown in the UI.
     */
    val upcomingAppointment: Appointment? = null,
) {

}
