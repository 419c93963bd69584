/*
 * Turns each JSON string into a UserWPHeaderValue for the wrapped collector, decoding the same way
 * as SubmitOtpVerificationDecodeCollector.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.UserWPHeaderValue
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

internal class SubmitSelectedChannelDecodeCollector(
    val collector: FlowCollector<UserWPHeaderValue>,
    val dataSource: MPMDataSource
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // A JSON null decodes to Kotlin null through the nullable serializer and is skipped rather
        // than emitted downstream.
        dataSource.json.decodeFromString(
            UserWPHeaderValue.serializer().nullable,
            value
        )?.let {
            collector.emit(
                it
            )
        }
    }
}
