/*
 * Declares the entry point Hilt uses within the fragment component to inject dependencies into a
 * StandaloneLandingFragment through injectStandaloneLandingFragment.
 */
package com.talderia.ui.standalone_landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StandaloneLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StandaloneLandingFragment_GeneratedInjector {
  void injectStandaloneLandingFragment(
      StandaloneLandingFragment standaloneLandingFragment);
}
