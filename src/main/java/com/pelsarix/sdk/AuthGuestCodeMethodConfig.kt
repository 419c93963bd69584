/*
 * Carries a guest code and a push token, and builds an AuthWithGuestCodeTask from itself with the
 * given coroutine scope and authentication API.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.CoroutineScope

internal class AuthGuestCodeMethodConfig(
    val guestCode: String,
    override val pushToken: String?
) : AuthMethodConfig {

    override fun buildAuthTask(
        coroutineScope: CoroutineScope,
        coroutineAuthApi: CoroutineAuthenticationApi
    ): AuthenticationTask =
        AuthWithGuestCodeTask(
            authMethodConfig = this,
            coroutineAuthApi = coroutineAuthApi,
            coroutineScope = coroutineScope
        )
}
