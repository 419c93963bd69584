/*
 * Decodes each JSON string with the data source's Json and passes non-null ChatInitiationStatus
 * values downstream.
 */
package com.talderia.ui.awschat

import com.talderia.datastore.MPMDataSource
import com.talderia.model.aws_chat.ChatInitiationStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

class ChatInitiationStatusJsonCollector<T>(
    private val collector: FlowCollector<ChatInitiationStatus>,
    private val dataSource: MPMDataSource
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The nullable serializer turns a literal JSON null into null, which is skipped, while
        // malformed text throws out of emit.
        dataSource.json.decodeFromString(
            deserializer = ChatInitiationStatus.serializer().nullable,
            string = value
        )?.let {
            collector.emit(value = it)
        }
    }
}
