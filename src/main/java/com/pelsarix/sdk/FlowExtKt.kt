/*
 * Retries a failing flow twice, after 5 seconds on the first failure and after 25 seconds on the
 * second; a third failure is rethrown.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

internal fun <T> Flow<T>.retryWithBackoff(): Flow<T> = retryWhen { _, n ->

    when (n) {
        in 0L..0L -> {
            delay(5 * 1000)
            true
        }
        in 1L..1L -> {
            delay(25 * 1000)
            true
        }
        else -> false
    }
}
