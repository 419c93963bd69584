/*
 * Parses each JSON string it receives as a token exchange response with the data source's Json
 * instance and emits only values that decode to non-null.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.datastore.MPMDataSource

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

internal class LambdaJsonDecodeCollector(
    private val collector: FlowCollector<MPMAuthLoginTokenExchangeResponse>,
    private val source: MPMDataSource
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // A JSON null becomes null through the nullable serializer and is dropped; unparsable
        // input throws and stops the collection.
        source.json.decodeFromString(
            deserializer = MPMAuthLoginTokenExchangeResponse.serializer().nullable,
            string = value
        )?.let {
            collector.emit(it)
        }
    }
}
