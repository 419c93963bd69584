/*
 * Wraps the single isCTMultiPart flag as a serializable configuration object.
 */
package com.talderia.configuration.entities.serializables

import kotlinx.serialization.Serializable

@Serializable
data class MPMIsCTMultiPart(
    val isCTMultiPart: Boolean,
)
