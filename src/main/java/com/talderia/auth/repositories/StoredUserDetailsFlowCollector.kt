/*
 * Decodes each JSON string into a remember-me record and forwards it downstream, as
 * RememberMeFlowCollector does, so JSON null causes no emission.
 */
package com.talderia.auth.repositories

import com.talderia.auth.entities.serializable.MPMAuthLoginRememberMe
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

internal class StoredUserDetailsFlowCollector(
    private val collector: FlowCollector<MPMAuthLoginRememberMe>,
    private val mpmDataSource: MPMDataSource
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Malformed JSON throws from this decode and aborts the upstream collection instead of
        // being skipped.
        val userDetails = mpmDataSource.json.decodeFromString(
            MPMAuthLoginRememberMe.serializer().nullable,
            value
        )
        userDetails?.let {
            collector.emit(userDetails)
        }
    }
}
