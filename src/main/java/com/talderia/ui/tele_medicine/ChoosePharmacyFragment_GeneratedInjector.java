/*
 * Hilt entry point in the fragment component whose single method injects the members of a
 * ChoosePharmacyFragment.
 */
package com.talderia.ui.tele_medicine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChoosePharmacyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChoosePharmacyFragment_GeneratedInjector {
  void injectChoosePharmacyFragment(ChoosePharmacyFragment choosePharmacyFragment);
}
