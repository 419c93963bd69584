/*
 * Decodes each cached string with the source's JSON settings and forwards only non-null reminder
 * statuses.
 */
package com.talderia.ui.home

import com.talderia.datastore.MPMDataSource
import com.talderia.model.RenewalReminderStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

internal class RenewalReminderDecodingCollector(
	private val collector: FlowCollector<RenewalReminderStatus?>, private val source: MPMDataSource
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The nullable serializer decodes a JSON null to null, which is then dropped; malformed
        // text throws and ends collection.
        val candidate = source.json.decodeFromString(RenewalReminderStatus.serializer().nullable, value)
        if (candidate != null) {
			collector.emit(candidate)
        }
    }
}
