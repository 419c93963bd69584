package com.talderia.root.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

/**
 * [MpmAuthJsonCollector] receives [T] and optionally emits [MPMAuthLoginTokenExchangeResponse] downstream.
 * This is useful for when you want to decode the final [MPMAuthLoginTokenExchangeResponse] from [Json].
 * */
internal class MpmAuthJsonCollector<T>(
  private val collector: FlowCollector<MPMAuthLoginTokenExchangeResponse>,
  private val dataSource: MPMDataSource,
) : FlowCollector<T> {
  
  override suspend fun emit(value: T) {
    // The unchecked cast throws ClassCastException if upstream emits anything other than a String.
    val protoJsonSerializedString: String = value as String
    
    // The nullable deserializer turns a JSON null literal into null; malformed JSON still throws.
    val decodedCloudUser: MPMAuthLoginTokenExchangeResponse? =
      dataSource.json.decodeFromString(
        deserializer = MPMAuthLoginTokenExchangeResponse.serializer().nullable,
        string = protoJsonSerializedString,
      )
    
    // A null result is dropped rather than emitted.
    decodedCloudUser?.let { collector.emit(value = it) }
  }
}
