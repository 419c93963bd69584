/*
 * Returns a store rebuilt through its builder, with all given pairs put into the mpm cache.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore

suspend fun MPMDataStore.userLoginPutPairsDeep(pairs: Map<String, String>): MPMDataStore =
    toBuilder()
        .putAllMpmCache(pairs)
        .build()
