/*
 * Parcelable feature record with an id and a name, whose enabled and visible flags default to
 * false.
 */
package com.talderia.configuration.entities.parcelables

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MPMFeature(
    val mpmFeatureId: String,
    val mpmFeatureName: String,
    val mpmFeatureEnabled: Boolean = false,
    val mpmFeatureVisible: Boolean = false
) : Parcelable
