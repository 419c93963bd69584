/*
 * Decodes each JSON string into a token-exchange response and forwards it, skipping values that
 * decode to null.
 */
package com.talderia.auth.repositories

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

internal class TokenDetailsFlowCollector(
    private val collector: FlowCollector<MPMAuthLoginTokenExchangeResponse>,
    private val mpmDataSource: MPMDataSource
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The nullable serializer maps JSON null to null, while malformed or mismatched JSON
        // throws and ends the collection.
        val userDetails = mpmDataSource.json.decodeFromString(
            MPMAuthLoginTokenExchangeResponse.serializer().nullable,
            value
        )
        userDetails?.let {
            collector.emit(userDetails)
        }
    }
}
