/*
 * Holds an app context's id, name and optional visibility overrides, read from serialized
 * configuration.
 */
package com.talderia.configuration.entities.serializables

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName keys rename the properties, and an absent visibilityOverrides key decodes as null.
 */
@Serializable
data class MPMFeaturesAppContext(
    @SerialName("appContextId")
    val mpmFeatureAppContextId: String,
    @SerialName("appContextName")
    val mpmFeatureAppContextName: String,
    @SerialName("visibilityOverrides")
    val mpmFeatureAppContextVisibilityOverrides: MPMFeatureConfigVisibilityOverrides? = null,
)
