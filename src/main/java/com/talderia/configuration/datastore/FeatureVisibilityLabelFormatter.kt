/*
 * Formats a feature visibility entity as one label, its featureAppId and featureName joined by " |
 * ".
 */
package com.talderia.configuration.datastore

import com.talderia.configuration.entities.serializables.MPMFeatureVisibilityEntity

internal object FeatureVisibilityLabelFormatter : (MPMFeatureVisibilityEntity) -> CharSequence {
    override fun invoke(it: MPMFeatureVisibilityEntity): CharSequence {
        return "${it.featureAppId} | ${it.featureName}"
    }
}
