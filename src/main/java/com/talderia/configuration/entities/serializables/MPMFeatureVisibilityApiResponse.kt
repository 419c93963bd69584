/*
 * Carries the features set of a visibility response.
 */
package com.talderia.configuration.entities.serializables

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The set has no default, so decoding requires the "features" key.
 */
@Serializable
data class MPMFeatureVisibilityApiResponse(
    @SerialName("features")
    val featuresList: Set<MPMFeatureVisibilityEntity>
)
