/*
 * Holds feature relationships and app contexts read from JSON; contexts are reached only through
 * the id lookup.
 */
package com.talderia.configuration.entities.serializables

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MPMFeatureConfig(
    @SerialName("featureRelationships") val mpmFeatureRelationships: Set<MPMFeature>,
    @SerialName("appContexts") private val mpmFeatureAppContexts: Set<MPMFeaturesAppContext>
) {
    /**
     * Rebuilds the map on each call; where ids repeat, the last context wins, and an unknown id
     * gives null.
     */
    fun getMPMFeatureAppContext(mpmFeatureAppContextId: String): MPMFeaturesAppContext? = mpmFeatureAppContexts.associateBy { it.mpmFeatureAppContextId }[mpmFeatureAppContextId]
}
