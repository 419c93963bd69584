package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore

/**
 * Suspend store transform; the pairs map is held by reference, so later changes show.
 */
class VerifyMobileStorePairs2(private val pairs: Map<String, String> ) : suspend (MPMDataStore) -> MPMDataStore {
    // Builds an updated store from the current one and the given pairs.
    override suspend fun invoke(store: MPMDataStore): MPMDataStore =
        store.toBuilder().putAllMpmCache(pairs).build()
}
