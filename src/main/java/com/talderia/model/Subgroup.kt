package com.talderia.model

import java.io.Serializable

/**
 * The employer group and subgroup a coverage belongs to.
 */
data class Subgroup(
    val mainGroupNumber: String,
    val subGroupNumber: String,
    val subGroupName: String,
    val packageCode: String? = null
) : Serializable
