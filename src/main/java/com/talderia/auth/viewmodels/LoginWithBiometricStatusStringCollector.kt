/*
 * Reads the cached LoginWithBiometricStatus string from each emitted MPMDataStore, keyed by that
 * class's canonical name, and emits it downstream. A store that yields null emits nothing.
 */
package com.talderia.auth.viewmodels

import com.talderia.configuration.entities.serializables.LoginWithBiometricStatus
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

internal class LoginWithBiometricStatusStringCollector(private val collector: FlowCollector<String>) :
    FlowCollector<MPMDataStore> {
    override suspend fun emit(value: MPMDataStore) {
        val raw = value.getMpmCacheOrThrow(LoginWithBiometricStatus::class.java.canonicalName)
        raw?.let { collector.emit(it) }
    }
}
