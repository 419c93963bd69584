/*
 * Builds a copy of the store with every given pair added to its MPM cache, whatever the keys.
 */
package com.talderia.ui.awschat

import com.talderia.platform.datastore.MPMDataStore

fun MPMDataStore.putContactIdCache(pairs: MutableMap<String, String>) = this.toBuilder().putAllMpmCache(pairs).build()
