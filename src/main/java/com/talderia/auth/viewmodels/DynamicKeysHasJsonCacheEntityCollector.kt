/*
 * Maps each upstream store to one Boolean saying whether its cache map holds the key equal to the
 * token exchange response class's canonical name.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

class DynamicKeysHasJsonCacheEntityCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a store fails the cast and throws.
        collector.emit(
            (value as MPMDataStore)
                .containsMpmCache(
                    MPMAuthLoginTokenExchangeResponse::class.java.canonicalName
                )
        )
    }
}
