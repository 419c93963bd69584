/*
 * Pairs a main group number and a sub group number, both non-null strings.
 */
package com.talderia.model.contact_us.call_us

data class SubgroupDetail(
    val mainGroupNumber: String,
    val subGroupNumber: String
)
