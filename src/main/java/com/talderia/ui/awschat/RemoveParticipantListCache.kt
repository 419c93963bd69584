/*
 * Builds a copy of the store whose MPM cache lacks the entry keyed by ParticipantList's canonical
 * class name; the receiver stays unchanged.
 */
package com.talderia.ui.awschat

import com.talderia.model.aws_chat.ParticipantList
import com.talderia.platform.datastore.MPMDataStore

fun MPMDataStore.removeParticipantListCache(): MPMDataStore {
    return this.toBuilder()
        .removeMpmCache(ParticipantList::class.java.canonicalName)
        .build()
}
