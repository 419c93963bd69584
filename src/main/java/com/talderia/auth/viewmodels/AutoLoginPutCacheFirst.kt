package com.talderia.auth.viewmodels

import androidx.compose.foundation.layout.a_2

import com.talderia.platform.datastore.MPMDataStore

class AutoLoginPutCacheFirst(private val pairs: Map<String, Any>) {
    /**
     * The cast throws ClassCastException if the call returns anything other than MPMDataStore.
     */
    suspend operator fun invoke(store: MPMDataStore): MPMDataStore =
        a_2.e(store.toBuilder(), pairs, "build(...)") as MPMDataStore
}
