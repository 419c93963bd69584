/*
 * Boolean flow over a store flow: collecting it collects upstream through the presence-checking
 * collector, giving one result per upstream store.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginBannerHasJsonCacheEntityFlow(
    private val upstream: Flow<MPMDataStore>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            LoginBannerHasJsonCacheEntityCollector(
                collector = collector
            )
        )
    }
}
