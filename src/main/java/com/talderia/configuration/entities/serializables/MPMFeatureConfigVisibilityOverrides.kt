/*
 * Serializable override flags saying whether features are enabled and visible.
 */
package com.talderia.configuration.entities.serializables

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent flags decode as false, and an absent "features" entry decodes as null.
 */
@Serializable
data class MPMFeatureConfigVisibilityOverrides(
    val featureEnabled: Boolean = false,
    val featureVisible: Boolean = false,
    @SerialName("features")
    val mpmFeaturesList: Set<MPMFeatureId>? = null
)
