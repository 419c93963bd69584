package com.talderia.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Intermediate layer of a flow responsible for reading the cached JSON string of a
 * [RenewalReminderStatus] and emitting it for the next layer of flow. Transforms from a
 * Flow<MPMDataStore> to a Flow<String>
 */
class CoverageRenewalStatusFlow(private val flow: Flow<Any?>) : Flow<String> {
    /**
     * Each collect call collects the upstream flow again, feeding it through a new collector.
     */
    override suspend fun collect(collector: FlowCollector<String>) = flow.collect(
        CoverageRenewalStatusCollector(collector)
    )
}
