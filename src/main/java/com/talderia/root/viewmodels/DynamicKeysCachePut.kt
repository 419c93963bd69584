package com.talderia.root.viewmodels

import com.talderia.platform.datastore.MPMDataStore

// Data store update that adds the given entries to the cache
class DynamicKeysCachePut(private val pairs: Map<String, String>) : suspend (MPMDataStore) -> MPMDataStore {
    override suspend operator fun invoke(t: MPMDataStore): MPMDataStore {
        // Keys already cached are overwritten; a rebuilt store is returned and t stays unchanged.
        return t.toBuilder().apply{ putAllMpmCache(pairs) }.build()
    }
}
