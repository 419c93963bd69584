/*
 * Hilt entry point in the fragment component. Its one method receives the state detail fragment
 * whose injected fields Hilt populates.
 */
package com.talderia.ui.wellness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WellnessStateDetailFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WellnessStateDetailFragment_GeneratedInjector {
  void injectWellnessStateDetailFragment(WellnessStateDetailFragment wellnessStateDetailFragment);
}
