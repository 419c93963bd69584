/*
 * Wraps a string flow so that collecting it yields decoded login verify responses, one per
 * upstream string that is not null.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginMemberVerifyDetailsWAMApiResponse
import com.talderia.datastore.MPMDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AutoLoginCacheDecodeFlow(
    private val upstream: Flow<String>,
    private val source: MPMDataSource
) : Flow<MPMAuthLoginMemberVerifyDetailsWAMApiResponse> {
    /**
     * Each collect re-collects upstream with a fresh decoding collector.
     */
    override suspend fun collect(collector: FlowCollector<MPMAuthLoginMemberVerifyDetailsWAMApiResponse>) =
        upstream.collect(AutoLoginCacheDecodeCollector(collector, source))
}
