/*
 * Adapts a flow of nullable strings into a flow of ParticipantToken by collecting the source
 * through a ParticipantTokenCollector, which receives the downstream collector and the data
 * source.
 */
package com.talderia.ui.awschat

import com.talderia.datastore.MPMDataSource
import com.talderia.model.ParticipantToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ParticipantTokenFlow(
    private val sourceFlow: Flow<String?>,
    private val dataSource: MPMDataSource,
) : Flow<ParticipantToken> {
    /**
     * Each collect starts a fresh collection of the source flow.
     */
    override suspend fun collect(collector: FlowCollector<ParticipantToken>) {
        sourceFlow.collect(ParticipantTokenCollector(collector, dataSource))
    }
}
