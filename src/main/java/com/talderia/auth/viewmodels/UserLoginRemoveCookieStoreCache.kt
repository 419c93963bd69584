/*
 * Rebuilds this store without the mpm cache entry keyed by the canonical class name of
 * java.net.CookieStore.
 */
package com.talderia.auth.viewmodels

import com.talderia.platform.datastore.MPMDataStore
import java.net.CookieStore

suspend fun MPMDataStore.userLoginRemoveCookieStoreCache(): MPMDataStore =
    toBuilder()
        .removeMpmCache(CookieStore::class.java.canonicalName)
        .build()
