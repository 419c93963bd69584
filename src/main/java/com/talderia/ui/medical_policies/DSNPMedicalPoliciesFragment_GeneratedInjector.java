/*
 * Declares the Hilt entry point installed in the fragment component, whose single method lets that
 * component perform member injection on a given DSNPMedicalPoliciesFragment.
 */
package com.talderia.ui.medical_policies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DSNPMedicalPoliciesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DSNPMedicalPoliciesFragment_GeneratedInjector {
  void injectDSNPMedicalPoliciesFragment(DSNPMedicalPoliciesFragment dSNPMedicalPoliciesFragment);
}
