/*
 * Hilt entry point, installed in the fragment component, used to inject dependencies into a
 * PreExistingConditionsFragment instance.
 */
package com.talderia.ui.tele_medicine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreExistingConditionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreExistingConditionsFragment_GeneratedInjector {
  void injectPreExistingConditionsFragment(
      PreExistingConditionsFragment preExistingConditionsFragment);
}
