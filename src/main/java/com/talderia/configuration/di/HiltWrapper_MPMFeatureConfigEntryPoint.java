/*
 * Re-declares MPMFeatureConfigEntryPoint under Hilt's EntryPoint and InstallIn annotations and
 * adds no members.
 */
package com.talderia.configuration.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MPMFeatureConfigEntryPoint.class
)
@EntryPoint
@InstallIn
public interface HiltWrapper_MPMFeatureConfigEntryPoint extends MPMFeatureConfigEntryPoint {
}
