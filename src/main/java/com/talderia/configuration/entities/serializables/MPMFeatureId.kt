/*
 * Wraps one feature id string, serialized under the name featureId.
 */
package com.talderia.configuration.entities.serializables

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MPMFeatureId(
    @SerialName("featureId")
    val mpmFeatureId: String
)
