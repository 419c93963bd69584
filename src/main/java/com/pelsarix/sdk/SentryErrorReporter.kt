/*
 * Forwards selected errors to Sentry. An HTTP error, whether it is the throwable itself or its
 * cause, must pass the filter first. A cause that is a NetworkException with code -999, or an
 * UnauthorizedException, is sent as an error-level message. All other throwables are dropped.
 */
package com.pelsarix.sdk

class SentryErrorReporter(private val httpErrorFilter: HttpErrorFilter) {

    private val sentryApi: SentryApi = RealSentryApi()

    fun report(throwable: Throwable) {
        if (throwable is HttpException) {
            reportHttpError(throwable)
        }
        // Only the direct cause is checked, one level deep, so an HttpException that wraps another
        // is reported once for each.
        throwable.cause?.let {
            when {
                it is HttpException -> reportHttpError(it)
                // && binds tighter than ||, so an UnauthorizedException matches whatever its error
                // code.
                it is NetworkException
                        && it.errorCode() == -999
                        || it is UnauthorizedException -> reportError(it)
                else -> ""
            }
        }
    }

    private fun reportHttpError(e: HttpException) {
        val request = e.request()
        val response = e.response()
        if (httpErrorFilter.allows(request, response)) {
            sentryApi.sendEventForRequest(request, response)
        }
    }

    private fun reportError(e: Exception) {
        sentryApi.sendEventWithMessage(e.message,
            SentryLevel.ERROR)
    }

}
