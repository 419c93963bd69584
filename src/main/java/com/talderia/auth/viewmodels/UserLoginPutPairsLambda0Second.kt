/*
 * Copies this store into a builder, puts all given pairs into the mpm cache, then builds the
 * result.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore

suspend fun MPMDataStore.userLoginPutPairsLambda0Second(pairs: Map<String, String>): MPMDataStore =
    toBuilder()
        .putAllMpmCache(pairs)
        .build()
