/*
 * Returns the store rebuilt through its builder after removing the cache entry keyed by
 * MPMAuthLoginTokenExchangeResponse's canonical class name.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.platform.datastore.MPMDataStore

internal suspend fun MPMDataStore.removeTokenExchangeCache() = toBuilder().removeMpmCache(
    MPMAuthLoginTokenExchangeResponse::class.java.canonicalName,
).build()
