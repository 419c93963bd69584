/*
 * Access-token variant of the push-token authentication task: the base class launches
 * execAuthentication, which sends only the stored token. It then builds the session and reports it
 * using the label and events below.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.CoroutineScope

internal class AuthWithTokenTask(
  private val authConfigMethod: AuthTokenMethodConfig,
  private val coroutineAuthApi: CoroutineAuthenticationApi,
  coroutineScope: CoroutineScope
) : AuthenticationWithPushTokenTask(authConfigMethod.pushToken, coroutineScope) {

  override suspend fun execAuthentication(): AuthenticationResult {
    return coroutineAuthApi.authenticateWithAuthToken(authConfigMethod.authToken)
  }

  override val authMode: String get() = "access token"
  override val startTrack: TrackEvent get() = TrackEvent.SDK_TOKEN_AUTHENTICATION_START
  override val errorTrack: TrackEvent get() = TrackEvent.SDK_TOKEN_AUTHENTICATION_ERROR
  override val successTrack: TrackEvent get() = TrackEvent.SDK_TOKEN_AUTHENTICATION_SUCCESS
}
