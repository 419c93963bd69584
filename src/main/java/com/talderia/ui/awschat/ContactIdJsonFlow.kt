/*
 * Decodes a flow of contact id JSON strings, shaped like AWSContactIdCacheFlow's output, into
 * ContactId values via AWSContactIdJsonCollector.
 */
package com.talderia.ui.awschat

import com.talderia.datastore.MPMDataSource
import com.talderia.model.aws_chat.ContactId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AWSContactIdJsonFlow(
    private val upstream: Flow<String>,
    private val dataSource: MPMDataSource
) : Flow<ContactId> {
    override suspend fun collect(collector: FlowCollector<ContactId>) {
        // Each collect call starts a new upstream collection, so nothing is shared between
        // collectors.
        return upstream.collect(
            collector = AWSContactIdJsonCollector<ContactId>(
                collector = collector,
                dataSource = dataSource
            )
        )
    }
}
