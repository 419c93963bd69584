/*
 * Wraps a string flow so that each collect decodes its items into reminder statuses with the
 * source's JSON.
 */
package com.talderia.ui.home

import com.talderia.datastore.MPMDataSource
import com.talderia.model.RenewalReminderStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RenewalReminderDecodingFlow(
	private val upstream: Flow<String>, private val source: MPMDataSource
) : Flow<RenewalReminderStatus?> {
    override suspend fun collect(collector: FlowCollector<RenewalReminderStatus?>) {
        // Null results are filtered here, so collectors never receive null despite the nullable
        // type.
        upstream.collect(RenewalReminderDecodingCollector(collector, source))
    }
}
