/*
 * Decodes each incoming JSON string into a BiometricResponse using the data source's Json, then
 * passes the result to the wrapped collector.
 */
package com.talderia.auth.repositories

import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

internal class BiometricDetailsJsonCollector(
    private val collector: FlowCollector<BiometricResponse>,
    private val dataSource: MPMDataSource,
) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The nullable serializer lets a JSON null decode to null, which is then skipped;
        // malformed JSON still throws.
        val result = dataSource.json.decodeFromString(BiometricResponse.serializer().nullable, value)
        result?.let { collector.emit(it) }
    }
}
