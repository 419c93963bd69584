/*
 * Rebuilds this store through its builder, with the given pairs put into its mpm cache.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore

suspend fun MPMDataStore.userLoginPutPairsNested(pairs: Map<String, String>): MPMDataStore =
    toBuilder()
        .putAllMpmCache(pairs)
        .build()
