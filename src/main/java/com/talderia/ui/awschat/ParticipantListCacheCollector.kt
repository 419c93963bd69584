/*
 * Emits, for each data store received, whether its MPM cache has ParticipantList's canonical class
 * name as a key; values must be MPMDataStore, or the cast throws.
 */
package com.talderia.ui.awschat

import com.talderia.model.aws_chat.ParticipantList
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

class ParticipantListCacheCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        with(value as MPMDataStore) {
            collector.emit(this.containsMpmCache(ParticipantList::class.java.canonicalName))
        }
    }
}
