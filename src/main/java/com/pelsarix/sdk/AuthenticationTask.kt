/*
 * Contract for tasks that deliver either a session or an error through a callback.
 */
package com.pelsarix.sdk

internal interface AuthenticationTask {
  fun authenticate(callback: ResultCallback<PagerSession>)
}
