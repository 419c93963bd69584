package com.talderia.root.viewmodels

import com.talderia.platform.datastore.MPMDataStore

// Data store update that adds the given entries to the cache
class RefreshTokenCachePutSecond(private val pairs: Map<String, String>) : suspend (MPMDataStore) -> MPMDataStore {
    override suspend operator fun invoke(t: MPMDataStore): MPMDataStore {
        // Existing keys are replaced by these values; the passed store itself is not modified.
        return t.toBuilder().apply{ putAllMpmCache(pairs) }.build()
    }
}
