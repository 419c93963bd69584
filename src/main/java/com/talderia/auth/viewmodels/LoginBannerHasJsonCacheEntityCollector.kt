/*
 * Emits, for every store arriving from upstream, whether its cache map has the token exchange
 * response class's canonical name as a key.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

class LoginBannerHasJsonCacheEntityCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not stores throw on the cast.
        collector.emit(
            (value as MPMDataStore)
                .containsMpmCache(
                    MPMAuthLoginTokenExchangeResponse::class.java.canonicalName
                )
        )
    }
}
