/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method injects
 * the @Inject members of a FilterOutOfPocketExpensesFragment instance; the fragment component
 * supplies the implementation.
 */
package com.talderia.ui.claims.out_of_pocket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterOutOfPocketExpensesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FilterOutOfPocketExpensesFragment_GeneratedInjector {
  void injectFilterOutOfPocketExpensesFragment(
      FilterOutOfPocketExpensesFragment filterOutOfPocketExpensesFragment);
}
