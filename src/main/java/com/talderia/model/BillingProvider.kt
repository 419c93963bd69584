/*
 * Provider record that builds a display name by title-casing providerName through Helper.
 */
package com.talderia.model

import com.talderia.utils.Helper

data class BillingProvider (
    val providerId: String,
    val providerNPI: String,
    val providerName: String
) {
    /**
     * The !! throws if Helper.toTitleCase returns null.
     */
    fun displayProviderName(): String = Helper.toTitleCase(providerName)!!
}
