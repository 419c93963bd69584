/*
 * Decodes each upstream string as JSON into a VirusFilesStatus and emits it. A JSON null emits
 * nothing.
 */
package com.talderia.ui.awschat

import com.talderia.datastore.MPMDataSource
import com.talderia.model.aws_chat.VirusFilesStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

class VirusStatusCollector<T>(
    private val collector: FlowCollector<VirusFilesStatus>,
    private val source: MPMDataSource
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val virusText = (value as String)
        // Malformed JSON makes decodeFromString throw, which ends the collection unless a caller
        // catches it.
        source.json.decodeFromString(
            VirusFilesStatus.serializer().nullable,
            virusText
        )?.let {
            collector.emit(it)
        }
    }
}
