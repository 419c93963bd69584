/*
 * Emits, for each data store received, whether its MPM cache holds a key equal to ContactId's
 * canonical class name.
 */
package com.talderia.ui.awschat

import com.talderia.model.aws_chat.ContactId
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector

class ContactIdCacheCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not MPMDataStore make this cast throw ClassCastException.
        with(value as MPMDataStore) {
            collector.emit(this.containsMpmCache(ContactId::class.java.canonicalName))
        }
    }
}
