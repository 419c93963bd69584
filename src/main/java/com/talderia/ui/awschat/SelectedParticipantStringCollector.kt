package com.talderia.ui.awschat

import com.talderia.model.aws_chat.ParticipantList
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

public class SelectedParticipantStringCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<MPMDataStore> {
    @Override
    override suspend fun emit(value: MPMDataStore) {
        // Keyed by ParticipantList's canonical class name, so moving or renaming that class
        // orphans stored entries. A store without the key is skipped.
        val token = value.mpmCacheMap[ParticipantList::class.java.canonicalName]
        token?.let {
            collector.emit(it)
        }
    }
}
