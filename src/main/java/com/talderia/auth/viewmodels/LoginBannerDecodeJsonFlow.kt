/*
 * Flow of token exchange responses decoded from an upstream string flow; each collect call wraps
 * the downstream collector in a decoding collector that shares the given source.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoginBannerDecodeJsonFlow(
    private val upstream: Flow<String>,
    private val source: MPMDataSource
) : Flow<MPMAuthLoginTokenExchangeResponse> {
    override suspend fun collect(collector: FlowCollector<MPMAuthLoginTokenExchangeResponse>) {
        // Upstream is collected once per collect call, and the upstream strings that decode to
        // null emit nothing.
        upstream.collect(
            LoginBannerDecodeJsonCollector(
                collector = collector,
                source = source,
            )
        )
    }
}
