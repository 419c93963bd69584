/*
 * Rebuilds this store through its builder, dropping the mpm cache entry whose key is the canonical
 * class name of UserWPHeaderValue.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.UserWPHeaderValue
import com.talderia.platform.datastore.MPMDataStore

suspend fun MPMDataStore.userLoginRemoveUserWPHeaderValueCache(): MPMDataStore =
    toBuilder()
        .removeMpmCache(UserWPHeaderValue::class.java.canonicalName)
        .build()
