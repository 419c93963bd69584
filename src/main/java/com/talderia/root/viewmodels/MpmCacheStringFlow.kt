package com.talderia.root.viewmodels

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [MpmCacheStringFlow] wraps a flow emitting [MPMDataStore] as its source, and provides a flow
 * that emits [String].
 *
 * */
class MpmCacheStringFlow(private val source: Flow<MPMDataStore>) : Flow<String> {
  
  /**
   * Each collect re-collects the source; values are not shared between collectors.
   */
  override suspend fun collect(collector: FlowCollector<String>) {
    source.collect(
      collector = MpmCacheStringCollector(
        collector = collector
      )
    )
  }
}
