/*
 * Turns an exception into a title and message for display on screen, using Android string
 * resources.
 */
package com.pelsarix.sdk

import android.content.Context

private fun backendErrorMessage(context: Context, e: Throwable): ViewErrorMessage = ViewErrorMessage(
    context.getString(R.string.pager_generic_error_title),
    if (e.message.isNullOrBlank()) context.getString(R.string.pager_generic_error_message) else e.message!!
)

private fun connectivityErrorMessage(context: Context): ViewErrorMessage = ViewErrorMessage(
    context.getString(R.string.pager_network_offline_error_title),
    context.getString(R.string.pager_network_offline_error_message)
)

private fun genericErrorMessage(context: Context): ViewErrorMessage = ViewErrorMessage(
    context.getString(R.string.pager_generic_error_title),
    context.getString(R.string.pager_generic_error_message)
)

/**
 * Checks run in order, since && binds tighter than ||. Connectivity errors come first, then pager
 * errors other than UNKNOWN and HTTP errors, which show the exception message; everything else
 * gets the generic text.
 */
fun Throwable.mapThrowable(context: Context): ViewErrorMessage = when {
    this is PagerException && error() == PagerError.CONNECTIVITY_ERROR || this is NetworkException ->
        connectivityErrorMessage(context)
    this is PagerException && error() != PagerError.UNKNOWN || this is HttpException ->
        backendErrorMessage(context, this)
    else -> genericErrorMessage(context)
}
