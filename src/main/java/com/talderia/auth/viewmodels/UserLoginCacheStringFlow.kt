/*
 * Each collect re-collects the upstream store flow and emits only the cached string under the
 * IDValue class-name key, skipping stores that lack it.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserLoginCacheStringFlow(
    private val upstream: Flow<MPMDataStore>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UserLoginCacheStringCollector(collector))
    }
}
