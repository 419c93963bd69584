/*
 * Decodes each incoming JSON string to a UserWPHeaderValue and emits it to the wrapped collector.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.UserWPHeaderValue
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

internal class SubmitOtpVerificationDecodeCollector(
    val collector: FlowCollector<UserWPHeaderValue>,
    val dataSource: MPMDataSource
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The nullable serializer turns a JSON null into Kotlin null, which the let below skips.
        dataSource.json.decodeFromString(
            UserWPHeaderValue.serializer().nullable,
            value
        )?.let {
            collector.emit(it)
        }
    }
}
