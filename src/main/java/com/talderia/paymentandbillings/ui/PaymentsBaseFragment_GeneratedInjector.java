/*
 * Declares how the fragment-scoped Hilt component injects dependencies into a
 * PaymentsBaseFragment; installing it in FragmentComponent makes that component implement this
 * method.
 */
package com.talderia.paymentandbillings.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentsBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentsBaseFragment_GeneratedInjector {
  void injectPaymentsBaseFragment(PaymentsBaseFragment paymentsBaseFragment);
}
