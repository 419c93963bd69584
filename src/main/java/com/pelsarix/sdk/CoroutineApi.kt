/*
 * Moves a blocking function onto a given dispatcher and turns any exception it throws into a
 * PagerException, reporting the original to the error consumer. Subclasses send each of their
 * blocking calls through call.
 */
package com.pelsarix.sdk

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Base for the coroutine wrappers around the blocking APIs.
 */
abstract class CoroutineApi(
    private val exceptionHandler: ExceptionHandler = DefaultServicesExceptionHandler(),
    internal val errorConsumer: SentryErrorReporter = SentryErrorReporter(HttpErrorFilter.ONLY_SERVER_ERROR),
    private val dispatcher: CoroutineDispatcher,
) {

    suspend fun <T> call(handler: ExceptionHandler = exceptionHandler, function: () -> T): T {
        return withContext(dispatcher) {
            try {
                val result = function()

                // Throws CancellationException if the coroutine was cancelled while the blocking
                // call ran, so a late result is dropped. The catch below rethrows it unchanged.
                ensureActive()

                result
            } catch (e: Exception) {
                if (e is CancellationException) {
                    // we do not want to handle coroutine exceptions, just rethrow
                    throw e
                }

                val pagerException: PagerException = handler.handle(e)
                errorConsumer.report(e)
                throw pagerException
            }
        }
    }
}
