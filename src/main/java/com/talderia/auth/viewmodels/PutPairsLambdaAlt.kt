package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore

/** Returns a copy of the store with [pairs] added to its cache. */
class PutPairsLambdaAlt(
    private val pairs: Map<String, String>
) {

    suspend operator fun invoke(it: MPMDataStore): MPMDataStore {
        // As in PutPairsLambda, entries in pairs overwrite cache entries with the same key.
        return it.toBuilder().putAllMpmCache(pairs).build()
    }
}
