/*
 * Immutable screen state that is replaced by copy. isRetryShown holds the handled error, and null
 * means no retry.
 */
package com.pelsarix.sdk

internal data class ChatHistoryUiState(
    val isLoadingShown: Boolean = false,
    val isRetryShown: Throwable? = null,
    val isMessageListLoading: Boolean = false,
    val noMoreHistory: Boolean = false
)
