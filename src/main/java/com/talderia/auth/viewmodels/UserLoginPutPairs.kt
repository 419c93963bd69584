package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore

/**
 * Returns the store rebuilt with all pairs; an empty map still rebuilds it.
 */
suspend fun MPMDataStore.userLoginPutPairs(pairs: Map<String, String>): MPMDataStore =
    toBuilder()
        .putAllMpmCache(pairs)
        .build()
