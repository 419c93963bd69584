/*
 * Guest-code variant of the push-token authentication task: only the guest code is sent to the
 * API. The base class handles tracking, session creation, the push-token update and the callbacks
 * around that call.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.CoroutineScope

internal class AuthWithGuestCodeTask(private val authMethodConfig: AuthGuestCodeMethodConfig,
                                     private val coroutineAuthApi: CoroutineAuthenticationApi,
                                     coroutineScope: CoroutineScope
) : AuthenticationWithPushTokenTask(authMethodConfig.pushToken, coroutineScope) {

  override suspend fun execAuthentication(): AuthenticationResult {
    return coroutineAuthApi.authenticateWithGuestCode(authMethodConfig.guestCode)
  }

  /**
   * Label handed to the session reporter once authentication succeeds.
   */
  override val authMode: String get() = "guest code"

  override val startTrack: TrackEvent get() = TrackEvent.SDK_GUEST_AUTHENTICATION_START

  override val errorTrack: TrackEvent get() = TrackEvent.SDK_GUEST_AUTHENTICATION_ERROR

  override val successTrack: TrackEvent get() = TrackEvent.SDK_GUEST_AUTHENTICATION_SUCCESS
}
