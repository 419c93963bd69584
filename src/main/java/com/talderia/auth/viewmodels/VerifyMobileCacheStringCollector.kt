/*
 * Forwards the string cached under IDValue's canonical class name from each store snapshot to a
 * downstream string collector.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.IDValue
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

class VerifyMobileCacheStringCollector<T>(private val collector : FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as MPMDataStore).mpmCacheMap[IDValue::class.java.canonicalName]?.let{
            collector.emit(it)
        }
    }

}
