/*
 * Maps each upstream datastore snapshot to the cache string stored under the feature-config
 * entity's canonical class name, and emits it downstream.
 */
package com.talderia.configuration.datastore

import com.talderia.configuration.entities.serializables.MPMFeatureConfigDataStoreEntity
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FeatureConfigCacheStringFlow(
  private val upstream: Flow<MPMDataStore>
  ) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect {
      val name = MPMFeatureConfigDataStoreEntity::class.java.canonicalName
      // A null lookup skips only this snapshot, and collection goes on with the next one.
      val cached = it.getMpmCacheOrThrow(name) ?: return@collect
      collector.emit(cached)
    }
  }
}
