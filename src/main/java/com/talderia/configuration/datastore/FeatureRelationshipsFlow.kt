/*
 * For each upstream entity, emits a set of parcelables: the master feature whose id equals
 * featureId, plus those of its children found in the master list. Before each emission, it also
 * writes that feature into the datastore cache as the current feature, with a fresh random UUID
 * each time.
 */
package com.talderia.configuration.datastore

import com.talderia.configuration.entities.parcelables.MPMFeature
import com.talderia.configuration.entities.serializables.MPMCurrentFeature
import com.talderia.configuration.entities.serializables.MPMFeatureConfigDataStoreEntity
import com.talderia.configuration.entities.serializables.asParcelable
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal class FeatureRelationshipsFlow(
  private val upstream: Flow<MPMFeatureConfigDataStoreEntity>,
  private val featureId: String,
  private val datastore: MPMFeatureConfigDatastore
  ) : Flow<Set<MPMFeature>> {
  override suspend fun collect(collector: FlowCollector<Set<MPMFeature>>) {
    upstream.collect {
      val data = mutableSetOf<MPMFeature>()
      // first throws NoSuchElementException when no master feature has this id, which ends
      // collection.
      var feature = it.mpmMasterFeaturesList.first { master -> master.mpmFeatureId == featureId }
      data.add(feature.asParcelable())

      // Store the selected feature as the current feature, keyed by its class name
      val source = datastore.mpmDataSource as MPMDataSource
      val dataMap = listOf(
        MPMCurrentFeature(
          feature.mpmFeatureId,
          feature.mpmFeatureName,
          feature.mpmFeatureVersion,
          UUID.randomUUID().toString()
          )
        )
      // The key is MPMCurrentFeature's canonical class name, so each write replaces the previous
      // current-feature entry under that key.
      val dataStoreItem = dataMap.associate {
        it::class.java.canonicalName to source.json.encodeToString(
          MPMCurrentFeature.serializer(),
          it
        )
      }
      source.mpmDataStore.updateData { store ->
        store.toBuilder().putAllMpmCache(dataStoreItem).build()
      }

      feature.mpmChildFeatures?.let { children ->
        val featureIds = children.map { it.mpmFeatureId }
        // Children are looked up in the master list, so child ids with no master entry are dropped
        // from the result.
        val sub = it.mpmMasterFeaturesList.filter { master ->
          featureIds.contains(master.mpmFeatureId)
        }
        sub.toSet().forEach { data.add(it.asParcelable()) }
      }
      collector.emit(data.toSet())
    }
  }
}
