/*
 * Decodes each upstream JSON string into a login verify response and passes it to the wrapped
 * collector.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginMemberVerifyDetailsWAMApiResponse
import com.talderia.datastore.MPMDataSource

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

internal class AutoLoginCacheDecodeCollector(
    private val collector: FlowCollector<MPMAuthLoginMemberVerifyDetailsWAMApiResponse>,
    private val source: MPMDataSource
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The nullable serializer lets a JSON null decode to null, which is skipped; malformed
        // text throws out of emit.
        source.json.decodeFromString(MPMAuthLoginMemberVerifyDetailsWAMApiResponse.serializer().nullable, value)
            ?.let { collector.emit(it) }
    }
}
