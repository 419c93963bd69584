/*
 * Decodes each JSON string into an IDValue using the data source's Json configuration and passes
 * non-null results downstream.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.IDValue
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

internal class VerifyMobileIdValueCollector<T>(private val collector : FlowCollector<IDValue>,private val source: MPMDataSource) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val json = value as String

        // A literal JSON null decodes to null and is skipped, while malformed JSON throws from
        // decodeFromString.
        source.json.decodeFromString(IDValue.serializer().nullable, json)?.let {
            collector.emit(it)
        }
    }

}
