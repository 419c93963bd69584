/*
 * Builds a store with the remembered-login cache entry removed; the key is the
 * MPMAuthLoginRememberMe canonical name.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginRememberMe
import com.talderia.platform.datastore.MPMDataStore

class DeleteRememberedUserRemoveCacheAction {
    suspend operator fun invoke(store: MPMDataStore): MPMDataStore =
        store.toBuilder().removeMpmCache(MPMAuthLoginRememberMe::class.java.canonicalName).build()
}
