package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore

/** Returns a copy of the store with [pairs] added to its cache. */
class PutPairsLambda(
    private val pairs: Map<String, String>
) {

    suspend operator fun invoke(it: MPMDataStore): MPMDataStore {
        // Entries in pairs replace existing cache entries that have the same key.
        return it.toBuilder().putAllMpmCache(pairs).build()
    }
}
