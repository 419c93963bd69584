/*
 * Adapts a flow of JSON strings into a flow of LoginWithBiometricStatus by collecting upstream
 * through LoginWithBiometricStatusCollector.
 */
package com.talderia.configuration.datastore

import com.talderia.configuration.entities.serializables.LoginWithBiometricStatus
import com.talderia.datastore.MPMDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginWithBiometricStatusFlow(
    private val flow: Flow<String>, private val source: MPMDataSource
) : Flow<LoginWithBiometricStatus> {
    /**
     * Each collect call collects the upstream flow again, with a new decoding collector.
     */
    override suspend fun collect(collector: FlowCollector<LoginWithBiometricStatus>) {
        flow.collect(LoginWithBiometricStatusCollector(collector, source))
    }
}
