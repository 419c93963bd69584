/*
 * Declares the entry point, installed in ActivityComponent, through which
 * Hilt_MpmRootNavigationActivity.inject() casts its component and injects a
 * MpmRootNavigationActivity.
 */
package com.talderia.root.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MpmRootNavigationActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MpmRootNavigationActivity_GeneratedInjector {
  void injectMpmRootNavigationActivity(MpmRootNavigationActivity activity);
}
