/*
 * Hilt entry point in the fragment component; its one method injects dependencies into a
 * BillingFragment.
 */
package com.talderia.ui.tele_medicine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillingFragment_GeneratedInjector {
  void injectBillingFragment(BillingFragment billingFragment);
}
