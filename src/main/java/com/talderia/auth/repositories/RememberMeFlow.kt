/*
 * Adapts a flow of JSON strings into a flow of decoded remember-me records, creating a new
 * decoding collector each time it is collected.
 */
package com.talderia.auth.repositories

import com.talderia.auth.entities.serializable.MPMAuthLoginRememberMe
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RememberMeFlow(
    val flow : Flow<String>,
    private val mpmDataSource: MPMDataSource
) : Flow<MPMAuthLoginRememberMe> {
    override suspend fun collect(collector: FlowCollector<MPMAuthLoginRememberMe>) {
        // Each collected string is decoded before reaching the downstream collector.
        flow.collect(RememberMeFlowCollector(collector,mpmDataSource))
    }
}
