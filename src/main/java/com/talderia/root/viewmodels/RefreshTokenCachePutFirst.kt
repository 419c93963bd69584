package com.talderia.root.viewmodels

import com.talderia.platform.datastore.MPMDataStore

// Data store update that adds the given entries to the cache
class RefreshTokenCachePutFirst(private val pairs: Map<String, String>) : suspend (MPMDataStore) -> MPMDataStore {
    override suspend operator fun invoke(t: MPMDataStore): MPMDataStore {
        // An empty map yields an equal store; duplicate keys take the new values.
        return t.toBuilder().apply{ putAllMpmCache(pairs) }.build()
    }
}
