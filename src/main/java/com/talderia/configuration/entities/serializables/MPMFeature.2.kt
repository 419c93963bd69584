package com.talderia.configuration.entities.serializables

import com.talderia.configuration.entities.parcelables.MPMFeature as ParcelableMPMFeature

/**
 * Arguments go by position, so their order must match the parcelable constructor.
 */
fun MPMFeature.asParcelable(): ParcelableMPMFeature =
    ParcelableMPMFeature(mpmFeatureId, mpmFeatureName, mpmFeatureEnabled, mpmFeatureVisible)
