package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore

/**
 * Returns the store rebuilt with all pairs; an empty map still rebuilds it.
 */
suspend fun MPMDataStore.userLoginPutPairs(pairs: Map<String, String>): MPMDataStore =
    toBuilder()
        .putAllMpmCache(pairs)
        .build()

/**
 * Usable wherever a suspend store-to-store transform is expected; the pairs map is held by
 * reference.
 */
class UserLoginPutPairs(private val pairs : Map<String, String> ) : suspend (MPMDataStore) -> MPMDataStore {
    // Builds an updated store from the current one and the given pairs.
    override suspend fun invoke(store: MPMDataStore): MPMDataStore =
        store.toBuilder().putAllMpmCache(pairs).build()
}
