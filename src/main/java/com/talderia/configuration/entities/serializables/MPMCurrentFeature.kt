/*
 * Carries one feature's id, name, version and UUID as strings, which kotlinx.serialization reads
 * and writes under the keys in each SerialName.
 */
package com.talderia.configuration.entities.serializables

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four fields are non-null and have no defaults, so decoding fails when any key is missing.
 */
@Serializable
data class MPMCurrentFeature(
    @SerialName("featureId") val mpmFeatureId: String,
    @SerialName("featureName") val mpmFeatureName: String,
    @SerialName("featureVersion") val mpmFeatureVersion: String,
    @SerialName("UUID") val mpmFeatureUUID: String
)
