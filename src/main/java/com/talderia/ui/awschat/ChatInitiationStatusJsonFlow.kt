/*
 * Second stage of the chat initiation status pipeline: it takes a string flow shaped like
 * ChatInitiationStatusCacheFlow's output and decodes it through ChatInitiationStatusJsonCollector.
 */
package com.talderia.ui.awschat

import com.talderia.datastore.MPMDataSource
import com.talderia.model.aws_chat.ChatInitiationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatInitiationStatusJsonFlow(
    private val upstream: Flow<String>,
    private val dataSource: MPMDataSource
) : Flow<ChatInitiationStatus> {
    override suspend fun collect(collector: FlowCollector<ChatInitiationStatus>) {
        // The flow is cold, so each collect call re-collects upstream with a fresh decoding
        // collector.
        return upstream.collect(
            collector = ChatInitiationStatusJsonCollector<ChatInitiationStatus>(
                collector = collector,
                dataSource = dataSource
            )
        )
    }
}
