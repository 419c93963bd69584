/*
 * Returns a rebuilt store whose mpmCache also holds every entry from pairs.
 */
package com.talderia.ui.awschat

import com.talderia.platform.datastore.MPMDataStore

class ParticipantTokenPutAction(
    private val pairs: Map<String, String>
) {
    operator fun invoke(store: MPMDataStore) =
        store.toBuilder().putAllMpmCache(pairs).build()
}
