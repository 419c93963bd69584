/*
 * Serializable wrapper holding a nullable list of feature visibility records.
 */
package com.talderia.ui.visibility

import kotlinx.serialization.Serializable

@Serializable
data class FeaturesDetails(
    var features: List<FeatureVisibilityEntity>? = null,
)
