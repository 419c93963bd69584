/*
 * Converts any throwable into a PagerException: existing ones pass through, cancellations become
 * OPERATION_CANCELLED, and all others become UNKNOWN with their message.
 */
package com.pelsarix.sdk

import java.util.concurrent.CancellationException

internal fun Throwable.toPagerException(): PagerException {
    return when (this) {
        is PagerException -> this

        is CancellationException -> {
            PagerException(PagerError.OPERATION_CANCELLED, this)
        }

        else -> {
            PagerException(PagerError.UNKNOWN, this, message)
        }
    }
}
