/*
 * Hilt entry point installed in the fragment component, through which the generated component
 * injects the members of OutOfPocketExpensesFragment.
 */
package com.talderia.ui.out_of_pocket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OutOfPocketExpensesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OutOfPocketExpensesFragment_GeneratedInjector {
  void injectOutOfPocketExpensesFragment(OutOfPocketExpensesFragment outOfPocketExpensesFragment);
}
