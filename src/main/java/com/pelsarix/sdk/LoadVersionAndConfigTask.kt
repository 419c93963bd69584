/*
 * Checks the server's minimum supported version and then fetches the endpoint configuration for
 * the API key. exec runs both steps in that order in one coroutine. It reports either the
 * endpoints and tenant or any exception, turned into a PagerException, through the callback.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadVersionAndConfigTask(
    private val coroutineSdkApi: CoroutineSdkApi,
    private val coroutineScope: CoroutineScope
) {
  private suspend fun fetchEndpoints(configuration: Configuration): EndpointConfiguration {
    val config = coroutineSdkApi
        .configuration(apiKey = configuration.apiKey())
    return EndpointConfiguration(
        endpoints = PagerEndpoints(config.baseUrls()),
        tenant = config.tenant()
    )
  }

  private suspend fun checkMinVersion() {
    val versionCheck = coroutineSdkApi
        .versionCheck()
    // Fails when the built-in version 3.20.4 is below the server's minimum, so no endpoints are
    // fetched.
    val lowerThan = Version("3.20.4").isLowerThan(versionCheck.minVersion())
    if (lowerThan) {
      throw PagerException(PagerError.UPGRADE_REQUIRED, UpgradeRequiredException())
    }
  }

  fun exec(configuration: Configuration, callback: ResultCallback<EndpointConfiguration>) {
    coroutineScope.launch {
      try {
        checkMinVersion()

        callback.onSuccess(fetchEndpoints(configuration))
      } catch (e: Exception) {
        callback.onError(e.toPagerException())
      }
    }
  }
}
