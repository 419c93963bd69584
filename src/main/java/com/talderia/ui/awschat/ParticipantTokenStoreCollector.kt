/*
 * Pulls the cached participant-token text out of each store snapshot.
 */
package com.talderia.ui.awschat

import com.talderia.model.ParticipantToken
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

class ParticipantTokenStoreCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as MPMDataStore)
            .mpmCacheMap[ParticipantToken::class.java.canonicalName]
            ?.let {
                collector.emit(it)
            }
    }
}
