/*
 * Declares a Hilt entry point in the fragment component whose one method injects dependencies into
 * a given ClaimsFilterSOPFragment instance.
 */
package com.talderia.ui.claims.SOP;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClaimsFilterSOPFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClaimsFilterSOPFragment_GeneratedInjector {
  void injectClaimsFilterSOPFragment(ClaimsFilterSOPFragment claimsFilterSOPFragment);
}
