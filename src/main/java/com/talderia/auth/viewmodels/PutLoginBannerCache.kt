/*
 * Returns the store rebuilt through its builder, with all entries of data put into its cache.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore

internal suspend fun MPMDataStore.putLoginBannerCache(data: Map<String, String>) = toBuilder().apply {
    putAllMpmCache(data)
}.build()
