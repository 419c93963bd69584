/*
 * Turns a flow of JSON strings into a flow of BiometricResponse. Each collection of this flow
 * collects the upstream once and wraps the downstream collector in BiometricDetailsJsonCollector
 * to do the decoding.
 */
package com.talderia.auth.repositories

import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BiometricDetailsJsonFlow(
    private val upstream: Flow<String>,
    private val dataSource: MPMDataSource,
) : Flow<BiometricResponse> {

    override suspend fun collect(collector: FlowCollector<BiometricResponse>) {
        upstream.collect(
            BiometricDetailsJsonCollector(collector, dataSource)
        )
    }
}
