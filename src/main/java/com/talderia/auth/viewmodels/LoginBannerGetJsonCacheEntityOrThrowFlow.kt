/*
 * String flow over a store flow: each collection collects upstream once through the extracting
 * collector, so it skips stores lacking the entry.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginBannerGetJsonCacheEntityOrThrowFlow(
    private val upstream: Flow<MPMDataStore>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(LoginBannerGetJsonCacheEntityOrThrowCollector(collector))
    }
}
