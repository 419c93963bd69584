/*
 * Builds a data store from the previous one with the remembered-user cache entry removed; the
 * entry is keyed by MPMAuthLoginRememberMe's canonical class name. The transform can serve as a
 * data store update function.
 */
package com.talderia.auth.repositories

import com.talderia.auth.entities.serializable.MPMAuthLoginRememberMe
import com.talderia.platform.datastore.MPMDataStore

private class RemoveRememberedUserTransform : suspend (MPMDataStore) -> MPMDataStore {
    override suspend fun invoke(prev: MPMDataStore): MPMDataStore {
        return prev.toBuilder().removeMpmCache(
            MPMAuthLoginRememberMe::class.java.canonicalName
        )
            .build()
    }
}
