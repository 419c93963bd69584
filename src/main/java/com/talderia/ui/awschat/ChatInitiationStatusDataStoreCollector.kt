/*
 * Forwards the cached chat initiation status string from each data store snapshot to the wrapped
 * collector.
 */
package com.talderia.ui.awschat

import com.talderia.model.aws_chat.ChatInitiationStatus
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

class ChatInitiationStatusDataStoreCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<MPMDataStore> {
    override suspend fun emit(value: MPMDataStore) {
        // A snapshot with no entry under this class-name key emits nothing, and repeated snapshots
        // re-emit an unchanged value.
        value.mpmCacheMap[ChatInitiationStatus::class.java.canonicalName]?.let {
            collector.emit(value = it)
        }
    }
}
