/*
 * Decodes each upstream JSON string into a LoginWithBiometricStatus and passes it to the wrapped
 * downstream collector.
 */
package com.talderia.auth.viewmodels

import com.talderia.configuration.entities.serializables.LoginWithBiometricStatus
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.FlowCollector

internal class LoginWithBiometricStatusDecodingCollector(private val collector: FlowCollector<LoginWithBiometricStatus>,
                                                         private val dataSource: MPMDataSource,
): FlowCollector<String> {
    override suspend fun emit(value: String) {
        // A null decode result is skipped below rather than emitted, and any decoding exception
        // propagates out of the upstream collect.
        val raw = dataSource.json.decodeFromString<LoginWithBiometricStatus?>(value)

        raw?.let { collector.emit(it) }
    }
}
