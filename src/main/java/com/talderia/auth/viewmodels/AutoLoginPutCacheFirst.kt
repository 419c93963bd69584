package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore

class AutoLoginPutCacheFirst(private val pairs: Map<String, String>) {
    /**
     * Returns the store rebuilt with the pairs added to its cache.
     */
    suspend operator fun invoke(store: MPMDataStore): MPMDataStore =
        store.toBuilder().putAllMpmCache(pairs).build()
}
