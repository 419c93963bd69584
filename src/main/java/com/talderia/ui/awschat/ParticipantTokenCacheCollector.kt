package com.talderia.ui.awschat

import com.talderia.model.ParticipantToken
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

class ParticipantTokenCacheCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // ParticipantToken comes from com.talderia.model, not aws_chat; the key is its canonical name.
        with(value as MPMDataStore) {
            collector.emit(this.containsMpmCache(ParticipantToken::class.java.canonicalName))
        }
    }
}
