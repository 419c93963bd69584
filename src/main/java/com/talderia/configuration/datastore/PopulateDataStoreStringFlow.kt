/*
 * Turns a flow of MPMDataStore values into cached feature config JSON strings via
 * PopulateDataStoreCacheCollector, skipping missing entries.
 */
package com.talderia.configuration.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PopulateDataStoreStringFlow(private val flow: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(PopulateDataStoreCacheCollector(collector))
    }
}
