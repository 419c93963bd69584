/*
 * Turns a flow of stored JSON strings into a flow of ParticipantList by collecting it through
 * SelectedParticipantListCollector, so strings that decode to null emit nothing.
 */
package com.talderia.ui.awschat

import com.talderia.datastore.MPMDataSource
import com.talderia.model.aws_chat.ParticipantList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SelectedParticipantListFlow(
    private val sourceFlow: Flow<String>,
    private val dataSource: MPMDataSource
) : Flow<ParticipantList> {
    override suspend fun collect(collector: FlowCollector<ParticipantList>) {
        sourceFlow.collect(SelectedParticipantListCollector(collector, dataSource))
    }
}
