/*
 * Pulls the cached string stored for UserWPHeaderValue out of each emitted MPMDataStore and passes
 * it downstream.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.UserWPHeaderValue
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitSelectedChannelStringCollector(
    val collector: FlowCollector<String>
) : FlowCollector<MPMDataStore> {
    override suspend fun emit(value: MPMDataStore) {
        // The cache key is the class's canonical name, and a store without that key emits nothing.
        value.mpmCacheMap[UserWPHeaderValue::class.java.canonicalName]
            ?.let {
                collector.emit(it)
            }
    }
}
