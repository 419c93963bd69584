/*
 * Hilt entry point installed in the fragment component. Its single method is the hook through
 * which Hilt fills the detail fragment's injected fields.
 */
package com.talderia.ui.wellness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WellnessDetailFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WellnessDetailFragment_GeneratedInjector {
  void injectWellnessDetailFragment(WellnessDetailFragment wellnessDetailFragment);
}
