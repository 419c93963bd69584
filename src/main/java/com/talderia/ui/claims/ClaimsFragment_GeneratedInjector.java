/*
 * Hilt entry point in FragmentComponent used to inject a ClaimsFragment; the annotation names that
 * fragment class.
 */
package com.talderia.ui.claims;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClaimsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClaimsFragment_GeneratedInjector {
  void injectClaimsFragment(ClaimsFragment claimsFragment);
}
