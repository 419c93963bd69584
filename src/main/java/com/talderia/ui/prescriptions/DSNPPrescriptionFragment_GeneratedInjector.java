/*
 * Hilt entry point in the fragment component; the generated component implements this method to
 * inject DSNPPrescriptionFragment's members.
 */
package com.talderia.ui.prescriptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DSNPPrescriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DSNPPrescriptionFragment_GeneratedInjector {
  void injectDSNPPrescriptionFragment(DSNPPrescriptionFragment dSNPPrescriptionFragment);
}
