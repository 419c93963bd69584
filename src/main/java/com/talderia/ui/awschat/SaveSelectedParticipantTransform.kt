/*
 * Returns a store built from this one with the selected participant entries added to its cache
 * map.
 */
package com.talderia.ui.awschat

import com.talderia.platform.datastore.MPMDataStore

internal fun MPMDataStore.saveSelectedParticipantTransform(selectedParticipant: Map<String, String>): MPMDataStore =
    toBuilder()
        .putAllMpmCache(selectedParticipant)
        .build()
