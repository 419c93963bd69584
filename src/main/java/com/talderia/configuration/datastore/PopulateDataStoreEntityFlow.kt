/*
 * Adapts a flow of JSON strings into a flow of MPMFeatureConfigDataStoreEntity by collecting
 * upstream through PopulateDataStoreEntityCollector.
 */
package com.talderia.configuration.datastore

import com.talderia.configuration.entities.serializables.MPMFeatureConfigDataStoreEntity
import com.talderia.datastore.MPMDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PopulateDataStoreEntityFlow(
    private val flow: Flow<String?>, private val source: MPMDataSource
) : Flow<MPMFeatureConfigDataStoreEntity> {
    /**
     * A null upstream element fails the collector's String cast and ends collection with an
     * exception.
     */
    override suspend fun collect(collector: FlowCollector<MPMFeatureConfigDataStoreEntity>) {
        flow.collect(PopulateDataStoreEntityCollector(collector, source))
    }
}
