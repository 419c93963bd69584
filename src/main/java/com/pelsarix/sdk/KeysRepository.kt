package com.pelsarix.sdk

internal class KeysRepository(private val coroutinePagerApi: CoroutinePagerApi){

    private fun map(response: KeysResponse): Keys {
        // Only the Google Maps key is taken from the response.
        return Keys.create(response.googleMapKey())
    }

    // Fetches the keys only once and caches them in SDKProvider
    suspend fun getKeys(): Keys {
        if (SDKProvider.keys() == null) {
            val response = coroutinePagerApi.keys()
            SDKProvider.keys(map(response))
        }

        return SDKProvider.keys()!!
    }
}
