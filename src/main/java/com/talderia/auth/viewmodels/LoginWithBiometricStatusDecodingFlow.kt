/*
 * Adapts a Flow<String> into a Flow<LoginWithBiometricStatus>. Each call to collect starts its own
 * collection of source through a new decoding collector, so every collector gets its own
 * collection and decoding.
 */
package com.talderia.auth.viewmodels

import com.talderia.configuration.entities.serializables.LoginWithBiometricStatus
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoginWithBiometricStatusDecodingFlow(
    private val source: Flow<String>,
    private val dataSource: MPMDataSource,
) : Flow<LoginWithBiometricStatus> {

    override suspend fun collect(collector: FlowCollector<LoginWithBiometricStatus>) {
        source.collect(LoginWithBiometricStatusDecodingCollector(collector, dataSource))
    }
}
