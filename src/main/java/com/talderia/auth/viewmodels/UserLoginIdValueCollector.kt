/*
 * This is the decoding step after the cache-string stage; it parses with the Json instance held by
 * the data source.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.IDValue
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

/** Decodes each cached JSON string into an [IDValue] and forwards non-null results. */
internal class UserLoginIdValueCollector(
    private val collector: FlowCollector<IDValue>,
    private val source: MPMDataSource
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // A cached literal null decodes to null and is dropped, while malformed JSON throws out of
        // emit and ends the collection.
        val entity = source.json.decodeFromString(IDValue.serializer().nullable, value)
        if (entity != null) {
            collector.emit(entity)
        }
    }
}
