/*
 * Declares the Hilt entry point, installed in the fragment component, through which the component
 * injects the members of a HorizonMedicalPoliciesFragment when that fragment asks for injection.
 */
package com.talderia.ui.document_center.policies.pages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HorizonMedicalPoliciesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HorizonMedicalPoliciesFragment_GeneratedInjector {
  void injectHorizonMedicalPoliciesFragment(HorizonMedicalPoliciesFragment horizonMedicalPoliciesFragment);
}
