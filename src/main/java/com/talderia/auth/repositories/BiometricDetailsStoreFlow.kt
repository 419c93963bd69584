/*
 * Maps a flow of data store snapshots to a flow of cached biometric JSON strings by collecting the
 * upstream through BiometricDetailsStoreCollector.
 */
package com.talderia.auth.repositories

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BiometricDetailsStoreFlow(
    private val upstream: Flow<MPMDataStore>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            BiometricDetailsStoreCollector(collector)
        )
    }
}
