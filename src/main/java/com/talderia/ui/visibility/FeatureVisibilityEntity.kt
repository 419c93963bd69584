/*
 * Serializable visibility record for one feature; each field defaults to null, so missing keys
 * still decode.
 */
package com.talderia.ui.visibility

import kotlinx.serialization.Serializable

@Serializable
data class FeatureVisibilityEntity(
    val featureId: String? = null,
    val featureName: String? = null,
    val featureVersion: String? = null,
    val featureVisible: Boolean? = null,
    val featureEnabled : Boolean? = null,
)
