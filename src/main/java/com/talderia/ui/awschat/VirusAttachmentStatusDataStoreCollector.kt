/*
 * Forwards the cached virus files status string from each data store snapshot downstream.
 */
package com.talderia.ui.awschat

import com.talderia.model.aws_chat.VirusFilesStatus
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

class VirusAttachmentStatusDataStoreCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<MPMDataStore> {
    override suspend fun emit(value: MPMDataStore) {
        val status = value.mpmCacheMap[VirusFilesStatus::class.java.canonicalName]
        // A missing entry under the VirusFilesStatus class name emits nothing for that snapshot.
        status?.let {
            collector.emit(value = it)
        }
    }
}
