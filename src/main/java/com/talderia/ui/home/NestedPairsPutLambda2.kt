package com.talderia.ui.home

import com.talderia.platform.datastore.MPMDataStore

/**
 * Map all the pair values into the [MPMDataStore]
 */
class NestedPairsPutLambda2(val pairs: Map<String, String>) : suspend (MPMDataStore) -> MPMDataStore {
    /**
     * Returns the store built from store's builder after adding every pair.
     */
    override suspend fun invoke(store: MPMDataStore) = store.toBuilder()
        .putAllMpmCache(pairs)
        .build()
}
