/*
 * Hilt entry point installed in the fragment component. Its one method receives the submit-detail
 * fragment whose injected fields Hilt populates.
 */
package com.talderia.ui.wellness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WellnessSubmitDetailFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WellnessSubmitDetailFragment_GeneratedInjector {
  void injectWellnessSubmitDetailFragment(WellnessSubmitDetailFragment wellnessSubmitDetailFragment);
}
