/*
 * Decodes each JSON string from upstream into a ParticipantList using the data source's Json and
 * forwards it downstream.
 */
package com.talderia.ui.awschat

import com.talderia.datastore.MPMDataSource
import com.talderia.model.aws_chat.ParticipantList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

public class SelectedParticipantListCollector(
    private val collector: FlowCollector<ParticipantList>,
    private val dataSource: MPMDataSource
) : FlowCollector<String> {
    @Override
    override suspend fun emit(value: String) {
        // The serializer is made nullable, so a JSON null literal decodes to null instead of
        // failing. Malformed text throws out of emit and fails the collection.
        val token = dataSource.json.decodeFromString(
            ParticipantList.serializer().nullable,
            value
        )
        token?.let {
            collector.emit(it)
        }
    }
}
