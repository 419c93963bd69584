/*
 * Carries a member identifier and plan name, both nullable and defaulting to null.
 */
package com.talderia.model.id_card.hnjh

data class HNJHNewIDCardRequest(
    val medicaidMemberXId: String? = null,
    val planName: String? = null
)
