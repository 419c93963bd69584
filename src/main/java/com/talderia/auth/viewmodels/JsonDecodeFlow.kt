/*
 * Turns a flow of JSON strings into a cold flow of decoded token exchange responses; each collect
 * call runs the upstream again through a new decoding collector.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.datastore.MPMDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JsonDecodeFlow(
    private val flow: Flow<String>,
    private val source: MPMDataSource
) : Flow<MPMAuthLoginTokenExchangeResponse> {

    override suspend fun collect(collector: FlowCollector<MPMAuthLoginTokenExchangeResponse>) {
        // The source is passed through so decoding uses its Json configuration.
        flow.collect(
            JsonDecodeCollector(
                collector,
                source
            )
        )
    }
}
