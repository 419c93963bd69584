/*
 * One-off events for the history screen; the only one carries a network failure's throwable.
 */
package com.pelsarix.sdk

internal sealed class ChatHistoryUiEvent {

    class ShowNetworkConnectionError(val throwable: Throwable?) : ChatHistoryUiEvent()
}
