/*
 * Exposes a Flow of UserWPHeaderValue built on a Flow of JSON strings, decoding via
 * SubmitSelectedChannelDecodeCollector.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.UserWPHeaderValue
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SubmitSelectedChannelDecodeFlow(
    val upstream: Flow<String>,
    val dataSource: MPMDataSource
) : Flow<UserWPHeaderValue> {
    override suspend fun collect(collector: FlowCollector<UserWPHeaderValue>) {
        // Cold wrapper: upstream is collected anew, with a new collector, on every collect call.
        upstream.collect(
            SubmitSelectedChannelDecodeCollector(collector, dataSource)
        )
    }
}
