/*
 * Decodes each upstream string as JSON into a token exchange response with the source's Json
 * instance, forwarding only non-null results downstream.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

internal class LoginBannerDecodeJsonCollector<T>(
    private val collector: FlowCollector<MPMAuthLoginTokenExchangeResponse>,
    private val source: MPMDataSource
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // With the nullable deserializer, a JSON null decodes to null and emits nothing; malformed
        // JSON or a non-string value throws out of emit.
        source.json
            .decodeFromString<MPMAuthLoginTokenExchangeResponse?>(
                deserializer = MPMAuthLoginTokenExchangeResponse.serializer().nullable,
                string = value as String
            )
            ?.let { collector.emit(it) }
    }
}
