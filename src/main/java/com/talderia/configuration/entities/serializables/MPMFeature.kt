/*
 * Holds a serializable feature whose id and name are fixed, while its version, flags and child set
 * change only through a Builder. newBuilder hands the Builder a copy, so setters change that copy
 * and build returns it, leaving the receiver unchanged.
 */
package com.talderia.configuration.entities.serializables

import com.talderia.configuration.entities.parcelables.MPMFeature as ParcelableMPMFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MPMFeature(
	@SerialName("featureId") val mpmFeatureId: String,
	@SerialName("featureName") val mpmFeatureName: String,
	@SerialName("featureVersion") private var _mpmFeatureVersion: String = "",
	@SerialName("featureEnabled") private var _mpmFeatureEnabled: Boolean = false,
	@SerialName("featureVisible") private var _mpmFeatureVisible: Boolean = false,
	@SerialName("features") private var _mpmChildFeatures: Set<MPMFeatureId>? = null
) {
	// Mutable state is only changed through a Builder
	val mpmFeatureVersion: String
		get() = _mpmFeatureVersion

	val mpmFeatureEnabled: Boolean
		get() = _mpmFeatureEnabled

	val mpmFeatureVisible: Boolean
		get() = _mpmFeatureVisible

	val mpmChildFeatures: Set<MPMFeatureId>?
		get() = _mpmChildFeatures

	fun newBuilder() = Builder(copy())

	/**
	 * Setters return the same Builder for chaining, and build returns the same instance each time,
	 * so a setter called after build still changes the built object.
	 */
	inner class Builder(private val mpmFeature: MPMFeature) {

		fun setChildFeaturesSet(set: Set<MPMFeatureId>?): Builder {
			mpmFeature._mpmChildFeatures = set
			return this
		}

		fun setFeatureEnabled(enabled: Boolean): Builder {
			mpmFeature._mpmFeatureEnabled = enabled
			return this
		}

		fun setFeatureVersion(newVersion: String): Builder {
			mpmFeature._mpmFeatureVersion = newVersion
			return this
		}

		fun setFeatureVisible(visible: Boolean): Builder {
			mpmFeature._mpmFeatureVisible = visible
			return this
		}

		fun build(): MPMFeature = mpmFeature
	}
}

/**
 * Version and child features are not carried into the parcelable form.
 */
fun MPMFeature.asParcelable(): ParcelableMPMFeature =
    ParcelableMPMFeature(mpmFeatureId, mpmFeatureName, mpmFeatureEnabled, mpmFeatureVisible)
