/*
 * Builds a copy of the store whose MPM cache lacks the entry keyed by ContactId's canonical name;
 * the receiver is left as it was.
 */
package com.talderia.ui.awschat

import com.talderia.model.aws_chat.ContactId
import com.talderia.platform.datastore.MPMDataStore

fun MPMDataStore.removeContactIdCache(): MPMDataStore {
    return this.toBuilder()
        .removeMpmCache(ContactId::class.java.canonicalName)
        .build()
}
