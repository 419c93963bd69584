/*
 * Suspending wrappers over SdkApi on the given dispatcher. configuration maps its failures through
 * SdkConfigurationsExceptionHandler, while versionCheck uses the base class's default handler.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineSdkApi @JvmOverloads constructor(
    private val sdkApi: SdkApi,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CoroutineApi(dispatcher = dispatcher) {

    private val configExceptionHandler = SdkConfigurationsExceptionHandler()

    suspend fun configuration(apiKey: String): ConfigurationResponseBody =
        call(configExceptionHandler) { sdkApi.configuration(apiKey) }

    suspend fun versionCheck(): VersionCheckResponseBody = call { sdkApi.versionCheck() }
}
