package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore

/**
 * The same pairs map is applied to every store this lambda receives.
 */
class DynamicKeysPutJsonCacheEntityOrThrowLambda(
    private val pairs: Map<String, String>
) : suspend (MPMDataStore) -> MPMDataStore {
    // Builds a copy of the store with the given cache pairs added
    override suspend operator fun invoke(store: MPMDataStore): MPMDataStore =
        store.toBuilder().putAllMpmCache(pairs).build()
}
