/*
 * Hilt entry point in the fragment component through which a GetStartedFragment gets its injected
 * members.
 */
package com.talderia.ui.tele_medicine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetStartedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GetStartedFragment_GeneratedInjector {
  void injectGetStartedFragment(GetStartedFragment getStartedFragment);
}
