/*
 * Hilt entry point in FragmentComponent through which a SubmitClaimFragment is injected; the
 * annotation links it to that fragment class.
 */
package com.talderia.ui.claims;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubmitClaimFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubmitClaimFragment_GeneratedInjector {
  void injectSubmitClaimFragment(SubmitClaimFragment submitClaimFragment);
}
