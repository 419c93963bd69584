/*
 * Turns a flow of JSON strings into a flow of VirusFilesStatus. Each collect wraps the downstream
 * collector in a new VirusStatusCollector that shares this source.
 */
package com.talderia.ui.awschat

import com.talderia.datastore.MPMDataSource
import com.talderia.model.aws_chat.VirusFilesStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VirusStatusFlow(
    private val upstream: Flow<String>,
    private val source: MPMDataSource
) : Flow<VirusFilesStatus> {
    override suspend fun collect(collector: FlowCollector<VirusFilesStatus>) {
        upstream.collect(VirusStatusCollector(collector, source))
    }
}
