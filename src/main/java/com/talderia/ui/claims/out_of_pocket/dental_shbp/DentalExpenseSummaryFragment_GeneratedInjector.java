/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method injects
 * the @Inject members of a DentalExpenseSummaryFragment instance.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DentalExpenseSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DentalExpenseSummaryFragment_GeneratedInjector {
  void injectDentalExpenseSummaryFragment(DentalExpenseSummaryFragment dentalExpenseSummaryFragment);
}
