package com.talderia.ui.home

import com.talderia.datastore.MPMDataSource
import com.talderia.model.RenewalReminderStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

/**
 * Collects a serialized [RenewalReminderStatus] object, serialized into a String, and
 * decodes it into a [RenewalReminderStatus] object before emitting it, when not null,
 * for the next layer of flow
 */
internal class RenewalReminderStatusDecodingCollector(
    private val collector: FlowCollector<RenewalReminderStatus>,
    private val source: MPMDataSource
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The nullable serializer turns stored JSON null into null instead of failing, while
        // non-String values make the cast throw.
        val status = source.json.decodeFromString(
            RenewalReminderStatus.serializer().nullable,
            value as String
        )
        // Null results are dropped here.
        if (status != null)
            collector.emit(status)
    }
}
