/*
 * Decodes each upstream string into a feature-config entity with the data source's Json instance,
 * and emits the result.
 */
package com.talderia.configuration.datastore

import com.talderia.configuration.entities.serializables.MPMFeatureConfigDataStoreEntity
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

private class FeatureConfigEntityFlow(
  private val upstream: Flow<String>,
  private val source: MPMDataSource
  ) : Flow<MPMFeatureConfigDataStoreEntity> {
  override suspend fun collect(collector: FlowCollector<MPMFeatureConfigDataStoreEntity>) {
    upstream.collect {
      // With the nullable serializer, a JSON null decodes to null and is skipped rather than
      // emitted, while malformed text makes decodeFromString throw and ends collection.
      val entity = source.json.decodeFromString(
        MPMFeatureConfigDataStoreEntity.serializer().nullable,
        it
      ) ?: return@collect
      collector.emit(entity)
    }
  }
}
