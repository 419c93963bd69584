package com.talderia.paymentandbillings.viewmodels

import androidx.compose.foundation.layout.a_2

import com.talderia.platform.datastore.MPMDataStore

/**
 * Hands the store's builder and the given pairs to the shared cache helper and returns the
 * resulting [MPMDataStore].
 */
internal class AccountsCachePutter(private val pairs: Map<*, *>) {
    /**
     * The cast throws ClassCastException if the helper returns anything other than an
     * MPMDataStore.
     */
    operator fun invoke(store: MPMDataStore): MPMDataStore =
        a_2.e(store.toBuilder(), pairs, "build(...)") as MPMDataStore
}
