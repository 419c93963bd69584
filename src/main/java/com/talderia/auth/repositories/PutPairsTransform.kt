package com.talderia.auth.repositories

import com.talderia.platform.datastore.MPMDataStore

/**
 * Writes the given cache entries into the data store.
 */
private class PutPairsTransform(
    private val pairs: Map<String, String>
) : suspend (MPMDataStore) -> MPMDataStore {

    override suspend fun invoke(prev: MPMDataStore): MPMDataStore {
        // Existing keys are overwritten and others kept; an empty map leaves the cache contents
        // unchanged.
        return prev.toBuilder().putAllMpmCache(pairs).build()
    }
}
