/*
 * Holds one feature's app id, name and version plus its visible and enabled flags, encodable with
 * kotlinx.serialization.
 */
package com.talderia.configuration.entities.serializables

import kotlinx.serialization.Serializable

@Serializable
data class MPMFeatureVisibilityEntity(
    val featureAppId: String,
    val featureName: String,
    val featureVersion: String,
    val featureVisible: Boolean,
    val featureEnabled: Boolean
)
