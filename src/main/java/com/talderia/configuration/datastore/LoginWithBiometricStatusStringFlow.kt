/*
 * Converts an untyped flow into a flow of strings, passing each value through
 * LoginWithBiometricStatusStringCollector before it reaches the downstream collector.
 */
package com.talderia.configuration.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginWithBiometricStatusStringFlow(private val flow: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(LoginWithBiometricStatusStringCollector(collector))
    }
}
