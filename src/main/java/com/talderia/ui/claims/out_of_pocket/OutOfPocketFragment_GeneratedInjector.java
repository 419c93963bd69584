/*
 * Declares a Hilt entry point in the fragment component whose single method injects the @Inject
 * members of an OutOfPocketFragment.
 */
package com.talderia.ui.claims.out_of_pocket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OutOfPocketFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OutOfPocketFragment_GeneratedInjector {
  void injectOutOfPocketFragment(OutOfPocketFragment outOfPocketFragment);
}
