/*
 * Rebuilds this store through its builder, putting every given pair into its mpm cache.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore

suspend fun MPMDataStore.userLoginPutPairsLambda0(pairs: Map<String, String>): MPMDataStore =
    toBuilder()
        .putAllMpmCache(pairs)
        .build()
