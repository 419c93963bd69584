/*
 * Declares the feature-configuration store contract. It covers populating from the API for a
 * member and optional group, reading features related to a given feature, and the biometric-login
 * flag.
 */
package com.talderia.configuration.datastore

import com.talderia.configuration.entities.parcelables.MPMFeature
import com.talderia.operation.MPMOperation

interface IMPMFeatureConfigDatastore {
    suspend fun fetchFeatureRelationshipsForCurrentFeature(
        currentFeature: String
    ): MPMOperation<Set<MPMFeature>>

    suspend fun getLoginWithBiometricStatus(): Boolean

    suspend fun populateDataStoreFromApi(
        featureName: String,
        memberId: String,
        groupId: String? = null
    ): MPMOperation<*>

    suspend fun setLoginWithBiometricStatus(isEnabled: Boolean)
}
