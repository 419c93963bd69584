/*
 * Each of the three provider fields becomes "-" when left out, yet still accepts an explicit null.
 */
package com.talderia.model.auth_refer

data class ToProvider(
    val providerFedTaxId: String? = "-",
    val providerNPI: String? = "-",
    val providerName:String? = "-"
)
