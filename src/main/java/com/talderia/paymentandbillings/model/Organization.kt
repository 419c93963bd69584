package com.talderia.paymentandbillings.model

import kotlinx.serialization.Serializable

/**
 * The organization a coverage belongs to.
 */
@Serializable
data class Organization(
    val organizationCode: String? = null,
    val organizationName: String? = null
)
