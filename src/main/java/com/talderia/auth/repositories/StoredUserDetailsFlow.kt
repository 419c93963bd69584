/*
 * Defines two flows for the remembered user. StoredUserDetailsStringFlow pulls the cached string
 * out of data store snapshots. StoredUserDetailsFlow passes the strings from its flow to
 * StoredUserDetailsFlowCollector, together with the data source, to yield MPMAuthLoginRememberMe
 * values.
 */
package com.talderia.auth.repositories

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import com.talderia.auth.entities.serializable.MPMAuthLoginRememberMe
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.FlowCollector

private class StoredUserDetailsStringFlow(
    private val upstream: Flow<MPMDataStore>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            StoredUserDetailsCollector(collector)
        )
    }
}

internal class StoredUserDetailsFlow(
    val flow : Flow<String>,
    private val mpmDataSource: MPMDataSource
) : Flow<MPMAuthLoginRememberMe> {
    override suspend fun collect(collector: FlowCollector<MPMAuthLoginRememberMe>) {
        // Each collection of this flow starts a new collection of the wrapped flow.
        flow.collect(StoredUserDetailsFlowCollector(collector,mpmDataSource))
    }
}
