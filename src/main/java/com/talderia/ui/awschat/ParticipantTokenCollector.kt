/*
 * Decodes each upstream string as JSON into a ParticipantToken and passes it downstream. A JSON
 * null yields nothing, so only real tokens reach the wrapped collector.
 */
package com.talderia.ui.awschat

import com.talderia.datastore.MPMDataSource
import com.talderia.model.ParticipantToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

class ParticipantTokenCollector<T>(
    private val collector: FlowCollector<ParticipantToken>,
    private val source: MPMDataSource
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a String fails this cast.
        val tokenText = (value as String)
        source.json.decodeFromString(
            ParticipantToken.serializer().nullable,
            tokenText
        )?.let {
            collector.emit(it)
        }
    }
}
