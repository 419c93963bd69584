package com.talderia.paymentandbillings.viewmodels


import com.talderia.platform.datastore.MPMDataStore

/**
 * Hands the store's builder and the given pairs to the shared cache helper and returns the
 * resulting [MPMDataStore].
 */
internal class AccountsCachePutter(private val pairs: Map<*, *>) {
    /**
     * The pairs must be String keys and values; others throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(store: MPMDataStore): MPMDataStore =
        store.toBuilder().putAllMpmCache(pairs as Map<String, String>).build()
}
