/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method injects
 * dependencies into a given ClaimsSOPFragment.
 */
package com.talderia.ui.claims.SOP;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClaimsSOPFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClaimsSOPFragment_GeneratedInjector {
  void injectClaimsSOPFragment(ClaimsSOPFragment claimsSOPFragment);
}
