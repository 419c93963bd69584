/*
 * Hilt entry point installed in the fragment component. Its one method receives the SilverFit
 * fragment whose injected fields Hilt populates.
 */
package com.talderia.ui.wellness.dsnp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WellnessSilverFitFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WellnessSilverFitFragment_GeneratedInjector {
  void injectWellnessSilverFitFragment(WellnessSilverFitFragment wellnessSilverFitFragment);
}
