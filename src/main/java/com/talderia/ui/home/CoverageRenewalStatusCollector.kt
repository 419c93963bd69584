package com.talderia.ui.home

import com.talderia.model.RenewalReminderStatus
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the cached JSON string of a [RenewalReminderStatus] from a MPMDataStore and emits it.
 */
class CoverageRenewalStatusCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any upstream value that is not an MPMDataStore makes this cast throw.
        val storedData = (value as MPMDataStore)
            .getMpmCacheOrThrow(RenewalReminderStatus::class.java.canonicalName)
        // A missing cache entry emits nothing rather than passing null downstream.
        if (storedData != null)
            collector.emit(storedData)
    }
}
