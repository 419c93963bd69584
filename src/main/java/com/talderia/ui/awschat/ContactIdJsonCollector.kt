/*
 * Decodes each JSON string into a ContactId with the data source's Json and passes only non-null
 * results on.
 */
package com.talderia.ui.awschat

import com.talderia.datastore.MPMDataSource
import com.talderia.model.aws_chat.ContactId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

class AWSContactIdJsonCollector<T>(
    private val collector: FlowCollector<ContactId>,
    private val dataSource: MPMDataSource
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // A JSON null is skipped, and malformed input throws out of emit.
        dataSource.json.decodeFromString(
            deserializer = ContactId.serializer().nullable,
            string = value
        )?.let {
            collector.emit(value = it)
        }
    }
}
