/*
 * Forwards the cached contact id string from each data store snapshot to the wrapped collector.
 */
package com.talderia.ui.awschat

import com.talderia.model.aws_chat.ContactId
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

class AWSContactIdDataStoreCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<MPMDataStore> {
    override suspend fun emit(value: MPMDataStore) {
        // A snapshot missing the ContactId key emits nothing.
        value.mpmCacheMap[ContactId::class.java.canonicalName]?.let {
            collector.emit(value = it)
        }
    }
}
