/*
 * Carries a single total count, with equality and copying generated by the data class.
 */
package com.talderia.model.banner

data class Meta(
    val total: Int
)
