/*
 * Wraps a Flow of JSON strings as a Flow of UserWPHeaderValue, decoding through
 * SubmitOtpVerificationDecodeCollector.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.UserWPHeaderValue
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SubmitOtpVerificationDecodeFlow(
    val upstream: Flow<String>,
    val dataSource: MPMDataSource
) : Flow<UserWPHeaderValue> {
    override suspend fun collect(collector: FlowCollector<UserWPHeaderValue>) {
        // Each collect re-collects upstream with a fresh decoding collector, so no decoding runs
        // until something collects.
        upstream.collect(
            SubmitOtpVerificationDecodeCollector(collector, dataSource)
        )
    }
}
