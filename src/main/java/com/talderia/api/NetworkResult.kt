/*
 * Models a call's outcome as Success carrying data, Loading carrying nothing, or Error carrying a
 * message and optional data.
 */
package com.talderia.api

/*
 * Network Result.
 */

sealed class NetworkResult<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Success<T>(data: T) : NetworkResult<T>(data)
    class Loading<T> : NetworkResult<T>()
    class Error<T>(message: String?, data: T? = null) : NetworkResult<T>(data, message)
}
