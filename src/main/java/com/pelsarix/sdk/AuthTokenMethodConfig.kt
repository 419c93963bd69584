/*
 * Carries an auth token and a push token, and builds an AuthWithTokenTask from itself with the
 * given coroutine scope and authentication API.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.CoroutineScope

internal class AuthTokenMethodConfig(
    val authToken: String,
    override val pushToken: String?
) : AuthMethodConfig {

    override fun buildAuthTask(
        coroutineScope: CoroutineScope,
        coroutineAuthApi: CoroutineAuthenticationApi
    ): AuthenticationTask = AuthWithTokenTask(
        authConfigMethod = this,
        coroutineAuthApi = coroutineAuthApi,
        coroutineScope = coroutineScope
    )
}
