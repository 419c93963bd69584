/*
 * Declares the Hilt entry point, installed in the fragment component, that the component
 * implements to inject a PoliciesFragment's members.
 */
package com.talderia.ui.document_center.policies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PoliciesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PoliciesFragment_GeneratedInjector {
  void injectPoliciesFragment(PoliciesFragment policiesFragment);
}
