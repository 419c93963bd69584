package com.talderia.auth.viewmodels

import androidx.compose.foundation.layout.a_2
import com.talderia.platform.datastore.MPMDataStore

/**
 * The same untyped pairs map is applied to every store this lambda receives.
 */
class DynamicKeysPutJsonCacheEntityOrThrowLambda(
    private val pairs: Map<*, *>
) : suspend (MPMDataStore) -> MPMDataStore {
    // Builds a copy of the store with the given cache pairs added
    override suspend operator fun invoke(store: MPMDataStore): MPMDataStore =
        a_2.e(store.toBuilder(), pairs, "build(...)") as MPMDataStore
}
