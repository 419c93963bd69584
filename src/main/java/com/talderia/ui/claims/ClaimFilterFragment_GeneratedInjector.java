/*
 * Hilt entry point, installed in FragmentComponent, through which that component injects a
 * ClaimFilterFragment; the annotation ties it back to that fragment class.
 */
package com.talderia.ui.claims;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClaimFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClaimFilterFragment_GeneratedInjector {
  void injectClaimFilterFragment(ClaimFilterFragment clainFilterFragment);
}
