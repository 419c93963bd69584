/*
 * Builds a copy of the store whose MPM cache lacks the entry keyed by ParticipantToken's canonical
 * class name; the receiver stays unchanged.
 */
package com.talderia.ui.awschat

import com.talderia.model.ParticipantToken
import com.talderia.platform.datastore.MPMDataStore

fun MPMDataStore.removeParticipantTokenCache(): MPMDataStore {
    return this.toBuilder()
        .removeMpmCache(ParticipantToken::class.java.canonicalName)
        .build()
}
