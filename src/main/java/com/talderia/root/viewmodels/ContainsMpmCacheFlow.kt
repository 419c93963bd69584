package com.talderia.root.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the upstream data store flow to a flow of "is the token response cached" flags
class ContainsMpmCacheFlow<T>(
    private val flow: Flow<T>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each upstream element produces exactly one flag, in the same order.
        return flow.collect(ContainsMpmCacheCollector(collector))
    }
}
