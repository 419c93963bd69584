/*
 * Entry point in the ActivityComponent. Hilt_HorizonBlueActivity.inject casts its component to
 * this interface and calls injectHorizonBlueActivity with itself.
 */
package com.talderia.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HorizonBlueActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HorizonBlueActivity_GeneratedInjector {
  void injectHorizonBlueActivity(HorizonBlueActivity horizonBlueActivity);
}
