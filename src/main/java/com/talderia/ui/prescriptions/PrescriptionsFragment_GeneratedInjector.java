/*
 * Hilt entry point in the fragment component that the generated component uses to inject
 * PrescriptionsFragment's members.
 */
package com.talderia.ui.prescriptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrescriptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrescriptionsFragment_GeneratedInjector {
  void injectPrescriptionsFragment(PrescriptionsFragment prescriptionsFragment);
}
