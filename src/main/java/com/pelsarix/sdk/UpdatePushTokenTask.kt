/*
 * Sends a push token to the pager API with the platform "android".
 */
package com.pelsarix.sdk

internal class UpdatePushTokenTask(private val coroutinePagerApi: CoroutinePagerApi) {

    suspend fun exec(pushToken: String) {
        coroutinePagerApi.updatePushToken(pushToken, "android")
    }
}
