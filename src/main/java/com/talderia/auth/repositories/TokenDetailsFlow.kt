/*
 * Adapts a flow of JSON strings into a flow of decoded token-exchange responses, building a new
 * decoding collector on each collect call so every collection decodes independently.
 */
package com.talderia.auth.repositories

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TokenDetailsFlow(
    val flow : Flow<String>,
    private val mpmDataSource: MPMDataSource
) : Flow<MPMAuthLoginTokenExchangeResponse> {
    override suspend fun collect(collector: FlowCollector<MPMAuthLoginTokenExchangeResponse>) {
        flow.collect(TokenDetailsFlowCollector(collector,mpmDataSource))
    }
}
