/*
 * Declares the Hilt entry point in the fragment component whose single method injects the members
 * of a HorizonExtraBenefitsCardFragment; the component built by Hilt supplies the implementation.
 */
package com.talderia.ui.horizon.extra_benefits_card;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(topLevelClass = com.talderia.ui.horizon.extra_benefits_card.HorizonExtraBenefitsCardFragment.class)
public interface HorizonExtraBenefitsCardFragment_GeneratedInjector {
  void injectHorizonExtraBenefitsCardFragment(
      com.talderia.ui.horizon.extra_benefits_card.HorizonExtraBenefitsCardFragment horizonExtraBenefitsCardFragment);
}
