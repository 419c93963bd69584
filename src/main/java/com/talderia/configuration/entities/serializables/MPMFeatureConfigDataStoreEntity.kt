/*
 * Pairs an organization name with its master feature set, serialized under the keys
 * organizationName and masterFeaturesList.
 */
package com.talderia.configuration.entities.serializables

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MPMFeatureConfigDataStoreEntity(
    @SerialName("organizationName") val mpmOrganization: String,
    @SerialName("masterFeaturesList") val mpmMasterFeaturesList: Set<MPMFeature>
)
