/*
 * Hilt entry point in the fragment component; the generated component implements this method to
 * inject DSNPPrescriptionDetailFragment's members.
 */
package com.talderia.ui.prescriptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DSNPPrescriptionDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DSNPPrescriptionDetailFragment_GeneratedInjector {
  void injectDSNPPrescriptionDetailFragment(
      DSNPPrescriptionDetailFragment dSNPPrescriptionDetailFragment);
}
