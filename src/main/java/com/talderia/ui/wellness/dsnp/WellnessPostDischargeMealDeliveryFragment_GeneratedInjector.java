/*
 * Hilt entry point installed in the fragment component for the post-discharge meal delivery
 * fragment. Its one method receives the fragment instance whose injected fields Hilt fills in.
 */
package com.talderia.ui.wellness.dsnp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WellnessPostDischargeMealDeliveryFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WellnessPostDischargeMealDeliveryFragment_GeneratedInjector {
  void injectWellnessPostDischargeMealDeliveryFragment(
      WellnessPostDischargeMealDeliveryFragment wellnessPostDischargeMealDeliveryFragment);
}
