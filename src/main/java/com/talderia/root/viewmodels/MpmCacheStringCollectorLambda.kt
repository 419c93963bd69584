package com.talderia.root.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

/**
 * [MpmCacheStringCollectorLambda] receives [T] and optionally emits [String] downstream. This is useful
 * for when you want to provide a [String] from [MPMDataStore].
 * */
class MpmCacheStringCollectorLambda<T>(private val collector: FlowCollector<String>) :
  FlowCollector<T> {
  
  override suspend fun emit(value: T) {
    // The cache key is the canonical class name; a non-MPMDataStore value throws
    // ClassCastException.
    val protoJsonSerializedString = (value as MPMDataStore)
      .mpmCacheMap[MPMAuthLoginTokenExchangeResponse::class.java.canonicalName]
    // A null cache entry emits nothing downstream.
    protoJsonSerializedString?.let { collector.emit(value = it) }
  }
}
