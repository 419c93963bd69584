/*
 * Suspending wrappers over AuthenticationApi: each method runs its blocking call on the
 * dispatcher, IO by default, and repacks the returned pair into an AuthenticationResult.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineAuthenticationApi @JvmOverloads constructor(
    private val authenticationApi: AuthenticationApi,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CoroutineApi(dispatcher = dispatcher) {

    /**
     * Passed to call by all three methods in place of the default handler, so authentication
     * failures map through AuthenticationExceptionHandler.
     */
    private val authenticationExceptionHandler = AuthenticationExceptionHandler()

    suspend fun authenticateWithAuthCode(
        authCode: String,
        data: Map<String, Any>?,
    ): AuthenticationResult =
        call(authenticationExceptionHandler) {
            val result = authenticationApi.authenticateWithAuthCode(authCode, data)
            // The pair's first and second values become the result's two constructor arguments, in
            // that order. A null data map is passed through as is.
            AuthenticationResult(result.first, result.second)
        }

    suspend fun authenticateWithAuthToken(authToken: String): AuthenticationResult =
        call(authenticationExceptionHandler) {
            val result = authenticationApi.authenticateWithAuthToken(authToken)
            AuthenticationResult(result.first, result.second)
        }

    suspend fun authenticateWithGuestCode(guestCode: String): AuthenticationResult =
        call(authenticationExceptionHandler) {
            val result = authenticationApi.authenticateWithGuestCode(guestCode)
            AuthenticationResult(result.first, result.second)
        }
}
