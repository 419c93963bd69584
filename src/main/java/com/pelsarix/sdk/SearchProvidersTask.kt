/*
 * Fetches providers for the given ids through the scheduling API and wraps each item of the
 * response in a Provider.
 */
package com.pelsarix.sdk

class SearchProvidersTask(private val coroutineSchedulingApi: CoroutineSchedulingApi) {

    suspend fun fetchProviders(ids: Array<String>): List<Provider> {
        val response = coroutineSchedulingApi.fetchProviders(ids)

        return response.map { Provider(it) }
    }
}
