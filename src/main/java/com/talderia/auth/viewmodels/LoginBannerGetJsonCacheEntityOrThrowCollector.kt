/*
 * Pulls from each upstream store the cached string under the token exchange response class's
 * canonical name and forwards it downstream.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

class LoginBannerGetJsonCacheEntityOrThrowCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This standalone cast smart-casts value to a store for the next statement, and a
        // non-store value throws here.
        value as MPMDataStore
        // A store without the key emits nothing.
        value
            .mpmCacheMap[MPMAuthLoginTokenExchangeResponse::class.java.canonicalName]
            ?.let { collector.emit(it) }
    }
}
