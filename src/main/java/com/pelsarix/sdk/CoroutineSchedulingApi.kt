/*
 * Suspending wrapper that runs SchedulingApi.fetchProviders on the given dispatcher, IO by
 * default, with the default exception handler.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineSchedulingApi @JvmOverloads constructor(
    private val schedulingApi: SchedulingApi,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CoroutineApi(dispatcher = dispatcher) {

    suspend fun fetchProviders(ids: Array<String>): Array<SchedulingResponse> {
        return call { schedulingApi.fetchProviders(ids) }
    }
}
