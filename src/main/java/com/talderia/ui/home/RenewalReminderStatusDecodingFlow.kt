package com.talderia.ui.home

import com.talderia.datastore.MPMDataSource
import com.talderia.model.RenewalReminderStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Intermediate layer of a flow responsible for collecting data and emitting it for the next
 * layer of flow. Transforms from a Flow<Any> to a Flow<RenewalReminderStatus>
 */
internal class RenewalReminderStatusDecodingFlow(
    private val flow: Flow<Any?>,
    private val source: MPMDataSource
) : Flow<RenewalReminderStatus> {
    /**
     * Downstream gets only decoded non-null statuses, so it may receive fewer values than upstream
     * emitted.
     */
    override suspend fun collect(
        collector: FlowCollector<RenewalReminderStatus>
    ) = flow.collect(RenewalReminderStatusDecodingCollector(collector, source))
}
