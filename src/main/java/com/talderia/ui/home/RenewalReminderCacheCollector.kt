/*
 * Forwards the renewal reminder string cached in each store snapshot, skipping snapshots that have
 * no entry.
 */
package com.talderia.ui.home

import com.talderia.model.RenewalReminderStatus
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

class RenewalReminderCacheCollector(
	private val collector: FlowCollector<String>
) : FlowCollector<MPMDataStore> {
    override suspend fun emit(value: MPMDataStore) {
        // Any lookup exception counts as a missing entry and is swallowed instead of ending
        // collection.
        val cache = try {
            value.getMpmCacheOrThrow(RenewalReminderStatus::class.java.canonicalName)
        } catch (e: Exception) {
            null
        }
        if (cache != null) {
			collector.emit(cache)
        }
    }
}
