package com.talderia.ui.awschat

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every store snapshot is passed to a VirusAttachmentStatusDataStoreCollector, one per collect
 * call.
 */
class VirusStatusTextFlow(
    private val upstream: Flow<MPMDataStore>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
       upstream.collect(VirusAttachmentStatusDataStoreCollector<String>(collector))
    }
}
