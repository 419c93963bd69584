package com.talderia.auth.repositories

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class StoredUserDetailsFlow(
    private val upstream: Flow<MPMDataStore>,
) : Flow<String> {

    /**
     * Every collect starts a fresh upstream collection with its own collector instance.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            StoredUserDetailsCollector(collector)
        )
    }
}
