/*
 * Runs one authentication flow asynchronously and turns its result into a session. authenticate
 * tracks a start event, then launches a coroutine that calls the subclass's execAuthentication,
 * builds the session, reports it, sends the push token if one is present, tracks success and calls
 * back. Any exception along that path is converted once, then sent to both the error event and the
 * callback.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal abstract class AuthenticationWithPushTokenTask(
  private val pushToken: String?,
  private val coroutineScope: CoroutineScope
) : AuthenticationTask {

  abstract suspend fun execAuthentication(): AuthenticationResult
  abstract val authMode: String
  abstract val startTrack: TrackEvent
  abstract val errorTrack: TrackEvent
  abstract val successTrack: TrackEvent

  /**
   * Built at construction, so SDKProvider.mixpanel() must already be non-null, or creating any
   * subclass throws.
   */
  private val mixpanelReporter = MixpanelSessionReporter(SDKProvider.mixpanel()!!, pushToken)

  override fun authenticate(callback: ResultCallback<PagerSession>) {
    Tracker.event(startTrack)
        .putAllParam(PushTokenUtil.pushTokenTrackParams(pushToken))
        .track()
    coroutineScope.launch {
      try {
        val result = execAuthentication()
        val session = createPagerSession(result)
        mixpanelReporter.report(session, authMode)
        // Runs before the success callback, so if the push-token update throws, the caller gets an
        // error instead of the session.
        updatePushToken()
        Tracker.event(successTrack)
            .putAllParam(PushTokenUtil.pushTokenTrackParams(pushToken))
            .track()
        callback.onSuccess(session)
      } catch (e: Exception) {
        val pagerException = e.toPagerException()
        Tracker.event(errorTrack)
            .withThrowable(pagerException)
            .track()
        callback.onError(pagerException)
      }
    }
  }

  @Throws(PagerException::class)
  private fun createPagerSession(result: AuthenticationResult): PagerSession {
    // An empty armor token counts as a server error even though the response itself arrived.
    if (StringUtils.isNullOrEmpty(result.armorToken)) {
      val e: Throwable = ArmorTokenNotFoundException()
      throw PagerException(PagerError.SERVER_ERROR, e, e.message)
    } else {
      return PagerSession.createSession(result.armorToken, result.authResponse.meResponse())
    }
  }

  private suspend fun updatePushToken() {
    pushToken?.let { UpdatePushTokenTask(CoroutinePagerApi(SDKProvider.pagerApi())).exec(it) }
  }
}
