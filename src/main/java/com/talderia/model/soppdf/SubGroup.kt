/*
 * Serializable pair of main-group and sub-group numbers; both are nullable and default to null.
 */
package com.talderia.model.soppdf

import kotlinx.serialization.Serializable

@Serializable
data class SubGroup(
    var mainGroupNumber: String? = null,
    var subGroupNumber: String? = null
)
