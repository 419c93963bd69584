/*
 * Its input type matches UserLoginCacheStringFlow's output, so the two chain: each collect runs
 * upstream through UserLoginIdValueCollector, turning JSON strings into IDValue objects.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.IDValue
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserLoginIdValueFlow(
    private val upstream: Flow<String>,
    private val source: MPMDataSource
) : Flow<IDValue> {

    override suspend fun collect(collector: FlowCollector<IDValue>) {
        upstream.collect(UserLoginIdValueCollector(collector, source))
    }
}
