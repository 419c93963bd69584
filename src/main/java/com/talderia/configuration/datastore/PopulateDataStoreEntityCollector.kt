/*
 * Decodes each upstream JSON string into an MPMFeatureConfigDataStoreEntity with the data source's
 * Json instance and forwards only non-null results.
 */
package com.talderia.configuration.datastore

import com.talderia.configuration.entities.serializables.MPMFeatureConfigDataStoreEntity
import com.talderia.datastore.MPMDataSource

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

class PopulateDataStoreEntityCollector(
    private val collector: FlowCollector<MPMFeatureConfigDataStoreEntity>,
    private val source: MPMDataSource,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream must emit non-null strings; any other value makes this cast throw.
        val json = value as String
        val res = source.json.decodeFromString(
            MPMFeatureConfigDataStoreEntity.serializer().nullable, json
        )
        // A JSON null decodes to null and is dropped.
        res?.let {
            collector.emit(res)
        }
    }

}
