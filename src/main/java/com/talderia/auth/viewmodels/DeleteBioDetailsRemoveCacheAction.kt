/*
 * Builds a store with the biometric response cache entry removed, keyed by that class's canonical
 * name.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.platform.datastore.MPMDataStore

class DeleteBioDetailsRemoveCacheAction {
    suspend operator fun invoke(store: MPMDataStore): MPMDataStore =
        store.toBuilder().removeMpmCache(BiometricResponse::class.java.canonicalName).build()
}
