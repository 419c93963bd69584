/*
 * Declares a Hilt entry point in the fragment component whose single method injects the @Inject
 * members of an OOPExpenseDetailsFragment instance.
 */
package com.talderia.ui.claims.out_of_pocket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OOPExpenseDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OOPExpenseDetailsFragment_GeneratedInjector {
  void injectOOPExpenseDetailsFragment(OOPExpenseDetailsFragment oOPExpenseDetailsFragment);
}
