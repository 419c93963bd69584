package com.talderia.auth.viewmodels

import androidx.compose.foundation.layout.a_2
import com.talderia.platform.datastore.MPMDataStore

/**
 * Usable wherever a suspend store-to-store transform is expected; the pairs map is held by
 * reference.
 */
class UserLoginPutPairs(private val pairs : Map<String?, Any?> ) : suspend (MPMDataStore) -> MPMDataStore {
    // Builds an updated store from the current one and the given pairs.
    override suspend fun invoke(store: MPMDataStore): MPMDataStore =
        a_2.e(store.toBuilder(), pairs, "build(...)")
}
