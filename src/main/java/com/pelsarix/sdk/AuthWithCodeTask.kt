/*
 * Authenticates with an auth code plus its extra data by delegating to the coroutine auth API. It
 * also supplies the mode label and the start, error and success tracking events that the shared
 * push-token base task uses around that call.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.CoroutineScope

internal class AuthWithCodeTask(
  private val authConfigMethod: AuthCodeMethodConfig,
  private val coroutineAuthApi: CoroutineAuthenticationApi,
  coroutineScope: CoroutineScope
) : AuthenticationWithPushTokenTask(authConfigMethod.pushToken, coroutineScope) {

  override suspend fun execAuthentication(): AuthenticationResult {
    // Runs inside the coroutine launched by the base class, so any exception thrown here reaches
    // the error callback.
    return coroutineAuthApi.authenticateWithAuthCode(authConfigMethod.authCode,
        authConfigMethod.data)
  }

  override val authMode: String get() = "authcode"
  override val startTrack: TrackEvent get() = TrackEvent.SDK_CODE_AUTHENTICATION_START
  override val errorTrack: TrackEvent get() = TrackEvent.SDK_CODE_AUTHENTICATION_ERROR
  override val successTrack: TrackEvent get() = TrackEvent.SDK_CODE_AUTHENTICATION_SUCCESS
}
