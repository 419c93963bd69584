/*
 * Holds an optional medicaid member id and indicator, both defaulting to null.
 */
package com.talderia.model.id_card.dsnp

data class DSNPNewIDCardRequest(

    val medicaidMemberXId: String? = null,
    val dsnpIndicator: Boolean? = null
)
