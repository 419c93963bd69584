/*
 * Maps a Flow<MPMDataStore> to a flow of cached biometric-status strings. Each collect wraps the
 * downstream collector and collects source again.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoginWithBiometricStatusStringFlow(
    private val source: Flow<MPMDataStore>,
): Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(LoginWithBiometricStatusStringCollector(collector))
    }
}
