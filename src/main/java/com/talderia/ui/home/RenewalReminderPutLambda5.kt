package com.talderia.ui.home

import com.talderia.platform.datastore.MPMDataStore

// Returns a copy of the store with the given entries added to its cache map
class RenewalReminderPutLambda5(
	private val pairs: Map<String, String>
) : suspend (MPMDataStore) -> MPMDataStore {
    override suspend fun invoke(store: MPMDataStore): MPMDataStore {
        // Matching keys take the new values; other cached entries stay; an empty map changes
        // nothing.
        return store.toBuilder().putAllMpmCache(pairs).build()
    }
}
