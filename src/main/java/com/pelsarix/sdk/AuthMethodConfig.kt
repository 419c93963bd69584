/*
 * Closed set of sign-in methods, where each one carries a push token and builds its own
 * authentication task.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.CoroutineScope

internal sealed interface AuthMethodConfig {

    val pushToken: String?

    fun buildAuthTask(
        coroutineScope: CoroutineScope,
        coroutineAuthApi: CoroutineAuthenticationApi
    ): AuthenticationTask
}
